package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.shimmer.ShimmerTextView;

/**
 * Abstract binding for layout_adbanner holding its three views: the container, the root and the
 * shimmer text.
 */
public abstract class AdBannerBinding extends ViewDataBinding {
  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final LinearLayout containerLayout;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final RelativeLayout rootLayout;

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final ShimmerTextView shimmerText;

  /**
   * Arguments map one to one onto the fields in the same order as declared.
   */
  public AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, RelativeLayout rootLayout, ShimmerTextView shimmerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.shimmerText = shimmerText;
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public static AdBannerBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the component from g2.j.i().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public static AdBannerBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  @Deprecated
  public static AdBannerBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root,
      boolean attachToRoot, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
    // The cast assumes layout_adbanner yields an AdBannerBinding; keep this id in step with bind.
    return ((AdBannerBinding)ViewDataBinding.e0(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_adbanner, root, attachToRoot, component));
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  @Deprecated
  public static AdBannerBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ((AdBannerBinding)ViewDataBinding.e0(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_adbanner, null, false, component));
  }

  public static AdBannerBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdBannerBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
    // The view must have been inflated from layout_adbanner for the cast to hold.
    return (AdBannerBinding)ViewDataBinding.r(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_adbanner);
  }
}
