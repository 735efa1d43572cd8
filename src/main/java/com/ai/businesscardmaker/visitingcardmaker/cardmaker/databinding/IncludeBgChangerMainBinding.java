/*
 * Declares typed references to the views of the include_bg_changer_main layout: a page indicator,
 * ten LinearLayoutCompat rows, two image views and two LinearLayout panels. Static factories
 * either bind an existing view or inflate the layout. Every path ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.include_bg_changer_main, and the result is cast to this type.
 * Overloads that take no component get one from DataBindingUtil.getDefaultComponent().
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CirclePageIndicator;

public abstract class IncludeBgChangerMainBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final LinearLayoutCompat rowOne;

  @NonNull
  public final LinearLayoutCompat rowTwo;

  @NonNull
  public final LinearLayoutCompat rowThree;

  @NonNull
  public final LinearLayoutCompat rowFour;

  @NonNull
  public final LinearLayoutCompat rowFive;

  @NonNull
  public final LinearLayoutCompat rowSix;

  @NonNull
  public final LinearLayoutCompat rowSeven;

  @NonNull
  public final LinearLayoutCompat rowEight;

  @NonNull
  public final LinearLayoutCompat rowNine;

  @NonNull
  public final LinearLayoutCompat rowTen;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final LinearLayout panelLeft;

  @NonNull
  public final LinearLayout panelRight;

  /**
   * Stores each view as given. rowTen is the last parameter, after the two panels, so callers must
   * pass it in that position and not after rowNine.
   */
  public IncludeBgChangerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator pageIndicator, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo,
      LinearLayoutCompat rowThree, LinearLayoutCompat rowFour, LinearLayoutCompat rowFive,
      LinearLayoutCompat rowSix, LinearLayoutCompat rowSeven, LinearLayoutCompat rowEight,
      LinearLayoutCompat rowNine, AppCompatImageView imageLeft, AppCompatImageView imageRight,
      LinearLayout panelLeft, LinearLayout panelRight, LinearLayoutCompat rowTen) {
    // ViewDataBinding sizes its table of observed-field listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.rowTen = rowTen;
  }

  /**
   * Binds a view already inflated from include_bg_changer_main instead of inflating a new one,
   * using the component from DataBindingUtil's default.
   */
  public static IncludeBgChangerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBgChangerMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeBgChangerMainBinding)ViewDataBinding.bind(component, view, R.layout.include_bg_changer_main);
  }

  @NonNull
  public static IncludeBgChangerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBgChangerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout parameters for the inflated view; attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBgChangerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeBgChangerMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_bg_changer_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeBgChangerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (IncludeBgChangerMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_bg_changer_main, null, false, component);
  }
}
