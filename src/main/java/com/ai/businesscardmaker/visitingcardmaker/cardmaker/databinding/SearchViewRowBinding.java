/*
 * Wraps one row of the row_searchview layout, whose only bound view is a CustomTextView. Callers
 * create it by inflating the layout with one of the static inflate methods, or by binding a view
 * that is already inflated. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass R.layout.row_searchview to
 * ViewDataBinding.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class SearchViewRowBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CustomTextView textView;

  /**
   * The subclass locates the text view and passes it in; the other arguments go straight to
   * ViewDataBinding.
   */
  public SearchViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @androidx.annotation.NonNull
  public static SearchViewRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, attachToRoot is normally false, so the parent only supplies layout params and
    // the caller decides when the row is added.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchViewRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchViewRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The result is cast to this class, which only works for a view inflated from row_searchview.
    return ((SearchViewRowBinding)ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_searchview, root, attachToRoot, component));
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchViewRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The parent is null and nothing is attached, so the row gets no layout params until it is
    // added somewhere.
    return ((SearchViewRowBinding)ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_searchview, null, false, component));
  }

  /**
   * Wraps an existing row view. The view must have been inflated from row_searchview, or the cast
   * in the overload below fails.
   */
  public static SearchViewRowBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewRowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (SearchViewRowBinding)ViewDataBinding.bind(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_searchview);
  }
}
