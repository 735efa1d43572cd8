/*
 * Wraps the fragment_pixabuyimage layout as an abstract data-binding object exposing a search
 * input, a back button, a progress bar, two recycler views and an included error-layout binding
 * held in the toolbar field. The constructor stores these once. Instances come from the static
 * inflate and bind factories, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_pixabuyimage, using
 * DataBindingUtil.getDefaultComponent() when the caller passes no component.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public abstract class FragmentPixabuyimageBinding extends ViewDataBinding {
    public final LayoutErrorBinding toolbar;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView backButton;
    public final ProgressBar progressBar;
    public final RecyclerView imageList, categoryList;


    /**
     * imageList and categoryList share the RecyclerView type and are taken in that order. Swapping
     * them at a call site compiles, yet gives each field the other's view. The edit text comes
     * last among the parameters although searchInput is declared first.
     */
    public FragmentPixabuyimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LayoutErrorBinding layoutToolbar, AppCompatImageView backButton, ProgressBar progressBar
            , RecyclerView imageList, RecyclerView categoryList, AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = layoutToolbar;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.imageList = imageList;
        this.categoryList = categoryList;
        this.searchInput = editText;

    }


    @androidx.annotation.NonNull
    public static FragmentPixabuyimageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentPixabuyimageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentPixabuyimageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pixabuyimage, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentPixabuyimageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pixabuyimage, null, false, component);
    }

    public static FragmentPixabuyimageBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that was inflated elsewhere instead of inflating a new one, filling in the
        // default component as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPixabuyimageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FragmentPixabuyimageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pixabuyimage);
    }
}
