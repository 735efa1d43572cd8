/*
 * Holds typed references to the views of the activity_background layout, including two nested
 * bindings for an ad banner and an error layout, so callers reach views without looking them up by
 * id. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_background. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor, and the fields are final after that.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final AdBannerBinding includedLayout;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView starImage;
    @NonNull
    public final LayoutErrorBinding errorLayout;
    @NonNull
    public final AppCompatImageView imageClose;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager pager;

    /**
     * Passes obj, view and i straight to ViewDataBinding and stores each view in the field of the
     * same position. Three arguments share the AppCompatImageView type, so swapped arguments still
     * compile but put the wrong image into backImage, starImage or imageClose.
     */
    public ActivityBackgroundBinding(Object obj, View view, int i, AdBannerBinding adBannerBinding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LayoutErrorBinding layoutErrorBinding, AppCompatImageView appCompatImageView3, ProgressBar progressBar, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.includedLayout = adBannerBinding;
        this.backImage = appCompatImageView;
        this.starImage = appCompatImageView2;
        this.errorLayout = layoutErrorBinding;
        this.imageClose = appCompatImageView3;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.pager = viewPager;
    }

    /**
     * Binds a view tree that is already inflated instead of inflating a new one; the cast assumes
     * that tree came from activity_background.
     */
    public static ActivityBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBackgroundBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityBackgroundBinding) ViewDataBinding.bind(obj, view, R.layout.activity_background);
    }

    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityBackgroundBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_background, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityBackgroundBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_background, null, false, obj);
    }
}
