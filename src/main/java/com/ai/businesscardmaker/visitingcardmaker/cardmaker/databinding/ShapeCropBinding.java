/*
 * Holds typed references to the views of the activity_shapecrop layout, including two nested
 * bindings for included layouts, an ad banner and an error layout. The static bind and inflate
 * methods ask ViewDataBinding either to wrap an existing view tree or to inflate the layout, and
 * they cast the result to this type. The constructor then stores every view and nested binding in
 * its final field, matched by argument position. The shorter variants pass DataBindingUtil's
 * default component to the component-taking ones, so all paths reach the same ViewDataBinding call
 * for R.layout.activity_shapecrop.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.MyCardView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.zoomview.ZoomImageView;

/**
 * Abstract, so callers never construct it themselves; bind and inflate return the concrete
 * subclass that ViewDataBinding creates for this layout.
 */
public abstract class ShapeCropBinding extends ViewDataBinding {

    /**
     * Holds the binding of an included layout, not a View. The views inside it are reached through
     * that binding's own fields.
     */
    @NonNull
    public final AdBannerBinding appBinding;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat1;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat3;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat4;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat5;

    @NonNull
    public final AppCompatImageButton imageButton1;

    @NonNull
    public final AppCompatImageButton imageButton2;

    /**
     * Typed as LayoutErrorBinding, the base class that RefreshButtonBinding extends, so code here
     * sees only the base's members even when the object is that subclass. In the subclass, the
     * LinearLayout root comes from binding index 0 and the refresh button from index 1.
     */
    @NonNull
    public final LayoutErrorBinding errorLayout;

    @NonNull
    public final MyCardView cardView;

    @NonNull
    public final ZoomImageView zoomImageView;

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

    @NonNull
    public final AppCompatImageView imageView9;

    @NonNull
    public final AppCompatImageView imageView10;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Each of the six RecyclerViews needs its own adapter and layout manager before it shows any
     * items. They are kept apart only by their numbered field names.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final RecyclerView recyclerView4;

    @NonNull
    public final RecyclerView recyclerView5;

    @NonNull
    public final RecyclerView recyclerView6;

    /**
     * Typed as AppCompatSeekBar, which extends SeekBar, so the usual SeekBar listeners and
     * progress calls apply.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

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

    /**
     * Fields are filled by position, and the parameter order mixes types: for example,
     * appCompatImageView3 sits between the second and third LinearLayoutCompat, and the
     * ProgressBar and RelativeLayout sit between the LinearLayouts and the RecyclerViews. Callers
     * must follow this exact order, because swapping two arguments of the same type still compiles
     * but puts the wrong view in a field. Several names differ from their fields: myCardView goes
     * to cardView, layoutErrorBinding to errorLayout, recyclerView to recyclerView1 and
     * appCompatSeekBar to seekBar.
     */
    public ShapeCropBinding(Object bindingComponent, View view, int localFieldCount, AdBannerBinding layoutAdbannerBinding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView3, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, LayoutErrorBinding layoutErrorBinding, MyCardView myCardView, ZoomImageView zoomImageView, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, AppCompatImageView appCompatImageView10, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ProgressBar progressBar, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6, AppCompatSeekBar appCompatSeekBar, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6) {
        // The component, the root view and localFieldCount go to ViewDataBinding unchanged; the
        // fields below are set only after that call returns.
        super(bindingComponent, view, localFieldCount);
        // The included banner's binding is stored in appBinding; in EraserBinding the same type is
        // stored in a field named toolbar.
        this.appBinding = layoutAdbannerBinding;
        this.imageView1 = appCompatImageView;
        this.imageView2 = appCompatImageView2;
        this.linearLayoutCompat1 = linearLayoutCompat;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.imageView3 = appCompatImageView3;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.linearLayoutCompat4 = linearLayoutCompat4;
        this.linearLayoutCompat5 = linearLayoutCompat5;
        this.imageButton1 = appCompatImageButton;
        this.imageButton2 = appCompatImageButton2;
        this.errorLayout = layoutErrorBinding;
        this.cardView = myCardView;
        this.zoomImageView = zoomImageView;
        this.imageView4 = appCompatImageView4;
        this.imageView5 = appCompatImageView5;
        this.imageView6 = appCompatImageView6;
        this.imageView7 = appCompatImageView7;
        this.imageView8 = appCompatImageView8;
        this.imageView9 = appCompatImageView9;
        this.imageView10 = appCompatImageView10;
        this.linearLayout1 = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.recyclerView1 = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.seekBar = appCompatSeekBar;
        this.customTextView1 = customTextView;
        this.customTextView2 = customTextView2;
        this.customTextView3 = customTextView3;
        this.customTextView4 = customTextView4;
        this.customTextView5 = customTextView5;
        this.customTextView6 = customTextView6;
    }

    /**
     * Wraps a view that was already inflated from activity_shapecrop, using DataBindingUtil's
     * default component.
     */
    public static ShapeCropBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShapeCropBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if ViewDataBinding returns a binding of another class
        // for this view and layout id.
        return (ShapeCropBinding) ViewDataBinding.bind(component, view, R.layout.activity_shapecrop);
    }

    @NonNull
    public static ShapeCropBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root is not attached anywhere, and the caller must add it
        // to the screen.
        return inflateNoParent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShapeCropBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes the parent and the attach flag through unchanged and adds only the default
        // component.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeCropBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // A true attachToParent adds the inflated root to viewGroup. A null viewGroup gives the
        // same result as inflateNoParent.
        return (ShapeCropBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_shapecrop, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ShapeCropBinding inflateNoParent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Equivalent to inflateWithComponent with a null parent and attachToParent set to false.
        return (ShapeCropBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_shapecrop, null, false, component);
    }
}
