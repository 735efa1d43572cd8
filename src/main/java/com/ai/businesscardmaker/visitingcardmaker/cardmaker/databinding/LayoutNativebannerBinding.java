/*
 * Holds typed references to the views of the layout_nativebanner layout: two linear layouts and a
 * TemplateView from com.ads. The inflate overloads route through ViewDataBinding.inflateInternal
 * and the bind overloads through ViewDataBinding.bind, both keyed on R.layout.layout_nativebanner.
 * The forms without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ads.TemplateView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public abstract class LayoutNativebannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TemplateView adTemplate;

  /**
   * leftLayout and rightLayout have the same type, so their order in the call alone decides which
   * field gets which view.
   */
  public LayoutNativebannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, TemplateView adTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.adTemplate = adTemplate;
  }

  @NonNull
  public static LayoutNativebannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNativebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_nativebanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNativebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_nativebanner, null, false, component);
  }

  public static LayoutNativebannerBinding bind(@NonNull View view) {
    // Binds an existing view as layout_nativebanner; the id handed on is what lets the cast in the
    // two-argument form hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativebannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNativebannerBinding) ViewDataBinding.bind(component, view, R.layout.layout_nativebanner);
  }
}
