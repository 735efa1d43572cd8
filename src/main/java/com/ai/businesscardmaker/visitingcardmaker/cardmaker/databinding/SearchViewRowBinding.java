package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

/**
 * Abstract binding for row_searchview, which exposes a single CustomTextView.
 */
public abstract class SearchViewRowBinding extends ViewDataBinding {
  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public final CustomTextView textView;

  public SearchViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public static SearchViewRowBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root, boolean attachToRoot) {
    // Supplies the component from g2.j.i() and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  public static SearchViewRowBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater) {
    // Inflates detached; the caller adds the row view to its parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  @Deprecated
  public static SearchViewRowBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root, boolean attachToRoot, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
    // The cast depends on row_searchview producing a SearchViewRowBinding; bind uses the same id.
    return ((SearchViewRowBinding)ViewDataBinding.e0(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_searchview, root, attachToRoot, component));
  }

  @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
  @Deprecated
  public static SearchViewRowBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater,
      @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
    // Same as passing a null root and attachToRoot false.
    return ((SearchViewRowBinding)ViewDataBinding.e0(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_searchview, null, false, component));
  }

  public static SearchViewRowBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewRowBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
    // The view passed in must have been inflated from row_searchview.
    return (SearchViewRowBinding)ViewDataBinding.r(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_searchview);
  }
}
