/*
 * Gives typed access to the views of the layout_adbanner layout: a RelativeLayout root, a
 * LinearLayout container and a ShimmerTextView. Callers either inflate the layout with one of the
 * static inflate methods or wrap an already inflated view with bind. The non-deprecated overloads
 * supply the default component from DataBindingUtil and forward to the deprecated ones, which are
 * the only ones that name the layout id and hand it to ViewDataBinding.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.romainpiel.shimmer.ShimmerTextView;

public abstract class AdBannerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout containerLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final ShimmerTextView shimmerText;

  /**
   * The views arrive already located by the concrete subclass; the binding component, root and
   * local field count go to ViewDataBinding unchanged.
   */
  public AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, RelativeLayout rootLayout, ShimmerTextView shimmerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.shimmerText = shimmerText;
  }

  @androidx.annotation.NonNull
  public static AdBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so root and attachToRoot keep their LayoutInflater meaning: with
    // attachToRoot false the result is not added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AdBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AdBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ((AdBannerBinding)ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_adbanner, root, attachToRoot, component));
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AdBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with false returns a detached view tree that gets no layout params from a
    // parent.
    return ((AdBannerBinding)ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_adbanner, null, false, component));
  }

  /**
   * The view must come from layout_adbanner, because the two-argument form casts the result to
   * AdBannerBinding.
   */
  public static AdBannerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdBannerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (AdBannerBinding)ViewDataBinding.bind(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_adbanner);
  }
}
