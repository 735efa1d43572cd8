package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.ZoomableImageView;

/**
 * Base binding for the square crop layout; the concrete subclass supplies the slot mapping and the
 * bind logic.
 */
public abstract class CropSquareActivityBinding extends ViewDataBinding {

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public final AdBannerBinding includeBgChanger;
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public final AppCompatImageView leftImage;
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public final AppCompatImageView rightImage;
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public final ZoomableImageView zoomImage;

    /**
     * Argument order differs from field order; subclasses must pass the include binding first,
     * then the zoom view, then left and right images.
     */
    public CropSquareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerBinding includeBgChanger, ZoomableImageView zoomImage, AppCompatImageView leftImage, AppCompatImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBgChanger = includeBgChanger;
        this.zoomImage = zoomImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    /**
     * Inflates activity_crop_square; the cast assumes that layout produces this binding type.
     */
    @Deprecated
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public static CropSquareActivityBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root, boolean attachToRoot, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
        return (CropSquareActivityBinding) ViewDataBinding.e0(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.activity_crop_square, root, attachToRoot, component);
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public static CropSquareActivityBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root, boolean attachToRoot) {
        // Uses the default component from g2.j.i.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public static CropSquareActivityBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (CropSquareActivityBinding) ViewDataBinding.e0(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.activity_crop_square, null, false, component);
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public static CropSquareActivityBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CropSquareActivityBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
        // The view must be the root of activity_crop_square, or the cast to this type is not
        // valid.
        return (CropSquareActivityBinding) ViewDataBinding.r(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.activity_crop_square);
    }

    public static CropSquareActivityBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
