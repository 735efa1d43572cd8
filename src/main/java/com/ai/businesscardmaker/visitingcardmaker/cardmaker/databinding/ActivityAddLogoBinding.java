/*
 * Holds typed references to four views of the activity_addlogo layout and creates instances of
 * itself from that layout. The overloads without a binding component look up DataBindingUtil's
 * default component and pass it to the overload that takes one. That overload calls
 * ViewDataBinding with R.layout.activity_addlogo and casts the result to this type. The
 * constructor passes its first three arguments to the superclass and stores the four views.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAddLogoBinding extends ViewDataBinding {

    @NonNull
    public final AdBannerBinding adBanner;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityAddLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AdBannerBinding includePreview, AppCompatImageView logoImage,
                                  TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // The include passed as includePreview is stored under the name adBanner. Callers reach it
        // only through that field.
        this.adBanner = includePreview;
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityAddLogoBinding bind(@NonNull View view) {
        // Uses the default component, so the result matches calling the two-argument overload with
        // DataBindingUtil.getDefaultComponent().
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddLogoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the base type, so the result is cast here. The layout id
        // tells it which layout the view must come from.
        return (ActivityAddLogoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_addlogo);
    }

    @NonNull
    public static ActivityAddLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload at the end of the class, so the new hierarchy
        // gets a null root and attachToParent false and is not added to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Each inflate path ends either here or in the overload below. Both pass
        // R.layout.activity_addlogo and cast the ViewDataBinding result to this type.
        return (ActivityAddLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addlogo, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAddLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addlogo, null, false, bindingComponent);
    }
}
