/*
 * Declares the typed references for the activity_repostereditview layout and the static factories
 * that produce the binding. The layout holds a card image with like, toast and discover views, a
 * background color list and an included native banner. Factories without a component argument
 * fetch DataBindingUtil's default component and forward to a deprecated overload. That overload
 * inflates through ViewDataBinding.inflateInternal, or attaches to an existing view through bind,
 * and casts the result to this type. The constructor only stores what a concrete subclass passes.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView;

public abstract class ActivityRepostereditviewBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LayoutNativebannerBinding nativeBannerLayout;
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final LinearLayout clickView;
    @androidx.annotation.NonNull
    public final DynamicHeightImageView frontCard;
    @androidx.annotation.NonNull
    public final AppCompatImageView imgLike;
    @androidx.annotation.NonNull
    public final LinearLayout lnrToast;
    @androidx.annotation.NonNull
    public final LinearLayout lnrDiscover;
    @androidx.annotation.NonNull
    public final RecyclerView rvBgColor;
    /**
     * All eight references are final and assigned once. The order of the parameters is the order
     * in which a subclass must pass them.
     */
    public ActivityRepostereditviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutNativebannerBinding nativeBannerLayout
        , CardView cardView
        , LinearLayout clickView
        , DynamicHeightImageView frontCard
        , AppCompatImageView imgLike
        , LinearLayout lnrToast
        , LinearLayout lnrDiscover
        , RecyclerView rvBgColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeBannerLayout = nativeBannerLayout;
        this.cardView = cardView;
        this.clickView = clickView;
        this.frontCard = frontCard;
        this.imgLike = imgLike;
        this.lnrToast = lnrToast;
        this.lnrDiscover = lnrDiscover;
        this.rvBgColor = rvBgColor;
    }

    @androidx.annotation.NonNull
    public static ActivityRepostereditviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityRepostereditviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned detached, and its
        // layout parameters are not resolved against any parent.
        return (ActivityRepostereditviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repostereditview, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ActivityRepostereditviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityRepostereditviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the new view is added to root during inflation; when it is
        // false, root is used only for layout parameters.
        return (ActivityRepostereditviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repostereditview, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityRepostereditviewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view rather than creating one. The layout id given is
        // R.layout.activity_repostereditview, the same id the inflate overloads use.
        return (ActivityRepostereditviewBinding)bind(component, view, R.layout.activity_repostereditview);
    }

    public static ActivityRepostereditviewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
