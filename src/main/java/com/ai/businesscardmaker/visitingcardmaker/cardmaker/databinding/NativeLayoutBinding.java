/*
 * Wraps the native_layout layout as an abstract data-binding object exposing three relative-layout
 * containers and a progress bar, assigned once in the constructor. Instances come from the static
 * inflate and bind factories, each resolving to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.native_layout. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public abstract class NativeLayoutBinding extends ViewDataBinding {

    public final RelativeLayout firstAdContainer;
    public final RelativeLayout secondAdContainer;
    public final RelativeLayout thirdAdContainer;
    public final ProgressBar progressBar;

    /**
     * The three containers share a type and are passed by position, so the caller's argument order
     * alone decides which becomes first, second or third. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public NativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout firstAdContainer
            , RelativeLayout secondAdContainer, RelativeLayout thirdAdContainer, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAdContainer=firstAdContainer;
        this.secondAdContainer=secondAdContainer;
        this.thirdAdContainer=thirdAdContainer;
        this.progressBar=progressBar;
    }

    @androidx.annotation.NonNull
    public static NativeLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static NativeLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static NativeLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.native_layout, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static NativeLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The returned root is detached, and its
        // layout_ attributes have no parent to apply to until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.native_layout, null, false, component);
    }

    public static NativeLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NativeLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (NativeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.native_layout);
    }
}
