/*
 * Abstract binding type for the fragment_create layout, holding six LinearLayouts that are set
 * once in the constructor. BackgroundOptionsBindingImpl extends it and supplies the views from its
 * slot array. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * fragment_create, and the shorter overloads fill in DataBindingUtil's default component. bind
 * wraps a view that has already been inflated from the same layout.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCreateBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout lnrColorPicker;

  @NonNull
  public final LinearLayout lnrCustom;

  @NonNull
  public final LinearLayout lnrGallery;

  @NonNull
  public final LinearLayout lnrGradient;

  @NonNull
  public final LinearLayout lnrReadymade;

  @NonNull
  public final LinearLayout lnrTransparent;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. The view arguments must be given in this parameter order.
   */
  public FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrColorPicker, LinearLayout lnrCustom, LinearLayout lnrGallery,
      LinearLayout lnrGradient, LinearLayout lnrReadymade, LinearLayout lnrTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrColorPicker = lnrColorPicker;
    this.lnrCustom = lnrCustom;
    this.lnrGallery = lnrGallery;
    this.lnrGradient = lnrGradient;
    this.lnrReadymade = lnrReadymade;
    this.lnrTransparent = lnrTransparent;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a binding whose root view is not yet
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.fragment_create, null, false, component);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root, and the binding still
    // refers to the layout's own root view.
    return ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.fragment_create, root, attachToRoot, component);
  }

  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, and the cast
    // narrows it to FragmentCreateBinding.
    return (FragmentCreateBinding)ViewDataBinding.bind(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.fragment_create);
  }
}
