package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0;

/**
 * Abstract base. A concrete subclass supplies the four views in the order the constructor takes
 * them.
 */
public abstract class ActivityAddLogoBinding extends ViewDataBinding {

    @o0
    public final AdBannerBinding adBanner;
    @o0
    public final AppCompatImageView logoImage;
    @o0
    public final TabLayout tabLayout;
    @o0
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

    public static ActivityAddLogoBinding bind(@o0 View view) {
        // The overloads without a component all pass the value of g2.j.i(), so behaviour matches
        // the deprecated forms called with that argument.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddLogoBinding bind(@o0 View view, @q0 Object bindingComponent) {
        // The cast assumes the view was inflated from activity_addlogo. A view from another layout
        // fails here rather than later.
        return (ActivityAddLogoBinding) ViewDataBinding.r(bindingComponent, view, R.layout.activity_addlogo);
    }

    @o0
    public static ActivityAddLogoBinding inflate(@o0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @o0
    public static ActivityAddLogoBinding inflate(@o0 LayoutInflater inflater, @q0 ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o0
    public static ActivityAddLogoBinding inflate(@o0 LayoutInflater inflater, @q0 ViewGroup root, boolean attachToParent, @q0 Object bindingComponent) {
        // A null root with attachToParent set to true leaves nothing to attach to. Pass a parent
        // when attaching.
        return (ActivityAddLogoBinding)ViewDataBinding.e0(inflater, R.layout.activity_addlogo, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @o0
    public static ActivityAddLogoBinding inflate(@o0 LayoutInflater inflater, @q0 Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (ActivityAddLogoBinding)ViewDataBinding.e0(inflater, R.layout.activity_addlogo, null, false, bindingComponent);
    }
}
