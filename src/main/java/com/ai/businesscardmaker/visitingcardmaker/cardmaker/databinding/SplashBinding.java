/*
 * Gives typed access to the views of the activity_splash layout: a button, two
 * AppCompatImageViews, a LinearLayout and a ProgressBar, each held in a final field that the
 * constructor assigns once. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_splash, and the bind overloads wrap a root view that has already been
 * inflated. Where no component is given, DataBindingUtil.getDefaultComponent() fills it in.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract; instances come from the static inflate and bind methods.
 */
public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView backgroundImage;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton startButton, AppCompatImageView logoImage, LinearLayout loadingLayout,
      ProgressBar progressBar, AppCompatImageView backgroundImage) {
    // The base binding is built before any view field is assigned; the two image fields take their
    // arguments in declared order, logo first, then background.
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.logoImage = logoImage;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.backgroundImage = backgroundImage;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; a null root with false leaves them detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot fixed at false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static SplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast assumes view is the root of an activity_splash layout.
    return (SplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
