/*
 * Holds the three views of the fragment_bg_search layout (a back image, a result list and a text
 * input) so callers can reach them without findViewById. The inflateLayout overloads build the
 * view tree through ViewDataBinding.inflateInternal, and bindFromView attaches to a tree that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The class is abstract, so the concrete
 * instance is whatever ViewDataBinding resolves for this layout id.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;

public abstract class BgSearchBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageView backButton;

  @androidx.annotation.NonNull
  public final RecyclerView resultList;

  @androidx.annotation.NonNull
  public final AppCompatEditText searchInput;

  /**
   * Each view reference is final and set only here; _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed local fields by it.
   */
  public BgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, RecyclerView resultList, AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.resultList = resultList;
    this.searchInput = searchInput;
  }

  @androidx.annotation.NonNull
  public static BgSearchBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so XML layout params on the layout's root view are not
    // resolved against any container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BgSearchBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and supplies only the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BgSearchBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with a null
    // root it is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bg_search, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BgSearchBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bg_search, null, false, component);
  }

  public static BgSearchBinding bindFromView(
      @androidx.annotation.NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgSearchBinding bindFromView(
      @androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of a fragment_bg_search layout, because the binding found for it
    // is cast to this type.
    return (BgSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bg_search);
  }
}
