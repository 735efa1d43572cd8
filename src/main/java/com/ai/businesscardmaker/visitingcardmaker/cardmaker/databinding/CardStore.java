/*
 * Gives typed access to the views of the activity_poster_edit layout. Every static factory ends in
 * ViewDataBinding.inflateInternal, which inflates that layout, or in ViewDataBinding.bind, which
 * wraps a view tree already inflated from it. The shorter overloads only add the component from
 * DataBindingUtil.getDefaultComponent. The class is abstract, so each factory returns a subclass
 * instance whose constructor receives the views found in the layout and keeps them in final
 * fields. Fields typed as other bindings give access to the views of nested layouts.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.LockableViewPager;

public abstract class CardStore extends androidx.databinding.ViewDataBinding {

    @NonNull
    public static CardStore inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardStore inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Pass the intended parent even when attachToParent is false, so the root's layout
        // attributes become parameters for that parent; with true the root is also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardStore inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup parent, boolean attachToParent,
                                    @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // CardStore.
        return (CardStore) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_poster_edit, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CardStore inflate(@NonNull LayoutInflater inflater,
                                    @Nullable Object component) {
        return (CardStore) ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_edit,
                null, false, component);
    }

    public static CardStore bind(@NonNull View v) {
        // Unlike inflate, this expects v to be the root of a view tree already inflated from
        // activity_poster_edit, and reuses those views instead of inflating again.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardStore bind(@NonNull View v, @Nullable Object component) {
        // The same cast rule as inflate applies: the binding registered for activity_poster_edit
        // must be a CardStore.
        return (CardStore) ViewDataBinding.bind(component, v, R.layout.activity_poster_edit);
    }

    @NonNull
    public final LayoutBgblurBinding blurLayout;

    @NonNull
    public final LinearLayout toolLayout;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView saveImage;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final AppCompatImageView helpImage;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final AppCompatImageView undoImage;

    @NonNull
    public final LinearLayout posterContainer;

    @NonNull
    public final LayoutBgeffectBinding effectLayout;

    @NonNull
    public final AppCompatImageView bannerImage;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final IncludeBgChangerMainBinding includedLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageStickerEditBinding imageStickerLayout;

    @NonNull
    public final TextStickerEditBinding textStickerLayout;

    @NonNull
    public final LockableViewPager viewPager;

    /**
     * Each view argument is stored as given. The superclass keeps the binding component, the root
     * view and _localFieldCount, which is the number of observable fields it will watch.
     */
    public CardStore(Object _bindingComponent, View _root, int _localFieldCount, LayoutBgblurBinding blurLayout, LinearLayout toolLayout, AppCompatImageView closeImage, AppCompatImageView saveImage, AppCompatImageView shareImage, AppCompatImageView helpImage, CustomTextView titleText, AppCompatImageView undoImage, LinearLayout posterContainer, LayoutBgeffectBinding effectLayout, AppCompatImageView bannerImage, FrameLayout frameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, IncludeBgChangerMainBinding includedLayout, ProgressBar progressBar, ImageStickerEditBinding imageStickerLayout, TextStickerEditBinding textStickerLayout, LockableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurLayout = blurLayout;
        this.toolLayout = toolLayout;
        this.closeImage = closeImage;
        this.saveImage = saveImage;
        this.shareImage = shareImage;
        this.helpImage = helpImage;
        this.titleText = titleText;
        this.undoImage = undoImage;
        this.posterContainer = posterContainer;
        this.effectLayout = effectLayout;
        this.bannerImage = bannerImage;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.includedLayout = includedLayout;
        this.progressBar = progressBar;
        this.imageStickerLayout = imageStickerLayout;
        this.textStickerLayout = textStickerLayout;
        this.viewPager = viewPager;
    }
}
