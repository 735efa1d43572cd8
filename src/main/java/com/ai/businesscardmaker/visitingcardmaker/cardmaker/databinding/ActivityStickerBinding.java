/*
 * Holds typed references to the views of the activity_sticker layout: nested bindings for the
 * included ad banner and error layouts, two image views, a progress bar, a tab layout, a custom
 * text view and a view pager. The inflate overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_sticker, and bind does the same through
 * ViewDataBinding.bind. What comes back is always a concrete subclass, because this class is
 * abstract.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public abstract class ActivityStickerBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerBinding adBanner;

  @NonNull
  public final AppCompatImageView imageStart;

  @NonNull
  public final LayoutErrorBinding error;

  @NonNull
  public final AppCompatImageView imageEnd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView textTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments must come in this exact order: imageStart and imageEnd share a type, so swapping
   * them still compiles but wires each field to the other view.
   */
  public ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerBinding adBanner, AppCompatImageView imageStart, LayoutErrorBinding error,
      AppCompatImageView imageEnd, ProgressBar progressBar, TabLayout tabLayout,
      CustomTextView textTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.imageStart = imageStart;
    this.error = error;
    this.imageEnd = imageEnd;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null, and the view is then returned unattached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sticker, null, false, component);
  }

  public static ActivityStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id tells ViewDataBinding.bind which binding to create.
    return (ActivityStickerBinding) ViewDataBinding.bind(component, view, R.layout.activity_sticker);
  }
}
