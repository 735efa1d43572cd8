/*
 * Gives typed access to the activity_search layout: an included header kept as an AdBannerBinding,
 * a FrameLayout, an image and a text view. Each bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal for R.layout.activity_search, using DataBindingUtil's
 * default component when none is given. Each one casts the result to this abstract class, so a
 * mismatched binding throws a ClassCastException.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public abstract class SearchBinding3 extends ViewDataBinding {
    /**
     * The included header is exposed as its own binding, so its views are reached through it.
     */
    @NonNull
    public final AdBannerBinding includeHeader;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CustomTextView textView;

    /**
     * Subclasses resolve the views and pass them in this order, and the fields stay fixed
     * afterward.
     */
    public SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AdBannerBinding includeHeader, FrameLayout frameLayout, AppCompatImageView imageView,
            CustomTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static SearchBinding3 bind(@NonNull View view) {
        // Uses the default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to an activity_search layout, and the cast throws if another
        // binding type comes back.
        return (SearchBinding3)ViewDataBinding.bind(component, view, R.layout.activity_search);
    }

    @NonNull
    public static SearchBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true, and otherwise takes
        // only layout params from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (SearchBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and leaves the view detached for the caller to add.
        return (SearchBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
}
