/*
 * Holds the views of the fragment_gradient layout: a LayoutErrorBinding, a ProgressBar and a
 * RecyclerView, each in a final field that the constructor assigns once. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_gradient, and the bind overloads
 * wrap a root view that already exists. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class GradientBinding extends ViewDataBinding {
  /**
   * Typed as LayoutErrorBinding rather than as a View, whatever the field name suggests.
   */
  @NonNull
  public final LayoutErrorBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView gradientList;

  public GradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding toolbar, ProgressBar progressBar, RecyclerView gradientList) {
    // The super call must come first in Java, so the fields are set only after the base binding
    // exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.gradientList = gradientList;
  }

  @NonNull
  public static GradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; only the layout id is fixed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gradient, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gradient, null, false, component);
  }

  public static GradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_gradient layout.
    return (GradientBinding)ViewDataBinding.bind(component, view, R.layout.fragment_gradient);
  }
}
