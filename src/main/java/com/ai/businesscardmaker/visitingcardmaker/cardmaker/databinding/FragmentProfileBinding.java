/*
 * Abstract data binding for the fragment_profile layout that exposes a floating add button, a
 * container layout, a progress bar, a RecyclerView and a title text view as final fields. Every
 * bind and inflate overload ends in ViewDataBinding with R.layout.fragment_profile, and the
 * overloads that take no component supply DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView txtTitle;

    /**
     * Each field is assigned once here and is final, so the view references stay fixed for the
     * binding's life; the other arguments go unchanged to ViewDataBinding.
     */
    public FragmentProfileBinding(Object obj, View view, int i, FloatingActionButton fabAdd, LinearLayout layoutContainer, ProgressBar progressBar, RecyclerView recyclerView, CustomTextView txtTitle) {
        super(obj, view, i);
        this.fabAdd = fabAdd;
        this.layoutContainer = layoutContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }

    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated view instead of inflating one; the view's layout is expected
        // to be fragment_profile.
        return (FragmentProfileBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_profile);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attachToParent false returns a detached root with no parent layout
        // params applied.
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile, null, false, obj);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With a parent and attachToParent true the root is added to that parent during inflation;
        // with false only its layout params come from the parent.
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile, viewGroup, attachToParent, obj);
    }
}
