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

/**
 * This is the abstract base for the custom size screen. A concrete subclass supplies the views by
 * passing them to this constructor.
 */
public abstract class ActivityCustomsizeBinding extends ViewDataBinding {
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
    public final AdBannerBinding includedLayout;
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
    public final FrameLayout frameContainer;
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
    public final AppCompatImageView imgBack;
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
    public final ProgressBar progressBar;
    /**
     * The _localFieldCount must equal the number of observable fields that the subclass tracks.
     * The ViewDataBinding base class sizes its listener storage from it.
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

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
    public static ActivityCustomsizeBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
    public static ActivityCustomsizeBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 Object component) {
        // The result is cast to this type. This only succeeds if the layout resource produces this
        // binding class.
        return (ActivityCustomsizeBinding) ViewDataBinding.e0(inflater, R.layout.activity_customsize, null, false, component);
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
    public static ActivityCustomsizeBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull
    public static ActivityCustomsizeBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 ViewGroup root, boolean attachToRoot, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 Object component) {
        return (ActivityCustomsizeBinding)ViewDataBinding.e0(inflater, R.layout.activity_customsize, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCustomsizeBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull View view, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.Nullable2 Object component) {
        // r binds an already inflated view, which must come from activity_customsize for the cast
        // to hold.
        return (ActivityCustomsizeBinding)r(component, view, R.layout.activity_customsize);
    }

    /**
     * This binds the existing view using the default component.
     */
    public static ActivityCustomsizeBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
