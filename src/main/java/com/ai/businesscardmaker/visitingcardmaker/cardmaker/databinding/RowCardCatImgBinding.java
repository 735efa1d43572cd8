/*
 * Abstract data binding for the row_card_cat_img layout, exposing a nested binding for an included
 * aspect-ratio image, the row's RelativeLayout and a name text view. The bind and inflate
 * overloads all reach ViewDataBinding with R.layout.row_card_cat_img, with the component-free
 * overloads filling in the default component first.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class RowCardCatImgBinding extends ViewDataBinding {
    /**
     * The included layout is held as its own binding, so its views are reached through this field
     * rather than directly on this class.
     */
    @NonNull
    public final RowViewAspectRatioCatImgBinding includedImage;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final CustomTextView txtName;

    /**
     * Every field is final and set once here; the remaining arguments go unchanged to
     * ViewDataBinding.
     */
    public RowCardCatImgBinding(Object obj, View view, int i, RowViewAspectRatioCatImgBinding includedImage, RelativeLayout layoutRoot, CustomTextView txtName) {
        super(obj, view, i);
        this.includedImage = includedImage;
        this.layoutRoot = layoutRoot;
        this.txtName = txtName;
    }

    public static RowCardCatImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCardCatImgBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RowCardCatImgBinding) ViewDataBinding.bind(obj, view, R.layout.row_card_cat_img);
    }

    @NonNull
    public static RowCardCatImgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCardCatImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attachToParent false returns the row detached and without parent
        // layout params.
        return (RowCardCatImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_card_cat_img, null, false, obj);
    }

    @NonNull
    public static RowCardCatImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCardCatImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // A parent with attachToParent false gives the row that parent's layout params while
        // leaving it unattached.
        return (RowCardCatImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_card_cat_img, viewGroup, attachToParent, obj);
    }
}
