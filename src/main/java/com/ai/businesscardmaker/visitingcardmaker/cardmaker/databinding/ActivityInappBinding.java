/*
 * Exposes the views of the activity_inapp screen as typed final fields: plan rows with their radio
 * buttons, a close icon, a progress bar, a scroll container and four custom text views. The layout
 * id R.layout.activity_inapp is fixed in every bind and inflate overload. Overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * which call ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

/**
 * Abstract, so instances come only from the static bind and inflate methods, which return whatever
 * ViewDataBinding creates for R.layout.activity_inapp.
 */
public abstract class ActivityInappBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutPremium;
    @NonNull
    public final LinearLayout layoutMonthly;
    @NonNull
    public final LinearLayout layoutYearly;
    @NonNull
    public final RadioButton radioMonthly;
    @NonNull
    public final RadioButton radioYearly;
    @NonNull
    public final RadioButton radioLifetime;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView txtTitle;
    @NonNull
    public final CustomTextView txtPrice;
    @NonNull
    public final CustomTextView txtDescription;
    @NonNull
    public final CustomTextView txtRestore;

    /**
     * Arguments of the same type are assigned strictly by position. For example, the second
     * CustomTextView becomes txtPrice and the third becomes txtDescription, so reordering
     * arguments silently changes which view each field names.
     */
    public ActivityInappBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, AppCompatImageView appCompatImageView, ProgressBar progressBar, NestedScrollView nestedScrollView, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4) {
        super(obj, view, i);
        this.layoutPremium = linearLayout;
        this.layoutMonthly = linearLayout2;
        this.layoutYearly = linearLayout3;
        this.radioMonthly = radioButton;
        this.radioYearly = radioButton2;
        this.radioLifetime = radioButton3;
        this.imgClose = appCompatImageView;
        this.progressBar = progressBar;
        this.scrollView = nestedScrollView;
        this.txtTitle = customTextView;
        this.txtPrice = customTextView2;
        this.txtDescription = customTextView3;
        this.txtRestore = customTextView4;
    }

    /**
     * Wraps an existing view instead of inflating, using the default component.
     */
    public static ActivityInappBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInappBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityInappBinding) ViewDataBinding.bind(obj, view, R.layout.activity_inapp);
    }

    @NonNull
    public static ActivityInappBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInappBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInappBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityInappBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_inapp, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityInappBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout parameters.
        return (ActivityInappBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_inapp, null, false, obj);
    }
}
