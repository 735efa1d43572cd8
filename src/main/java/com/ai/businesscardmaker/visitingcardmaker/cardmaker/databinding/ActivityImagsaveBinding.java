/*
 * Wraps the activity_imagsave layout as a data-binding object that exposes its nine views as final
 * fields: a page indicator, an included native-banner binding, a card view, three image views, a
 * view pager, a share container and a title text. The class is abstract, so a subclass fills these
 * fields through the constructor, and callers get instances through the static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_imagsave. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CirclePageIndicator;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.MyCardView;

public abstract class ActivityImagsaveBinding extends ViewDataBinding {
    public final CirclePageIndicator pageIndicator;
    public final LayoutNativebannerBinding adBanner;
    public final MyCardView cardView;
    public final AppCompatImageView previewImage;
    public final AppCompatImageView backButton;
    public final AppCompatImageView rateButton;
    public final ViewPager viewPager;
    public final LinearLayout shareButton;
    public final TextView titleText;

    /**
     * Views arrive by position, and three of them share the AppCompatImageView type. A caller that
     * swaps previewImage, backButton or rateButton still compiles but wires the wrong view to each
     * field. Several parameter names also differ from their fields: circleIndicator lands in
     * pageIndicator, myView in cardView, pager in viewPager and textView in titleText.
     */
    public ActivityImagsaveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CirclePageIndicator circleIndicator, LayoutNativebannerBinding adBanner, MyCardView myView
            , AppCompatImageView previewImage, AppCompatImageView backButton,
                                      AppCompatImageView rateButton, ViewPager pager, LinearLayout shareButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = circleIndicator;
        this.adBanner = adBanner;
        this.cardView = myView;
        this.previewImage = previewImage;
        this.backButton = backButton;
        this.rateButton = rateButton;
        this.viewPager = pager;
        this.shareButton = shareButton;
        this.titleText = textView;
    }

    @androidx.annotation.NonNull
    public static ActivityImagsaveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attachToRoot
        // false. The returned root is therefore unattached, and the caller must add it to a view
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityImagsaveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityImagsaveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_imagsave, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityImagsaveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_imagsave, null, false, component);
    }

    public static ActivityImagsaveBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagsaveBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityImagsaveBinding) ViewDataBinding.bind(component, view, R.layout.activity_imagsave);
    }
}
