/*
 * Holds typed references to the views of the activity_gradient layout: nested bindings for the
 * included adBanner and error layouts, a back image, a progress bar and a recycler view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_gradient, and
 * both bind overloads end in ViewDataBinding.bind with that same id. Because this class is
 * abstract, what a caller gets back is an instance of a concrete subclass. The fields are final
 * and are set once, in the constructor.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public abstract class ActivityGradientBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerBinding adBanner;

  @NonNull
  public final LayoutErrorBinding error;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGradient;

  /**
   * Only stores what it is handed, since finding the views is the caller's job; _localFieldCount
   * goes to the superclass as the number of observed local fields.
   */
  public ActivityGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerBinding adBanner, LayoutErrorBinding error, AppCompatImageView imgBack,
      ProgressBar progressBar, RecyclerView rvGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.error = error;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.rvGradient = rvGradient;
  }

  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null root and no attach, so the view
    // is inflated standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gradient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gradient, null, false, component);
  }

  public static ActivityGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGradientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and that is
    // what makes the cast hold.
    return (ActivityGradientBinding) ViewDataBinding.bind(component, view, R.layout.activity_gradient);
  }
}
