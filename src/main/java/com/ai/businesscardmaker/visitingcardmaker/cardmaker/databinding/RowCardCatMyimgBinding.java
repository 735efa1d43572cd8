/*
 * Declares the binding for the row_card_cat_myimg layout, whose one reference is another binding
 * for an included aspect-ratio image row. The static inflate and bind overloads resolve the
 * default component from DataBindingUtil when none is given, then create or attach a binding for
 * R.layout.row_card_cat_myimg.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RowCardCatMyimgBinding extends ViewDataBinding {
  /**
   * This is the binding of the included row, not a view, so the image views are reached through
   * its fields.
   */
  @NonNull
  public final RowViewAspectRatioCatMyimgBinding imageItem;

  /**
   * Stores the included binding as given; a subclass supplies it together with its observed field
   * count.
   */
  public RowCardCatMyimgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowViewAspectRatioCatMyimgBinding imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
  }

  public static @NonNull RowCardCatMyimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull RowCardCatMyimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull RowCardCatMyimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_card_cat_myimg, root, attachToRoot, component);
  }

  @Deprecated
  public static @NonNull RowCardCatMyimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, leaving the row detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_card_cat_myimg, null, false, component);
  }

  public static RowCardCatMyimgBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCardCatMyimgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result, so the view has to come from row_card_cat_myimg.
    return (RowCardCatMyimgBinding)bind(component, view, R.layout.row_card_cat_myimg);
  }
}
