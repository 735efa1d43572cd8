package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

/**
 * Binding for native_layout, with three ad containers and one shared progress bar.
 */
public abstract class NativeLayoutBinding extends ViewDataBinding {

    public final RelativeLayout firstAdContainer;
    public final RelativeLayout secondAdContainer;
    public final RelativeLayout thirdAdContainer;
    public final ProgressBar progressBar;

    /**
     * The three containers are stored in the same order they are given here.
     */
    public NativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout firstAdContainer
            , RelativeLayout secondAdContainer, RelativeLayout thirdAdContainer, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAdContainer=firstAdContainer;
        this.secondAdContainer=secondAdContainer;
        this.thirdAdContainer=thirdAdContainer;
        this.progressBar=progressBar;
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public static NativeLayoutBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    public static NativeLayoutBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    @Deprecated
    public static NativeLayoutBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 ViewGroup root, boolean attachToRoot, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
        // Uses the native_layout id, so the result matches this class only when the ids agree.
        return ViewDataBinding.e0(inflater, R.layout.native_layout, root, attachToRoot, component);
    }

    @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0
    @Deprecated
    public static NativeLayoutBinding inflate(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 LayoutInflater inflater, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
        return ViewDataBinding.e0(inflater, R.layout.native_layout, null, false, component);
    }

    public static NativeLayoutBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NativeLayoutBinding bind(@com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.o0 View view, @com.ai.businesscardmaker.visitingcardmaker.cardmaker.k.q0 Object component) {
        // The cast assumes the view came from native_layout; a view from another layout can make
        // the cast fail.
        return (NativeLayoutBinding) ViewDataBinding.r(component, view, R.layout.native_layout);
    }
}
