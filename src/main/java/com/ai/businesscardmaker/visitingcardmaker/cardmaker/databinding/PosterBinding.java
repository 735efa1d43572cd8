/*
 * Wraps the views of activity_poster: three image buttons, five FrameLayout containers and a
 * TabLayout, exposed as final public fields. inflateLayout creates the tree from the layout id,
 * and bindFromView wraps a tree that already exists. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones. No nested bindings are declared here, so
 * every field refers directly to a view.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.tabs.TabLayout;

public abstract class PosterBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageView backButton;

  @androidx.annotation.NonNull
  public final AppCompatImageView searchButton;

  @androidx.annotation.NonNull
  public final AppCompatImageView moreButton;

  @androidx.annotation.NonNull
  public final FrameLayout posterContainer;

  @androidx.annotation.NonNull
  public final FrameLayout tabContainer;

  @androidx.annotation.NonNull
  public final FrameLayout bannerContainer;

  @androidx.annotation.NonNull
  public final FrameLayout contentContainer;

  @androidx.annotation.NonNull
  public final FrameLayout footerContainer;

  /**
   * This is a Material TabLayout, so tabs are added and selected through its own API rather than
   * through this binding.
   */
  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  /**
   * The constructor arguments follow the field order: the three image buttons, then the five
   * containers, then the tab layout.
   */
  public PosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView searchButton, AppCompatImageView moreButton,
      FrameLayout posterContainer, FrameLayout tabContainer, FrameLayout bannerContainer,
      FrameLayout contentContainer, FrameLayout footerContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.moreButton = moreButton;
    this.posterContainer = posterContainer;
    this.tabContainer = tabContainer;
    this.bannerContainer = bannerContainer;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.tabLayout = tabLayout;
  }

  @androidx.annotation.NonNull
  public static PosterBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // The call lands in the (inflater, component) overload, so the tree is inflated with no
    // parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PosterBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies only the default component; a non-null root is used for layout params even when
    // attachToRoot is false.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PosterBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id is fixed to activity_poster, so this class always describes that one layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PosterBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster, null, false, component);
  }

  public static PosterBinding bindFromView(
      @androidx.annotation.NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterBinding bindFromView(
      @androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast to PosterBinding holds only for a view inflated from activity_poster.
    return (PosterBinding)ViewDataBinding.bind(component, view, R.layout.activity_poster);
  }
}
