/*
 * Holds typed references to the views of the fragment_crop layout: aspect-ratio, rotate, flip,
 * reset, apply and cancel controls around a CropImageView. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.fragment_crop. When no component
 * is given, DataBindingUtil's default component is used. The result is cast to this abstract type,
 * so the object returned for the layout must be a subclass, or a ClassCastException is thrown.
 * Subclasses resolve the views and pass them to the constructor.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomButton;
import com.isseiaoki.simplecropview.CropImageView;

public abstract class CropBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton buttonSquare;
    @NonNull
    public final CustomButton buttonRatio34;
    @NonNull
    public final CustomButton buttonRatio43;
    @NonNull
    public final CustomButton buttonRatio169;
    @NonNull
    public final CustomButton buttonRatio916;
    @NonNull
    public final CustomButton buttonRatioFree;
    @NonNull
    public final CustomButton buttonRatioCustom;
    @NonNull
    public final AppCompatImageButton buttonRotateLeft;
    @NonNull
    public final CustomButton buttonFlipHorizontal;
    @NonNull
    public final CustomButton buttonFlipVertical;
    @NonNull
    public final AppCompatImageButton buttonRotateRight;
    @NonNull
    public final AppCompatImageButton buttonReset;
    @NonNull
    public final CustomButton buttonApply;
    @NonNull
    public final CustomButton buttonCancel;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Stores each view in a final field. _localFieldCount tells ViewDataBinding how many
     * observable fields it must track, and the views must already be resolved by the calling
     * subclass.
     */
    public CropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton buttonSquare, CustomButton buttonRatio34, CustomButton buttonRatio43,
            CustomButton buttonRatio169, CustomButton buttonRatio916, CustomButton buttonRatioFree,
            CustomButton buttonRatioCustom, AppCompatImageButton buttonRotateLeft, CustomButton buttonFlipHorizontal,
            CustomButton buttonFlipVertical, AppCompatImageButton buttonRotateRight, AppCompatImageButton buttonReset,
            CustomButton buttonApply, CustomButton buttonCancel, CropImageView cropImageView,
            AppCompatImageView imageView, HorizontalScrollView scrollView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSquare = buttonSquare;
        this.buttonRatio34 = buttonRatio34;
        this.buttonRatio43 = buttonRatio43;
        this.buttonRatio169 = buttonRatio169;
        this.buttonRatio916 = buttonRatio916;
        this.buttonRatioFree = buttonRatioFree;
        this.buttonRatioCustom = buttonRatioCustom;
        this.buttonRotateLeft = buttonRotateLeft;
        this.buttonFlipHorizontal = buttonFlipHorizontal;
        this.buttonFlipVertical = buttonFlipVertical;
        this.buttonRotateRight = buttonRotateRight;
        this.buttonReset = buttonReset;
        this.buttonApply = buttonApply;
        this.buttonCancel = buttonCancel;
        this.cropImageView = cropImageView;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.linearLayout = linearLayout;
    }

    /**
     * Uses the app-wide default DataBindingComponent, which is null unless one has been set.
     */
    public static CropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CropBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to a fragment_crop layout. The cast throws a ClassCastException if
        // the binding found for it is not a CropBinding.
        return (CropBinding)ViewDataBinding.bind(component, view, R.layout.fragment_crop);
    }

    @NonNull
    public static CropBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach
        // the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params. When it is true, the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_crop and binds it with the given component, then returns the
        // binding for its root.
        return (CropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout attributes get no ViewGroup params, and the view stays
        // detached until the caller adds it.
        return (CropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop, null, false, component);
    }
}
