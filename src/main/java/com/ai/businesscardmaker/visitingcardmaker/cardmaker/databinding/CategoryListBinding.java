/*
 * Holds typed references to the ten views of the fragment_categorylist layout, among them a
 * ViewPager paired with a CirclePageIndicator, a RecyclerView, a NestedScrollView, a ProgressBar
 * and an autocomplete text field. A binding is obtained either by inflating the layout through a
 * static inflate method or by wrapping an existing view with bind. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Only those deprecated overloads pass R.layout.fragment_categorylist to ViewDataBinding.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CirclePageIndicator;

public abstract class CategoryListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final AppCompatAutoCompleteTextView autoCompleteText;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final CirclePageIndicator pageIndicator;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * The parameters follow a different order from the field declarations: pageIndicator comes first
   * and autoCompleteText last. All ten parameter types are distinct, so a subclass that passes the
   * views in the wrong positions fails to compile rather than assigning a view to the wrong field.
   */
  public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator pageIndicator, CardView cardView, AppCompatImageView imageView,
      RelativeLayout relativeLayout, LinearLayout linearLayout, ViewPager viewPager,
      ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView,
      AppCompatAutoCompleteTextView autoCompleteText) {
    // The superclass is set up first; the ten final fields are then assigned once each, and none
    // of them changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.cardView = cardView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.autoCompleteText = autoCompleteText;
  }

  @androidx.annotation.NonNull
  public static CategoryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the view is added to root; with
    // false, root may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CategoryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, because the two-argument
    // overload below hard-codes those values.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CategoryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast holds only while fragment_categorylist is a data binding layout whose generated
    // binding extends this class; otherwise it throws ClassCastException.
    return ((CategoryListBinding)ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.fragment_categorylist, root, attachToRoot, component));
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CategoryListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Returns a detached tree, so the caller must add the root view to a parent before it is
    // shown.
    return ((CategoryListBinding)ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.fragment_categorylist, null, false, component));
  }

  public static CategoryListBinding bind(@androidx.annotation.NonNull View view) {
    // The view passed in must be the root of an inflated fragment_categorylist layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Same cast as in inflate: the layout id ties the view to this binding type.
    return (CategoryListBinding)ViewDataBinding.bind(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.fragment_categorylist);
  }
}
