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

/**
 * Abstract binding for activity_poster with the toolbar buttons, containers and tab layout as
 * fields.
 */
public abstract class PosterBinding extends ViewDataBinding {

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public final AppCompatImageView backButton;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public final AppCompatImageView searchButton;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public final AppCompatImageView moreButton;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public final FrameLayout posterContainer;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public final FrameLayout tabContainer;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public final FrameLayout bannerContainer;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public final FrameLayout contentContainer;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public final FrameLayout footerContainer;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public final TabLayout tabLayout;

  public PosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView searchButton, AppCompatImageView moreButton,
      FrameLayout posterContainer, FrameLayout tabContainer, FrameLayout bannerContainer,
      FrameLayout contentContainer, FrameLayout footerContainer, TabLayout tabLayout) {
    // Fields are final and set once here; a subclass supplies them from the inflated layout's
    // slots.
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

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public static PosterBinding inflateLayout(
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component so callers need not pass one.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public static PosterBinding inflateLayout(
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull LayoutInflater inflater,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added under root; with false root only
    // supplies layout params.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public static PosterBinding inflateLayout(
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull LayoutInflater inflater,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 ViewGroup root,
      boolean attachToRoot,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 Object component) {
    // Every inflate path ends here with R.layout.activity_poster, so renaming the layout changes
    // all of them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster, root, attachToRoot, component);
  }

  @Deprecated
  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
  public static PosterBinding inflateLayout(
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull LayoutInflater inflater,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 Object component) {
    // Parent is null and attach is false, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster, null, false, component);
  }

  public static PosterBinding bindFromView(
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull View view) {
    // Binds an existing view tree without inflating, using the default component.
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterBinding bindFromView(
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull View view,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 Object component) {
    // The cast relies on the view coming from activity_poster; another layout yields a binding of
    // another class.
    return (PosterBinding)ViewDataBinding.bind(component, view, R.layout.activity_poster);
  }
}
