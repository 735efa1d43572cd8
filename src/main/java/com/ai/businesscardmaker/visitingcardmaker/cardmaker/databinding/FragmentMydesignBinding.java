/*
 * Holds typed references to the views of the fragment_mydesign layout: a card view, two circle
 * image views, a linear container, a recycler view and two custom text views. None of its fields
 * is a nested binding for an included layout. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.fragment_mydesign, and both bind overloads resolve
 * to ViewDataBinding.bind with the same id. DataBindingUtil.getDefaultComponent() is filled in
 * wherever no component is given.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CircleImageView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public abstract class FragmentMydesignBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView logoImage;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * Two pairs share a type, avatarImage with logoImage and titleText with subtitleText, so either
   * pair can be passed swapped without a compile error; only the argument order decides which
   * field gets which view.
   */
  public FragmentMydesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleImageView avatarImage, CircleImageView logoImage,
      LinearLayout layoutContainer, RecyclerView recyclerView, CustomTextView titleText,
      CustomTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentMydesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMydesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMydesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mydesign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMydesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mydesign, null, false, component);
  }

  public static FragmentMydesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMydesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMydesignBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mydesign);
  }
}
