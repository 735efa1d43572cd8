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

/**
 * Abstract binding for the fragment_categorylist layout; the subclass supplies the ten view fields
 * through the constructor.
 */
public abstract class CategoryListBinding extends ViewDataBinding {
  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final CardView cardView;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final AppCompatAutoCompleteTextView autoCompleteText;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final AppCompatImageView imageView;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final RelativeLayout relativeLayout;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final LinearLayout linearLayout;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final CirclePageIndicator pageIndicator;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final ViewPager viewPager;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final ProgressBar progressBar;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final RecyclerView recyclerView;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final NestedScrollView scrollView;

  /**
   * Parameter order differs from field declaration order, so each argument is matched by name, not
   * position; swapping two same-typed views here would compile but wire the wrong view.
   */
  public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator pageIndicator, CardView cardView, AppCompatImageView imageView,
      RelativeLayout relativeLayout, LinearLayout linearLayout, ViewPager viewPager,
      ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView,
      AppCompatAutoCompleteTextView autoCompleteText) {
    // The super call must come first. The local field count passed here is stored by the base
    // binding before any field is set.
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

  /**
   * Convenience overload that fills in the component argument from g2.j.i(), so callers need not
   * pass one.
   */
  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public static CategoryListBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; layout params from a parent are therefore not
   * applied until the caller adds the root view.
   */
  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public static CategoryListBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  @Deprecated
  public static CategoryListBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root, boolean attachToRoot, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
    // The cast relies on fragment_categorylist producing a CategoryListBinding. Changing the
    // layout id here without changing the type fails at run time, not compile time.
    return ((CategoryListBinding)ViewDataBinding.e0(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.fragment_categorylist, root, attachToRoot, component));
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  @Deprecated
  public static CategoryListBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ((CategoryListBinding)ViewDataBinding.e0(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.fragment_categorylist, null, false, component));
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the view must come from
   * fragment_categorylist.
   */
  public static CategoryListBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
    // The layout id passed here must match the one used by inflate, or the cast fails.
    return (CategoryListBinding)ViewDataBinding.r(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.fragment_categorylist);
  }
}
