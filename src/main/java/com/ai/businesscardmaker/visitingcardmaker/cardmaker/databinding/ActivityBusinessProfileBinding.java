/*
 * Typed holder for the views of the business profile layout: one included banner binding, a submit
 * button, thirteen text fields and three image views, each stored once by the constructor in a
 * public final field. Concrete subclasses supply those views through the constructor, and callers
 * get an instance from the static factories, which pass R.layout.activity_business_profile to the
 * ViewDataBinding helpers and cast the result. The overloads without a binding component fill in
 * DataBindingUtil's default component and pass it to one of the two deprecated overloads. Those
 * two deprecated overloads are where a change to the inflation path belongs.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public abstract class ActivityBusinessProfileBinding extends ViewDataBinding {
  
    /**
     * Holds the binding object of an included layout rather than a view, so the banner's own views
     * are reached through this field's members.
     */
    @androidx.annotation.NonNull
    public final AdBannerBinding includedLayout;
  
    @androidx.annotation.NonNull
    public final AppCompatButton submitButton;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText1;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText2;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText3;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText4;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText5;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText6;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText7;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText8;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText9;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText10;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText11;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText12;
  
    @androidx.annotation.NonNull
    public final AppCompatEditText editText13;

    @androidx.annotation.NonNull
    public final AppCompatImageView imageView1;
  
    @androidx.annotation.NonNull
    public final AppCompatImageView imageView2;
  
    @androidx.annotation.NonNull
    public final AppCompatImageView imageView3;

  /**
   * Subclasses must pass the views in exactly this parameter order; swapping two views of the same
   * type, such as editText3 and editText4, still compiles but wires each field to the wrong
   * widget.
   */
  public ActivityBusinessProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerBinding includedLayout, AppCompatButton submitButton,
      AppCompatEditText editText1, AppCompatEditText editText2, AppCompatEditText editText3,
      AppCompatEditText editText4, AppCompatEditText editText5, AppCompatEditText editText6,
      AppCompatEditText editText7, AppCompatEditText editText8, AppCompatEditText editText9,
      AppCompatEditText editText10, AppCompatEditText editText11, AppCompatEditText editText12,
      AppCompatEditText editText13, AppCompatImageView imageView1, AppCompatImageView imageView2,
      AppCompatImageView imageView3) {
    // Java requires this call first; it hands the binding component, the root view and the count
    // of observed local fields to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.submitButton = submitButton;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @androidx.annotation.NonNull
  public static ActivityBusinessProfileBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as calling the deprecated two-argument overload with the default component, which
    // inflates with no parent and does not attach the result.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  @androidx.annotation.NonNull
  public static ActivityBusinessProfileBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with a null root nothing can
    // be attached, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityBusinessProfileBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast succeeds only if the binding created for this layout resource is an
    // ActivityBusinessProfileBinding; otherwise a ClassCastException is thrown here.
    return ((ActivityBusinessProfileBinding)inflateInternal(inflater, R.layout.activity_business_profile, root, attachToRoot, bindingComponent));
  }

  
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityBusinessProfileBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ((ActivityBusinessProfileBinding)inflateInternal(inflater, R.layout.activity_business_profile, null, false, bindingComponent));
  }

  
  public static ActivityBusinessProfileBinding bind(@androidx.annotation.NonNull View view) {
    // For a view tree already inflated from activity_business_profile, instead of inflating a new
    // one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  public static ActivityBusinessProfileBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ((ActivityBusinessProfileBinding)bind(bindingComponent, view, R.layout.activity_business_profile));
  }
}
