/*
 * Wraps an inflated layout of 43 views and hands each one to the superclass as a typed field,
 * taken from the array that mapBindings builds. It also keeps two included layouts, layout_error
 * and layout_adbanner, in step with this binding. The static tables tell mapBindings where each
 * view and include lands, and the constructor casts those same slots. invalidateAll and the
 * onChange methods set bits in dirtyFlags under the object's lock; executeBindings clears them and
 * then runs the includes, and hasPendingBindings reads both. No variables are bound, so a rebind
 * only does work inside the two includes.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.MyCardView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.zoomview.ZoomImageView;

public class BackgroundEditorBinding extends ShapeCropBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    // bit 0: ad banner changed; bit 1: error layout changed; bit 2: full rebind requested
    public long dirtyFlags;
    /**
     * Holds the RelativeLayout from slot 1, the view whose include becomes the error layout
     * binding.
     */
    @NonNull
    public final RelativeLayout contentRoot;
    /**
     * Holds the outer LinearLayout from slot 0, the view whose include becomes the ad banner
     * binding.
     */
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // The 43 slots must equal the count given to mapBindings: slots 0 and 1 hold the two
        // container views, 2 and 3 the included bindings, and 4 to 42 the views listed below.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(43);
        includes = layouts;
        // The include inside slot 0 lands in slot 3, and the one inside slot 1 lands in slot 2.
        // The constructor casts exactly these slots to AdBannerBinding and LayoutErrorBinding, so
        // the numbers here and there must change together.
        layouts.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{3}, new int[]{R.layout.layout_adbanner});
        layouts.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        // Maps each view id to its array slot; a view passed to the constructor needs its id here
        // with an index below 43 that no other view uses.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 4);
        sparseIntArray.put(R.id.buttontrans, 5);
        sparseIntArray.put(R.id.buttonDone, 6);
        sparseIntArray.put(R.id.rel_data, 7);
        sparseIntArray.put(R.id.frame_mycardview, 8);
        sparseIntArray.put(R.id.image, 9);
        sparseIntArray.put(R.id.bgimage, 10);
        sparseIntArray.put(R.id.bg_trans, 11);
        sparseIntArray.put(R.id.progressBar, 12);
        sparseIntArray.put(R.id.lnr_rv, 13);
        sparseIntArray.put(R.id.rv_shapecrop, 14);
        sparseIntArray.put(R.id.rv_gradient, 15);
        sparseIntArray.put(R.id.lnr_shapecolor, 16);
        sparseIntArray.put(R.id.btnStickerpickcolor, 17);
        sparseIntArray.put(R.id.rv_shapecolor, 18);
        sparseIntArray.put(R.id.rv_shapegradient, 19);
        sparseIntArray.put(R.id.lay_pattern, 20);
        sparseIntArray.put(R.id.iv_close_pattern, 21);
        sparseIntArray.put(R.id.rv_pattern, 22);
        sparseIntArray.put(R.id.rv_pattern_cate, 23);
        sparseIntArray.put(R.id.lay_blur, 24);
        sparseIntArray.put(R.id.sk_blur_opacity, 25);
        sparseIntArray.put(R.id.tv_blur_opacity, 26);
        sparseIntArray.put(R.id.lnr_main_bottombar, 27);
        sparseIntArray.put(R.id.btnShapes, 28);
        sparseIntArray.put(R.id.img_sahpe, 29);
        sparseIntArray.put(R.id.txt_sahpe, 30);
        sparseIntArray.put(R.id.btnbackground, 31);
        sparseIntArray.put(R.id.img_bg, 32);
        sparseIntArray.put(R.id.txt_bg, 33);
        sparseIntArray.put(R.id.btngradient, 34);
        sparseIntArray.put(R.id.img_gradient, 35);
        sparseIntArray.put(R.id.txt_gradient, 36);
        sparseIntArray.put(R.id.btncolor, 37);
        sparseIntArray.put(R.id.img_color, 38);
        sparseIntArray.put(R.id.txt_color, 39);
        sparseIntArray.put(R.id.btnBlur, 40);
        sparseIntArray.put(R.id.img_blur, 41);
        sparseIntArray.put(R.id.txt_blur, 42);
    }

    public BackgroundEditorBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull android.view.View view) {
        // mapBindings walks the view tree once and returns 43 entries indexed by the tables above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 43, includes, viewIdMap));
    }

    public BackgroundEditorBinding(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objArr) {
        // The 2 is the number of observed fields, matching the ids 0 and 1 that onFieldChange
        // dispatches on. Every other argument is a slot cast to the type the superclass expects at
        // that position, e.g. slot 8 as MyCardView and slot 9 as ZoomImageView.
        super(dataBindingComponent, view, 2, (AdBannerBinding) objArr[3], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[10], (LinearLayoutCompat) objArr[40], (LinearLayoutCompat) objArr[28], (AppCompatImageView) objArr[17], (LinearLayoutCompat) objArr[31], (LinearLayoutCompat) objArr[37], (LinearLayoutCompat) objArr[34], (AppCompatImageButton) objArr[6], (AppCompatImageButton) objArr[5], (LayoutErrorBinding) objArr[2], (MyCardView) objArr[8], (ZoomImageView) objArr[9], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[32], (AppCompatImageView) objArr[41], (AppCompatImageView) objArr[38], (AppCompatImageView) objArr[35], (AppCompatImageView) objArr[29], (AppCompatImageView) objArr[21], (LinearLayout) objArr[24], (LinearLayout) objArr[20], (LinearLayout) objArr[27], (LinearLayout) objArr[13], (LinearLayout) objArr[16], (ProgressBar) objArr[12], (RelativeLayout) objArr[7], (RecyclerView) objArr[15], (RecyclerView) objArr[22], (RecyclerView) objArr[23], (RecyclerView) objArr[18], (RecyclerView) objArr[14], (RecyclerView) objArr[19], (AppCompatSeekBar) objArr[25], (CustomTextView) objArr[26], (CustomTextView) objArr[33], (CustomTextView) objArr[42], (CustomTextView) objArr[39], (CustomTextView) objArr[36], (CustomTextView) objArr[30]);
        // -1 sets every bit, so the binding reads as pending until invalidateAll narrows the flags
        // to the full-rebind bit.
        this.dirtyFlags = -1;
        // Registers both includes so they rebind with this binding; appBinding and errorLayout are
        // only set once super has returned.
        setContainedBinding(this.appBinding);
        setContainedBinding(this.errorLayout);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the tag the layout carried so mapBindings could find this view.
        linearLayout.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        this.contentRoot = relativeLayout;
        relativeLayout.setTag((Object) null);
        // Ties this binding to its root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, but the includes are asked outside it, error layout
        // first; any of the three being dirty counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.appBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2 alone, so it replaces any ad banner or error bit already set rather than
            // adding to it. requestRebind then schedules executeBindings.
            this.dirtyFlags = 4;
        }
        this.errorLayout.invalidateAll();
        this.appBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every variable id and ignores the value; no field here stores a variable.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.appBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id: 0 routes to the ad banner handler, 1 to the error layout
        // handler, and any other id returns false.
        if (i == 0) {
            return onChangeAdBanner((AdBannerBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeErrorLayout((LayoutErrorBinding) obj, i2);
    }

    public final boolean onChangeAdBanner(AdBannerBinding layoutAdbannerBinding, int i) {
        // Only property id 0, the whole-object change, marks this binding dirty; any other id
        // returns false and leaves the flags as they are.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 0, e.g. flags 0 become 1, or 4 become 5 while a full rebind is still
            // pending.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeErrorLayout(LayoutErrorBinding layoutErrorBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1, e.g. flags 1 become 3.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets fresh bits and is not lost.
            this.dirtyFlags = 0;
        }
        // No views of its own are bound, so the work is running each include's pending bindings,
        // error layout first.
        ViewDataBinding.executeBindingsOn(this.errorLayout);
        ViewDataBinding.executeBindingsOn(this.appBinding);
    }
}
