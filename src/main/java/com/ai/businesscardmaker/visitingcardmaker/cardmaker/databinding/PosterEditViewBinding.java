/*
 * Typed holder for the views of the activity_postereditview layout, including two included layouts
 * exposed as their own bindings. The fields cover a card with a preview image, back, done and
 * image buttons, tool and colour rows, two progress bars, a bottom row with a RecyclerView, and
 * title and subtitle texts. The inflate overloads and bind all go through ViewDataBinding keyed on
 * R.layout.activity_postereditview and cast the result to this type. The overloads without a
 * component add DataBindingUtil's default component and delegate. Every field is final and
 * assigned once in the constructor.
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

public abstract class PosterEditViewBinding extends ViewDataBinding {
  /**
   * This holds the included layout's binding rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutNativebannerBinding nativeBannerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is also an included layout's binding, not a view.
   */
  @NonNull
  public final LayoutErrorBinding topLayout;

  @NonNull
  public final DynamicHeightImageView previewImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ImageView doneImage;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * Subclasses must supply all sixteen views in exactly this order. adBannerLayout is stored in
   * nativeBannerLayout, and headerLayout in topLayout.
   */
  public PosterEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNativebannerBinding adBannerLayout, CardView cardView, LinearLayout contentLayout,
      LayoutErrorBinding headerLayout, DynamicHeightImageView previewImage,
      AppCompatImageView backImage, ImageView doneImage, AppCompatImageView imageButton,
      LinearLayout toolsLayout, LinearLayout colorLayout, ProgressBar topProgress,
      ProgressBar loadingProgress, LinearLayout bottomLayout, RecyclerView recyclerView,
      CustomTextView titleText, CustomTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeBannerLayout = adBannerLayout;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.topLayout = headerLayout;
    this.previewImage = previewImage;
    this.backImage = backImage;
    this.doneImage = doneImage;
    this.imageButton = imageButton;
    this.toolsLayout = toolsLayout;
    this.colorLayout = colorLayout;
    this.topProgress = topProgress;
    this.loadingProgress = loadingProgress;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static PosterEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosterEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root right away. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PosterEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource used here is activity_postereditview, so bind expects views inflated
    // from that layout as well.
    return (PosterEditViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_postereditview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PosterEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters on the XML root are ignored until the caller adds
    // the view somewhere.
    return (PosterEditViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_postereditview, null, false, component);
  }

  public static PosterEditViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosterEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on activity_postereditview, so the view passed in must come from that
    // layout.
    return (PosterEditViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_postereditview);
  }
}
