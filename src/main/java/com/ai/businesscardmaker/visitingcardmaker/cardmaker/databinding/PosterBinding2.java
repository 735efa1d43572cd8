/*
 * Gives typed access to the views of the activity_create_poster layout. The inflate overloads
 * reach ViewDataBinding.inflateInternal with that layout id, and bind reaches ViewDataBinding.bind
 * for a view tree already inflated from it. Where no component is given,
 * DataBindingUtil.getDefaultComponent supplies it. The result is cast to PosterBinding2 and is a
 * subclass instance whose constructor hands over the found views, which stay in final fields for
 * the life of the binding. Fields typed as bindings, such as bgChangerLayout, wrap nested layouts
 * and expose those layouts' views.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomImageView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.xiaopo.flying.sticker.StickerView;

public abstract class PosterBinding2 extends ViewDataBinding {

    @NonNull
    public static PosterBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PosterBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the root's layout attributes become parameters for that parent;
        // attachToParent decides whether the root is also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PosterBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent,
                                         @Nullable Object component) {
        // Throws ClassCastException if the binding made for activity_create_poster is not a
        // PosterBinding2.
        return (PosterBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_create_poster, parent, attachToParent, component);
    }

    /**
     * Equivalent to the four-argument inflate with a null parent and attachToParent set to false.
     */
    @Deprecated
    @NonNull
    public static PosterBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        return (PosterBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_poster,
                null, false, component);
    }

    public static PosterBinding2 bind(@NonNull View v) {
        // Does not inflate: v must be the root of a tree already inflated from
        // activity_create_poster, and the returned binding refers to those same views.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosterBinding2 bind(@NonNull View v, @Nullable Object component) {
        // The same cast rule as inflate applies: the binding registered for activity_create_poster
        // must be a PosterBinding2.
        return (PosterBinding2) ViewDataBinding.bind(component, v, R.layout.activity_create_poster);
    }

    @NonNull
    public final CustomImageView previewImage;

    /**
     * bgBlurLayout and bgEffectLayout are nested bindings, so their views sit one level further
     * down.
     */
    @NonNull
    public final LayoutBgblurBinding bgBlurLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView doneImage;

    @NonNull
    public final AppCompatImageView flipImage;

    @NonNull
    public final AppCompatImageView rotateImage;

    @NonNull
    public final AppCompatImageView alignImage;

    @NonNull
    public final AppCompatImageView layerImage;

    @NonNull
    public final AppCompatImageView lockImage;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final LayoutBgeffectBinding bgEffectLayout;

    @NonNull
    public final AppCompatImageView undoImage;

    @NonNull
    public final AppCompatImageView redoImage;

    @NonNull
    public final FrameLayout cardFrame;

    @NonNull
    public final FrameLayout stickerFrame;

    @NonNull
    public final RelativeLayout cardContainer;

    @NonNull
    public final RelativeLayout toolsContainer;

    @NonNull
    public final LinearLayout colorContainer;

    /**
     * This is a nested IncludeBgChangerMainBinding, so its views are reached through its own
     * fields and not through this class.
     */
    @NonNull
    public final IncludeBgChangerMainBinding bgChangerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout loadingLayout;

    /**
     * imageStickerLayout and textStickerLayout also hold bindings, not views.
     */
    @NonNull
    public final ImageStickerEditBinding imageStickerLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final TextStickerEditBinding textStickerLayout;

    /**
     * Each argument is stored in the field of the same name. The superclass keeps the binding
     * component, the root view and _localFieldCount.
     */
    public PosterBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomImageView previewImage, LayoutBgblurBinding bgBlurLayout, LinearLayout contentLayout, AppCompatImageView backImage, AppCompatImageView doneImage, AppCompatImageView flipImage, AppCompatImageView rotateImage, AppCompatImageView alignImage, AppCompatImageView layerImage, AppCompatImageView lockImage, CustomTextView titleText, AppCompatImageView closeImage, LinearLayout bottomLayout, StickerView stickerView, LayoutBgeffectBinding bgEffectLayout, AppCompatImageView undoImage, AppCompatImageView redoImage, FrameLayout cardFrame, FrameLayout stickerFrame, RelativeLayout cardContainer, RelativeLayout toolsContainer, LinearLayout colorContainer, IncludeBgChangerMainBinding bgChangerLayout, ProgressBar progressBar, RelativeLayout loadingLayout, ImageStickerEditBinding imageStickerLayout, ImageView backgroundImage, AppCompatImageView shareImage, TextStickerEditBinding textStickerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.bgBlurLayout = bgBlurLayout;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.doneImage = doneImage;
        this.flipImage = flipImage;
        this.rotateImage = rotateImage;
        this.alignImage = alignImage;
        this.layerImage = layerImage;
        this.lockImage = lockImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.bottomLayout = bottomLayout;
        this.stickerView = stickerView;
        this.bgEffectLayout = bgEffectLayout;
        this.undoImage = undoImage;
        this.redoImage = redoImage;
        this.cardFrame = cardFrame;
        this.stickerFrame = stickerFrame;
        this.cardContainer = cardContainer;
        this.toolsContainer = toolsContainer;
        this.colorContainer = colorContainer;
        this.bgChangerLayout = bgChangerLayout;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.imageStickerLayout = imageStickerLayout;
        this.backgroundImage = backgroundImage;
        this.shareImage = shareImage;
        this.textStickerLayout = textStickerLayout;
    }
}
