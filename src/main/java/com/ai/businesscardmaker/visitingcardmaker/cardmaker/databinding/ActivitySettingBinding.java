/*
 * Declares the typed view holder for the settings screen layout. It has one final field for each
 * view that has an id, plus static factories that either inflate R.layout.activity_setting or wrap
 * an already inflated view. Every factory ends up in ViewDataBinding.bind or inflateInternal with
 * that layout id, and the result is cast to this abstract type, so the concrete subclass for the
 * layout finds the views. The constructor only stores references, so callers read fields such as
 * ratingBar or versionText after inflation instead of looking views up by id.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout draftLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgHelpMenu;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout moreAppsLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final CustomTextView versionText;

  /**
   * The arguments come in a different order from the field declarations: the three image views
   * first, then the ten LinearLayouts, then the rating bar and text. A subclass must pass views in
   * this parameter order, because swapping two LinearLayout arguments still compiles but binds the
   * wrong row to a field.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView imgHelp, AppCompatImageView imgHelpMenu,
      LinearLayout aboutUsLayout, LinearLayout collectionLayout, LinearLayout draftLayout,
      LinearLayout feedbackLayout, LinearLayout helpLayout, LinearLayout moreAppsLayout,
      LinearLayout privacyLayout, LinearLayout purchaseLayout, LinearLayout shareLayout,
      LinearLayout videoLayout, AppCompatRatingBar ratingBar, CustomTextView versionText) {
    // _localFieldCount tells the base class how many observable slots to track. The super call has
    // to come before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.imgHelpMenu = imgHelpMenu;
    this.aboutUsLayout = aboutUsLayout;
    this.collectionLayout = collectionLayout;
    this.draftLayout = draftLayout;
    this.feedbackLayout = feedbackLayout;
    this.helpLayout = helpLayout;
    this.moreAppsLayout = moreAppsLayout;
    this.privacyLayout = privacyLayout;
    this.purchaseLayout = purchaseLayout;
    this.shareLayout = shareLayout;
    this.videoLayout = videoLayout;
    this.ratingBar = ratingBar;
    this.versionText = versionText;
  }

  /**
   * Meant only for a view inflated from activity_setting, since the lookup below is keyed by that
   * layout id.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
