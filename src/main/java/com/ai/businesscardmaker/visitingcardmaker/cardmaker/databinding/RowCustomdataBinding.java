/*
 * Holds typed references to the seven views of the row_customdata layout: a DynamicHeightImageView
 * thumbnail, three AppCompatImageView icons, a RelativeLayout container and two CustomTextView
 * labels. Static factories either bind an existing view or inflate the layout. Every path ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.row_customdata and casts the result.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView;

public abstract class RowCustomdataBinding extends ViewDataBinding {
  @NonNull
  public final DynamicHeightImageView thumbnail;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * Each field is final and set only here, so a binding keeps referring to the views it was
   * created with.
   */
  public RowCustomdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicHeightImageView thumbnail, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, RelativeLayout container, CustomTextView titleText,
      CustomTextView subtitleText) {
    // _localFieldCount sizes ViewDataBinding's table of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Binds a view already inflated from row_customdata without inflating it again.
   */
  public static RowCustomdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCustomdataBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCustomdataBinding)ViewDataBinding.bind(component, view, R.layout.row_customdata);
  }

  @NonNull
  public static RowCustomdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row stays detached until the caller
    // adds binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCustomdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the row; with attachToRoot true the row is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCustomdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowCustomdataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_customdata, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowCustomdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates with a null root and attachToRoot false.
    return (RowCustomdataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_customdata, null, false, component);
  }
}
