/*
 * Declares the five views of the layout_bgeffect layout: a close image, a title, an opacity seek
 * bar and an overlay list inside a linear layout. The static factories inflate that layout or wrap
 * a view already built from it, and the overloads without a component pass DataBindingUtil's
 * default one. The fields are final and set once, by the constructor that a concrete subclass
 * calls after locating each view.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class LayoutBgeffectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeImage;
    /**
     * In LayoutBgeffectOverlayBinding this field gets slot 0, the root of the mapped layout, so it
     * is the same view as the binding's root.
     */
    @NonNull
    public final LinearLayout effectLayout;
    @NonNull
    public final RecyclerView overlayRecycler;
    @NonNull
    public final AppCompatSeekBar opacitySeekBar;
    @NonNull
    public final CustomTextView effectTitle;

    public LayoutBgeffectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImage, LinearLayout effectLayout, RecyclerView overlayRecycler, AppCompatSeekBar opacitySeekBar, CustomTextView effectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.effectLayout = effectLayout;
        this.overlayRecycler = overlayRecycler;
        this.opacitySeekBar = opacitySeekBar;
        this.effectTitle = effectTitle;
    }

    @NonNull
    public static LayoutBgeffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBgeffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the inflated root stays detached until the
        // caller adds it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bgeffect, null, false, component);
    }

    @NonNull
    public static LayoutBgeffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Keeps the caller's parent and flag: when attachToParent is true the inflated root is
        // added to root as part of inflation.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBgeffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bgeffect, root, attachToParent, component);
    }

    public static LayoutBgeffectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBgeffectBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the layout_bgeffect id, so the view passed in is expected to come from
        // that layout.
        return (LayoutBgeffectBinding) ViewDataBinding.bind(component, view, R.layout.layout_bgeffect);
    }

}
