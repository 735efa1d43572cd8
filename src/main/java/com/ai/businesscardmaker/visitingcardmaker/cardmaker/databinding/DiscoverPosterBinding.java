/*
 * Exposes the views of activity_discoverposter as final fields. A header and a footer are held as
 * their own nested bindings, alongside an image, a progress bar and a RecyclerView. Each bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal for that layout, defaulting the
 * component to DataBindingUtil's default. Each one casts the result to this abstract type.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class DiscoverPosterBinding extends ViewDataBinding {
    /**
     * The included layout is kept as its own binding, so its child views are reached through this
     * field.
     */
    @NonNull
    public final AdBannerBinding includeHeader;
    /**
     * Footer layout, held the same way as a nested binding.
     */
    @NonNull
    public final LayoutErrorBinding includeFooter;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes views it has already resolved, and their argument order must match this
     * parameter list.
     */
    public DiscoverPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdBannerBinding includeHeader, LayoutErrorBinding includeFooter, AppCompatImageView imageView,
            ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static DiscoverPosterBinding bind(@NonNull View view) {
        // Falls back to the default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoverPosterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws a ClassCastException if the binding made for the view is not a
        // DiscoverPosterBinding.
        return (DiscoverPosterBinding)ViewDataBinding.bind(component, view, R.layout.activity_discoverposter);
    }

    @NonNull
    public static DiscoverPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoverPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout params, and the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DiscoverPosterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_discoverposter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DiscoverPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view stays detached until the caller adds it.
        return (DiscoverPosterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_discoverposter, null, false, component);
    }
}
