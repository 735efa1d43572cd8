/*
 * Declares the bottom bar's view references as eighteen final fields: six tabs, each with an icon,
 * a container and a label. Static factories produce a binding for layout_main_bottombar. The
 * inflate overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal. The bind overloads follow the
 * same pattern for a view that is already inflated. A concrete subclass resolves the views from
 * the layout and hands them to the constructor in its fixed order.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class MainBottombarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatImageView createIcon;

  @NonNull
  public final AppCompatImageView homeIcon;

  @NonNull
  public final AppCompatImageView mydesignIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView storyIcon;

  @NonNull
  public final LinearLayoutCompat categoryTab;

  @NonNull
  public final LinearLayoutCompat createTab;

  @NonNull
  public final LinearLayoutCompat homeTab;

  @NonNull
  public final LinearLayoutCompat mydesignTab;

  @NonNull
  public final LinearLayoutCompat searchTab;

  @NonNull
  public final LinearLayoutCompat storyTab;

  @NonNull
  public final CustomTextView categoryLabel;

  @NonNull
  public final CustomTextView createLabel;

  @NonNull
  public final CustomTextView homeLabel;

  @NonNull
  public final CustomTextView mydesignLabel;

  @NonNull
  public final CustomTextView searchLabel;

  @NonNull
  public final CustomTextView storyLabel;

  /**
   * Arguments are positional. All six icons come first, then the six containers, then the six
   * labels, each group ordered category, create, home, mydesign, search, story. Swapping two
   * arguments of the same type still compiles but wires the wrong view to a field.
   */
  public MainBottombarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView categoryIcon, AppCompatImageView createIcon,
      AppCompatImageView homeIcon, AppCompatImageView mydesignIcon, AppCompatImageView searchIcon,
      AppCompatImageView storyIcon, LinearLayoutCompat categoryTab,
      LinearLayoutCompat createTab, LinearLayoutCompat homeTab, LinearLayoutCompat mydesignTab,
      LinearLayoutCompat searchTab, LinearLayoutCompat storyTab, CustomTextView categoryLabel,
      CustomTextView createLabel, CustomTextView homeLabel, CustomTextView mydesignLabel,
      CustomTextView searchLabel, CustomTextView storyLabel) {
    // _localFieldCount tells the base class how many observable fields to track;
    // MainBottombarBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIcon = categoryIcon;
    this.createIcon = createIcon;
    this.homeIcon = homeIcon;
    this.mydesignIcon = mydesignIcon;
    this.searchIcon = searchIcon;
    this.storyIcon = storyIcon;
    this.categoryTab = categoryTab;
    this.createTab = createTab;
    this.homeTab = homeTab;
    this.mydesignTab = mydesignTab;
    this.searchTab = searchTab;
    this.storyTab = storyTab;
    this.categoryLabel = categoryLabel;
    this.createLabel = createLabel;
    this.homeLabel = homeLabel;
    this.mydesignLabel = mydesignLabel;
    this.searchLabel = searchLabel;
    this.storyLabel = storyLabel;
  }

  @NonNull
  public static MainBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the binding's root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates layout_main_bottombar and the cast
    // relies on that layout producing this binding type.
    return (MainBottombarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_bottombar, null, false, component);
  }

  @NonNull
  public static MainBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument form, this passes the parent on, so the view can be attached when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainBottombarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_bottombar, root, attachToRoot, component);
  }

  public static MainBottombarBinding bind(@NonNull View view) {
    // For a view tree already inflated from layout_main_bottombar; the default component is
    // supplied just as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottombarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is created for the view, which is why the
    // result can be cast to this type.
    return (MainBottombarBinding)bind(component, view, R.layout.layout_main_bottombar);
  }
}
