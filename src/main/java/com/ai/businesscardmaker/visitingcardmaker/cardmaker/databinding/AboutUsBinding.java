/*
 * Gives typed access to the views of the activity_aboutus layout: an image, two linear containers
 * and two custom text views, each in a final field set once by the constructor. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Every overload without a component argument supplies DataBindingUtil's default
 * component and forwards to the longer form. All paths therefore end in a ViewDataBinding helper
 * keyed on the same layout id.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView bodyText;

  /**
   * Receives the binding component, root view and local field count for the superclass, plus each
   * child view already looked up, and stores them without further checks.
   */
  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayout firstContainer, LinearLayout secondContainer,
      CustomTextView titleText, CustomTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and attachToRoot is false, so the returned binding's root is detached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutUsBinding)ViewDataBinding.bind(component, view, R.layout.activity_aboutus);
  }
}
