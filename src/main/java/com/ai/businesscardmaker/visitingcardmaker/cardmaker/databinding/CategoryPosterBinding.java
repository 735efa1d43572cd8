/*
 * Gives typed access to the views of activity_categoryposter: a close image, a progress bar, two
 * RecyclerViews, a title text and two nested layout bindings. Callers obtain an instance from
 * inflateLayout, which inflates the layout, or from bindFromView, which binds a tree that already
 * exists. Every overload funnels into one of the deprecated, component-taking methods. The
 * overloads without a component pass DataBindingUtil's default component into them.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class CategoryPosterBinding extends ViewDataBinding {

  /**
   * This is a nested binding rather than a View, so its own views are reached through it, for
   * example toolbarInclude.getRoot().
   */
  @androidx.annotation.NonNull
  public final AdBannerBinding toolbarInclude;

  /**
   * Also a nested binding; the error UI it wraps is shown or hidden through its own fields.
   */
  @androidx.annotation.NonNull
  public final LayoutErrorBinding layoutError;

  @androidx.annotation.NonNull
  public final AppCompatImageView closeButton;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RecyclerView categoryList;

  @androidx.annotation.NonNull
  public final RecyclerView posterList;

  @androidx.annotation.NonNull
  public final CustomTextView titleText;

  /**
   * The two nested bindings are passed in already built, before the plain views; all nine
   * references are fixed for the life of the binding.
   */
  public CategoryPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerBinding toolbarInclude, LayoutErrorBinding layoutError,
      AppCompatImageView closeButton, ProgressBar progressBar, RecyclerView categoryList,
      RecyclerView posterList, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.layoutError = layoutError;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.categoryList = categoryList;
    this.posterList = posterList;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static CategoryPosterBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with a null parent and
    // attachToRoot false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CategoryPosterBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot pass through unchanged.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CategoryPosterBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id is fixed to activity_categoryposter; attaching to root happens only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_categoryposter, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CategoryPosterBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a container or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_categoryposter, null, false, component);
  }

  public static CategoryPosterBinding bindFromView(
      @androidx.annotation.NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryPosterBinding bindFromView(
      @androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view passed in must be the root of an activity_categoryposter tree, since the result is
    // cast to this type.
    return (CategoryPosterBinding)ViewDataBinding.bind(component, view, R.layout.activity_categoryposter);
  }
}
