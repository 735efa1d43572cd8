/*
 * Declares the views of the activity_draft layout and the static ways to obtain them. Each inflate
 * builds that layout and each bind wraps a view already built from it, and the overloads without a
 * component pass DataBindingUtil's default one. The four fields are final and set once, in the
 * constructor that a concrete subclass calls with the views it has found.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class DraftBinding extends ViewDataBinding {
    /**
     * Holds the binding of an included layout rather than a plain view, so the banner's own views
     * are reached through it.
     */
    @NonNull
    public final AdBannerBinding adBanner;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final CustomTextView txtTitle;

    public DraftBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerBinding adBanner, FrameLayout frameLayout, AppCompatImageView imgBack, CustomTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.frameLayout = frameLayout;
        this.imgBack = imgBack;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the inflated root is left detached, and the
        // caller must add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_draft, null, false, component);
    }

    @NonNull
    public static DraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The caller's parent and flag pass straight through: with attachToParent true the root is
        // added to root during inflation and otherwise it is only measured against it.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_draft, root, attachToParent, component);
    }

    public static DraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraftBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on the activity_draft layout id, so the view given here is expected
        // to have been inflated from that layout.
        return (DraftBinding) ViewDataBinding.bind(component, view, R.layout.activity_draft);
    }

}
