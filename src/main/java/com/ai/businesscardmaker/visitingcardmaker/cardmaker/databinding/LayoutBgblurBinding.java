/*
 * Typed access to the five views of layout_bgblur: a close image, a blur container, a slider
 * container, a seek bar and a text label. The inflate overloads and bind all resolve through
 * ViewDataBinding against R.layout.layout_bgblur and cast the result to this type. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the ones that
 * take it. Fields are final and assigned once in the constructor.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class LayoutBgblurBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout blurLayout;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final AppCompatSeekBar blurSeekBar;

  @NonNull
  public final CustomTextView blurLabel;

  /**
   * Subclasses must pass the views in this order, and each argument lands in the field of the same
   * name.
   */
  public LayoutBgblurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, LinearLayout blurLayout, RelativeLayout sliderLayout,
      AppCompatSeekBar blurSeekBar, CustomTextView blurLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.blurLayout = blurLayout;
    this.sliderLayout = sliderLayout;
    this.blurSeekBar = blurSeekBar;
    this.blurLabel = blurLabel;
  }

  @NonNull
  public static LayoutBgblurBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBgblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root immediately. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBgblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBgblurBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bgblur, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBgblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the XML root view are not applied
    // until the caller adds the view to a parent.
    return (LayoutBgblurBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bgblur, null, false, component);
  }

  public static LayoutBgblurBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_bgblur instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBgblurBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_bgblur, because the lookup is keyed on that layout id.
    return (LayoutBgblurBinding)ViewDataBinding.bind(component, view, R.layout.layout_bgblur);
  }
}
