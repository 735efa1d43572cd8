/*
 * Binds the fragment_pattern layout, exposing a progress bar, a RecyclerView and includedPanel,
 * which is itself a LayoutErrorBinding rather than a plain view, so its own fields are reached
 * through it. Construction stores all three once. The inflate overloads create a new tree from
 * fragment_pattern and the bind overloads wrap an existing one, with component-free overloads
 * filling in DataBindingUtil's default component before delegating.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PatternBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding includedPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The nested binding is handed in already built, so this constructor does no lookup of its own
   * and only stores references.
   */
  public PatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding includedPanel, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedPanel = includedPanel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pattern, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a container are not
    // applied and the caller owns placing the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pattern, null, false, component);
  }

  public static PatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatternBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatternBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pattern);
  }
}
