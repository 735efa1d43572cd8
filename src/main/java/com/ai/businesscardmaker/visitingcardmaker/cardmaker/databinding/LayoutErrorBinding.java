/*
 * Typed holder for layout_error, exposing a button and the LinearLayout that holds the error
 * content. The factories either bind an already inflated view or inflate R.layout.layout_error.
 * All of them pass through ViewDataBinding and cast back to this abstract type, and the overloads
 * that are not deprecated fill in DataBindingUtil's default component.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Stores the two views supplied by the subclass. button comes before errorLayout in the argument
   * list, so a subclass must keep that order.
   */
  public LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, LinearLayout errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.errorLayout = errorLayout;
  }

  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorBinding)ViewDataBinding.bind(component, view, R.layout.layout_error);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }
}
