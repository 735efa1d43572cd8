/*
 * Declares the view references for the fragment_search layout and the static entry points that
 * create or attach a binding for it. Each inflate overload without a component fetches the default
 * component from DataBindingUtil and passes it on to an overload that calls inflateInternal with
 * R.layout.fragment_search. bind does the same for a view that has already been inflated. The
 * fields are final and set once in the constructor, which a concrete subclass calls with the views
 * it has found.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * This holds the binding of an included layout rather than a view; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutErrorBinding errorLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout resultsContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar pageProgress;

  @NonNull
  public final ProgressBar footerProgress;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatAutoCompleteTextView searchInput;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are stored as
   * given, so the caller decides which found view feeds each field.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorLayout, AppCompatImageView searchIcon, LinearLayout searchBar,
      LinearLayout resultsContainer, ProgressBar loadingProgress, ProgressBar pageProgress,
      ProgressBar footerProgress, RecyclerView categoryList, RecyclerView cardList,
      RecyclerView recentList, RecyclerView resultList,
      AppCompatAutoCompleteTextView searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.searchIcon = searchIcon;
    this.searchBar = searchBar;
    this.resultsContainer = resultsContainer;
    this.loadingProgress = loadingProgress;
    this.pageProgress = pageProgress;
    this.footerProgress = footerProgress;
    this.categoryList = categoryList;
    this.cardList = cardList;
    this.recentList = recentList;
    this.resultList = resultList;
    this.searchInput = searchInput;
  }

  /**
   * Delegates to the two-argument overload, which inflates detached, with no parent.
   */
  public static @NonNull FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent the new
   * view is added to.
   */
  public static @NonNull FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view is inflated detached and without parent layout
   * parameters.
   */
  @Deprecated
  public static @NonNull FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of bind, so the view must come from fragment_search for the cast to hold.
   */
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
