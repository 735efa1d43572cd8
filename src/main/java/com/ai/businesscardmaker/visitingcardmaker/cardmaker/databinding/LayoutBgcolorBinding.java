/*
 * Abstract binding type for the layout_bgcolor layout, holding two image views, a bottom
 * LinearLayout and a RecyclerView. The subclass's constructor sets these fields once. The inflate
 * overloads delegate to ViewDataBinding.inflateInternal with layout_bgcolor, and the shorter ones
 * supply DataBindingUtil's default component. bind attaches to a view tree that has already been
 * inflated from that layout.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutBgcolorBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgColor;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rvBgColor;

  public LayoutBgcolorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView imgColor, LinearLayout layoutBottom,
      RecyclerView rvBgColor) {
    // The observed-field count is handed to ViewDataBinding, and the four views are stored in
    // final fields in parameter order. A subclass passing them in a different order would swap
    // imgBack and imgColor silently, because both are AppCompatImageView.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgColor = imgColor;
    this.layoutBottom = layoutBottom;
    this.rvBgColor = rvBgColor;
  }

  @NonNull
  public static LayoutBgcolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBgcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached, and the caller adds it
    // where needed.
    return ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_bgcolor, null, false, component);
  }

  @NonNull
  public static LayoutBgcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBgcolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload the others reach when a parent is given. The component argument is
    // passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_bgcolor, root, attachToRoot, component);
  }

  public static LayoutBgcolorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBgcolorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for layout_bgcolor is cast to this type so callers get the typed fields.
    return (LayoutBgcolorBinding)ViewDataBinding.bind(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_bgcolor);
  }
}
