/*
 * Gives typed access to the activity_tag_poster layout, which combines two nested bindings,
 * includedHeader of type AdBannerBinding and includedFooter of type LayoutErrorBinding, with an
 * image view, a progress bar, a RecyclerView and a custom text view. All six references are final
 * and assigned once in the constructor. Inflate overloads produce a new view tree from
 * activity_tag_poster, and bind overloads wrap one already inflated. Each overload lacking a
 * component argument substitutes DataBindingUtil's default component and forwards to the overload
 * that takes one.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class TagPosterBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerBinding includedHeader;

  @NonNull
  public final LayoutErrorBinding includedFooter;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  /**
   * The first three arguments go to the ViewDataBinding superclass; the remaining six are stored
   * as received, in the same order as the fields.
   */
  public TagPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerBinding includedHeader, LayoutErrorBinding includedFooter,
      AppCompatImageView imageView, ProgressBar progressBar, RecyclerView recyclerView,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static TagPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_poster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TagPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_poster, null, false, component);
  }

  public static TagPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_tag_poster, casting the superclass result to
    // this binding type.
    return (TagPosterBinding)ViewDataBinding.bind(component, view, R.layout.activity_tag_poster);
  }
}
