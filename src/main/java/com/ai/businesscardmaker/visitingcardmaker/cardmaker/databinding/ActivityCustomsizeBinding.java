/*
 * Declares the typed references for the activity_customsize layout and the static factories that
 * inflate or bind it. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin calls ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_customsize and casts the result to this type. The constructor
 * only stores the references that a concrete subclass passes in.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityCustomsizeBinding extends ViewDataBinding {
    /**
     * This is a child binding for the included ad banner layout, not a View, so the banner's own
     * views are reached through it.
     */
    @androidx.annotation.NonNull
    public final AdBannerBinding includedLayout;
    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;
    @androidx.annotation.NonNull
    public final AppCompatImageView imgBack;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    /**
     * The local field count is passed straight to ViewDataBinding. The four references are final
     * and are set only here, in this parameter order.
     */
    public ActivityCustomsizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdBannerBinding includedLayout
        , FrameLayout frameContainer
        , AppCompatImageView imgBack
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.frameContainer = frameContainer;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
    }

    @androidx.annotation.NonNull
    public static ActivityCustomsizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCustomsizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The null parent and the false attach flag return the new view detached, so the caller
        // must add it to a view hierarchy itself.
        return (ActivityCustomsizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customsize, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActivityCustomsizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityCustomsizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root during inflation.
        return (ActivityCustomsizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customsize, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCustomsizeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that was already inflated instead of inflating a new one. The layout id
        // tells which layout the view is expected to come from.
        return (ActivityCustomsizeBinding)bind(component, view, R.layout.activity_customsize);
    }

    public static ActivityCustomsizeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
