/*
 * Abstract binding for R.layout.activity_crop_square that holds an included banner binding, a
 * zoomable image and two side image views. Each static inflate and bind method resolves to either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and casts the
 * result to this type. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.ZoomableImageView;

public abstract class CropSquareActivityBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AdBannerBinding includeBgChanger;
    @androidx.annotation.NonNull
    public final AppCompatImageView leftImage;
    @androidx.annotation.NonNull
    public final AppCompatImageView rightImage;
    @androidx.annotation.NonNull
    public final ZoomableImageView zoomImage;

    /**
     * The arguments arrive as banner, zoom image, left, right, which is not the order the fields
     * are declared in, so a subclass must pass them in this parameter order.
     */
    public CropSquareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerBinding includeBgChanger, ZoomableImageView zoomImage, AppCompatImageView leftImage, AppCompatImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBgChanger = includeBgChanger;
        this.zoomImage = zoomImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CropSquareActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CropSquareActivityBinding) ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.activity_crop_square, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CropSquareActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CropSquareActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so this overload never attaches the inflated views to
        // any container.
        return (CropSquareActivityBinding) ViewDataBinding.inflateInternal(inflater, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.activity_crop_square, null, false, component);
    }

    @androidx.annotation.NonNull
    public static CropSquareActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CropSquareActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CropSquareActivityBinding) ViewDataBinding.bind(component, view, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.activity_crop_square);
    }

    public static CropSquareActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
