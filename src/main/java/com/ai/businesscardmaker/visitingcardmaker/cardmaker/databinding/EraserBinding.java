/*
 * Holds typed references to the views of the activity_eraser layout, so callers can reach them
 * without looking each one up by id. The static bind and inflate methods get an instance from
 * ViewDataBinding, which either wraps an existing view tree or inflates the layout first, and then
 * cast the result to this type. The constructor stores each view it receives in the matching final
 * field. The one-argument and three-argument variants pass DataBindingUtil's default component to
 * the component-taking variants, so every path ends in a ViewDataBinding call for the same layout
 * id.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.utils.BrushView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.utils.TouchImageView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

/**
 * Abstract, so it cannot be built directly with new; instances come back from ViewDataBinding as a
 * concrete subclass when bind or inflate is called for R.layout.activity_eraser.
 */
public abstract class EraserBinding extends ViewDataBinding {

    /**
     * Holds the binding object of an included layout rather than a View. The views of that
     * included layout are reached through this object's own fields, not through fields of this
     * class.
     */
    @NonNull
    public final AdBannerBinding toolbar;

    @NonNull
    public final BrushView brushView;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat1;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat3;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat4;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat5;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat6;

    @NonNull
    public final TouchImageView touchImageView;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final AppCompatImageView imageView4;

    @NonNull
    public final AppCompatImageView imageView5;

    @NonNull
    public final AppCompatImageView imageView6;

    @NonNull
    public final AppCompatImageView imageView7;

    @NonNull
    public final AppCompatImageView imageView8;

    /**
     * seekBar1 and seekBar2 are typed as the framework SeekBar, while seekBar3 is
     * AppCompatSeekBar. AppCompatSeekBar extends SeekBar, so code that handles all three together
     * has to use the SeekBar type.
     */
    @NonNull
    public final SeekBar seekBar1;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView imageView9;

    @NonNull
    public final AppCompatImageView imageView10;

    @NonNull
    public final AppCompatImageView imageView11;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final SeekBar seekBar2;

    @NonNull
    public final CustomTextView customTextView1;

    @NonNull
    public final CustomTextView customTextView2;

    @NonNull
    public final CustomTextView customTextView3;

    @NonNull
    public final CustomTextView customTextView4;

    @NonNull
    public final CustomTextView customTextView5;

    @NonNull
    public final CustomTextView customTextView6;

    @NonNull
    public final AppCompatImageView imageView12;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final AppCompatSeekBar seekBar3;

    @NonNull
    public final TextView textView2;

    /**
     * Arguments are matched to fields only by position, and several parameter names differ from
     * the field names they fill. For example, linearLayoutCompat goes to linearLayoutCompat1,
     * appCompatImageView goes to imageView1, seekBar goes to seekBar1 and textView goes to
     * textView1. Because many neighbouring parameters share a type, a caller that passes views in
     * the wrong order still compiles but stores the wrong view in a field.
     */
    public EraserBinding(Object bindingComponent, View view, int localFieldCount, AdBannerBinding layoutAdbannerBinding, BrushView brushView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, LinearLayoutCompat linearLayoutCompat6, TouchImageView touchImageView, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, SeekBar seekBar, ProgressBar progressBar, AppCompatImageView appCompatImageView9, AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView11, TextView textView, LinearLayout linearLayout, SeekBar seekBar2, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, AppCompatImageView appCompatImageView12, LinearLayout linearLayout2, AppCompatSeekBar appCompatSeekBar, TextView textView2) {
        // The component, the root view and localFieldCount are handed to ViewDataBinding
        // unchanged; this class keeps no copy of them.
        super(bindingComponent, view, localFieldCount);
        this.toolbar = layoutAdbannerBinding;
        this.brushView = brushView;
        this.linearLayoutCompat1 = linearLayoutCompat;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.linearLayoutCompat4 = linearLayoutCompat4;
        this.linearLayoutCompat5 = linearLayoutCompat5;
        this.linearLayoutCompat6 = linearLayoutCompat6;
        this.touchImageView = touchImageView;
        this.imageView1 = appCompatImageView;
        this.relativeLayout = relativeLayout;
        this.imageView2 = appCompatImageView2;
        this.imageView3 = appCompatImageView3;
        this.imageView4 = appCompatImageView4;
        this.imageView5 = appCompatImageView5;
        this.imageView6 = appCompatImageView6;
        this.imageView7 = appCompatImageView7;
        this.imageView8 = appCompatImageView8;
        this.seekBar1 = seekBar;
        this.progressBar = progressBar;
        this.imageView9 = appCompatImageView9;
        this.imageView10 = appCompatImageView10;
        this.imageView11 = appCompatImageView11;
        this.textView1 = textView;
        this.linearLayout1 = linearLayout;
        this.seekBar2 = seekBar2;
        this.customTextView1 = customTextView;
        this.customTextView2 = customTextView2;
        this.customTextView3 = customTextView3;
        this.customTextView4 = customTextView4;
        this.customTextView5 = customTextView5;
        this.customTextView6 = customTextView6;
        this.imageView12 = appCompatImageView12;
        this.linearLayout2 = linearLayout2;
        this.seekBar3 = appCompatSeekBar;
        this.textView2 = textView2;

    }

    /**
     * Wraps a view that was already inflated from activity_eraser. It gives the same result as
     * calling bindWithComponent with DataBindingUtil's default component.
     */
    public static EraserBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EraserBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // If ViewDataBinding returns an object that is not an EraserBinding for this view and
        // layout id, the cast throws ClassCastException.
        return (EraserBinding) ViewDataBinding.bind(component, view, R.layout.activity_eraser);
    }

    @NonNull
    public static EraserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The view is inflated with no parent, so the root is left unattached, and the caller must
        // add it, for example through setContentView.
        return inflateNoParent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EraserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component; the parent and the attach choice are passed on as given.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EraserBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to viewGroup. When viewGroup is
        // null, no parent exists, so the call behaves like inflateNoParent.
        return (EraserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_eraser, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static EraserBinding inflateNoParent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Equivalent to inflateWithComponent with a null parent and attachToParent set to false.
        return (EraserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_eraser, null, false, component);
    }
}
