/*
 * Typed holder for the eleven views of the row_view_aspect_ratio_cat_img layout: a card, a content
 * container, a category image with an overlay, icon and arrow images, a label container, a
 * progress bar, a RecyclerView, and title and subtitle texts. Instances come from the inflate
 * overloads, which build a new view tree, or from bind, which wraps an existing one. Both resolve
 * through ViewDataBinding against R.layout.row_view_aspect_ratio_cat_img and cast the result to
 * this type. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the explicit versions. The view fields are final and set once in the constructor, so
 * a binding always refers to the same views.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView;

public abstract class RowViewAspectRatioCatImgBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DynamicHeightImageView catImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * Concrete subclasses must pass the views in this exact order, and each lands in the field of
   * the same name. _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  public RowViewAspectRatioCatImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout contentLayout,
      DynamicHeightImageView catImage, ImageView overlayImage, AppCompatImageView iconImage,
      AppCompatImageView arrowImage, LinearLayout labelLayout, ProgressBar loadingProgress,
      RecyclerView recyclerView, CustomTextView titleText, CustomTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.catImage = catImage;
    this.overlayImage = overlayImage;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.labelLayout = labelLayout;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static RowViewAspectRatioCatImgBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates through the component overload, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowViewAspectRatioCatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root joins root immediately. With false, root only
    // supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewAspectRatioCatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, with the same layout id and a cast to
    // this type.
    return (RowViewAspectRatioCatImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_view_aspect_ratio_cat_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowViewAspectRatioCatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters written on the XML root view are not applied until
    // the caller adds the view to a parent.
    return (RowViewAspectRatioCatImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_view_aspect_ratio_cat_img, null, false, component);
  }

  public static RowViewAspectRatioCatImgBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_view_aspect_ratio_cat_img, using the default
    // component, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewAspectRatioCatImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on row_view_aspect_ratio_cat_img, so the view passed in must come from
    // that layout.
    return (RowViewAspectRatioCatImgBinding)ViewDataBinding.bind(component, view, R.layout.row_view_aspect_ratio_cat_img);
  }
}
