/*
 * Typed holder for the color-picking layout: an included banner binding, four image views, a
 * RelativeLayout, a CustomTextView title and a plain TextView, each assigned once in the
 * constructor. Static factories inflate R.layout.activity_pick_color or bind an existing view
 * through ViewDataBinding and cast the result. The overloads without a binding component pass
 * DataBindingUtil's default one to the deprecated overloads that do the work.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class ActivityPickColorBinding extends ViewDataBinding {
  
  @androidx.annotation.NonNull
  public final AdBannerBinding includedLayout;
  
  @androidx.annotation.NonNull
  public final AppCompatImageView imageView1;
  
  @androidx.annotation.NonNull
  public final AppCompatImageView imageView2;
  
  /**
   * Unlike imageView1 and imageView2, this field and imageView4 are typed as the framework
   * ImageView, so AppCompatImageView-only methods need a cast.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView3;
  
  @androidx.annotation.NonNull
  public final ImageView imageView4;
  
  /**
   * Exposes the RelativeLayout directly, so callers need no findViewById lookup.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;
  
  @androidx.annotation.NonNull
  public final CustomTextView titleText;
  
  @androidx.annotation.NonNull
  public final TextView textView;

  /**
   * Parameter order must match what subclasses pass; imageView3 and imageView4 share a type, so
   * swapping them compiles but binds the wrong views.
   */
  public ActivityPickColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerBinding includedLayout, AppCompatImageView imageView1,
      AppCompatImageView imageView2, ImageView imageView3, ImageView imageView4,
      RelativeLayout rootLayout, CustomTextView titleText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.textView = textView;
  }

  @androidx.annotation.NonNull
  public static ActivityPickColorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  @androidx.annotation.NonNull
  public static ActivityPickColorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityPickColorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ((ActivityPickColorBinding)inflateInternal(inflater, R.layout.activity_pick_color, root, attachToRoot, bindingComponent));
  }

  
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityPickColorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent and leaves the view unattached, so the caller must place the
    // returned root view itself.
    return ((ActivityPickColorBinding)inflateInternal(inflater, R.layout.activity_pick_color, null, false, bindingComponent));
  }

  
  public static ActivityPickColorBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ActivityPickColorBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding found for this view and layout is not an
    // ActivityPickColorBinding.
    return ((ActivityPickColorBinding)bind(bindingComponent, view, R.layout.activity_pick_color));
  }
}
