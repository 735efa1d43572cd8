/*
 * Typed holder for the background fragment layout, giving direct access to an included error
 * layout's binding, a ProgressBar and a RecyclerView, each set once by the constructor. The static
 * factories inflate R.layout.fragment_background or bind an existing view through ViewDataBinding
 * and cast the result. The overloads without a binding component supply DataBindingUtil's default
 * and defer to the deprecated ones.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public abstract class FragmentBackgroundBinding extends ViewDataBinding {
  
  /**
   * This is the included layout's own binding, so its views are reached through it rather than
   * looked up in this binding's root.
   */
  @androidx.annotation.NonNull
  public final LayoutErrorBinding includedHeader;
  
  @androidx.annotation.NonNull
  public final ProgressBar progressBar;
  
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the three views in this order, together with the observed local field count
   * for ViewDataBinding.
   */
  public FragmentBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding includedHeader, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static FragmentBackgroundBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  @androidx.annotation.NonNull
  public static FragmentBackgroundBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the returned root stays detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentBackgroundBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ((FragmentBackgroundBinding)inflateInternal(inflater, R.layout.fragment_background, root, attachToRoot, bindingComponent));
  }

  
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentBackgroundBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Uses no parent, so the caller gets an unattached view whose root layout parameters are not
    // generated from any container.
    return ((FragmentBackgroundBinding)inflateInternal(inflater, R.layout.fragment_background, null, false, bindingComponent));
  }

  
  public static FragmentBackgroundBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static FragmentBackgroundBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for this view is not a
    // FragmentBackgroundBinding.
    return ((FragmentBackgroundBinding)bind(bindingComponent, view, R.layout.fragment_background));
  }
}
