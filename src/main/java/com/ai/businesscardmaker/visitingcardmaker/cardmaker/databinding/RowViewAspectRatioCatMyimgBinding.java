/*
 * Abstract binding type for the row_view_aspect_ratio_cat_myimg layout, a row that holds twelve
 * views. These include several image views, a CardView, two LinearLayouts, a
 * DynamicHeightImageView, a ProgressBar and a RecyclerView. The subclass's constructor fills each
 * final field once. The inflate overloads all resolve to ViewDataBinding.inflateInternal with that
 * layout id, and the overloads without a component use DataBindingUtil's default component. bind
 * wraps a row view that was inflated elsewhere, such as one reused by a list adapter.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView;

public abstract class RowViewAspectRatioCatMyimgBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatImageView imgOverlay;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgMask;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final DynamicHeightImageView imgAspectRatio;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Six of the twelve parameters are AppCompatImageView. A subclass that passes them in a
   * different order compiles without complaint but points fields like imgThumb and imgDelete at
   * the wrong views, so callers that set images or click listeners would act on other views.
   */
  public RowViewAspectRatioCatMyimgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgThumb, AppCompatImageView imgOverlay,
      AppCompatImageView imgIcon, AppCompatImageView imgPreview, AppCompatImageView imgMask,
      CardView cardView, LinearLayout layoutTop, DynamicHeightImageView imgAspectRatio,
      AppCompatImageView imgDelete, LinearLayout layoutBottom, ProgressBar progressBar,
      RecyclerView rvCategories) {
    // ViewDataBinding keeps the root view and sizes its observed-field table from _localFieldCount
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.imgOverlay = imgOverlay;
    this.imgIcon = imgIcon;
    this.imgPreview = imgPreview;
    this.imgMask = imgMask;
    this.cardView = cardView;
    this.layoutTop = layoutTop;
    // imgAspectRatio is typed as the app's DynamicHeightImageView rather than a plain image view,
    // so callers can use that class's own methods.
    this.imgAspectRatio = imgAspectRatio;
    this.imgDelete = imgDelete;
    this.layoutBottom = layoutBottom;
    this.progressBar = progressBar;
    this.rvCategories = rvCategories;
  }

  @NonNull
  public static RowViewAspectRatioCatMyimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowViewAspectRatioCatMyimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached row root.
    return ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_view_aspect_ratio_cat_myimg, null, false, component);
  }

  @NonNull
  public static RowViewAspectRatioCatMyimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowViewAspectRatioCatMyimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, callers usually pass the RecyclerView as root and false, which uses the
    // parent's layout params without attaching the view.
    return ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_view_aspect_ratio_cat_myimg, root, attachToRoot, component);
  }

  public static RowViewAspectRatioCatMyimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewAspectRatioCatMyimgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result for this layout id is cast to the row type. bind does not inflate anything and
    // uses the views already under view.
    return (RowViewAspectRatioCatMyimgBinding)ViewDataBinding.bind(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_view_aspect_ratio_cat_myimg);
  }
}
