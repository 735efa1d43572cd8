/*
 * Wraps an inflated layout of 37 views, and the static tables tell mapBindings where each view and
 * the layout_adbanner include land. The constructor casts those slots to typed views for the
 * superclass. Only one contained binding, toolbar, is tracked. invalidateAll and onChangeAdBanner
 * set bits in dirtyFlags under the object's lock, executeBindings clears them and runs toolbar's
 * bindings, and hasPendingBindings checks both. No variables are bound, so a rebind does no work
 * beyond toolbar.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.utils.BrushView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.utils.TouchImageView;
import androidx.lifecycle.LifecycleOwner;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class CutoutEditorBinding extends EraserBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    // bit 0: ad banner include changed; bit 1: full rebind requested
    public long dirtyFlags;
    /**
     * Holds the root LinearLayout from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // The 37 slots are the root in 0, the include's binding in 1, and the views 2 to 36 from
        // the id map; the count must equal the one passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(37);
        includes = layouts;
        // The include belongs to the view in slot 0 and its binding lands in slot 1, which the
        // constructor casts to AdBannerBinding.
        layouts.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{1}, new int[]{R.layout.layout_adbanner});
        // Each id maps to a single slot from 2 to 36. The constructor reads these same indexes, so
        // renumbering only one side casts the wrong view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 2);
        sparseIntArray.put(R.id.resetBtn, 3);
        sparseIntArray.put(R.id.undoBtn, 4);
        sparseIntArray.put(R.id.redoBtn, 5);
        sparseIntArray.put(R.id.fitBtn, 6);
        sparseIntArray.put(R.id.shareBtn, 7);
        sparseIntArray.put(R.id.imageViewContainer, 8);
        sparseIntArray.put(R.id.drawingImageView, 9);
        sparseIntArray.put(R.id.brush, 10);
        sparseIntArray.put(R.id.progressBar, 11);
        sparseIntArray.put(R.id.width_container, 12);
        sparseIntArray.put(R.id.widthText, 13);
        sparseIntArray.put(R.id.widthSeekBar, 14);
        sparseIntArray.put(R.id.offsetSeekBar, 15);
        sparseIntArray.put(R.id.threshold_container, 16);
        sparseIntArray.put(R.id.threshold, 17);
        sparseIntArray.put(R.id.thresholdSeekBar, 18);
        sparseIntArray.put(R.id.btn_eraser, 19);
        sparseIntArray.put(R.id.img_eraser, 20);
        sparseIntArray.put(R.id.txt_eraser, 21);
        sparseIntArray.put(R.id.btn_auto_adavance, 22);
        sparseIntArray.put(R.id.img_auto_adavance, 23);
        sparseIntArray.put(R.id.txt_auto_adavance, 24);
        sparseIntArray.put(R.id.btn_auto, 25);
        sparseIntArray.put(R.id.img_auto, 26);
        sparseIntArray.put(R.id.txt_auto, 27);
        sparseIntArray.put(R.id.btn_lasso, 28);
        sparseIntArray.put(R.id.img_lasso, 29);
        sparseIntArray.put(R.id.txt_lasso, 30);
        sparseIntArray.put(R.id.btn_restore, 31);
        sparseIntArray.put(R.id.img_restore, 32);
        sparseIntArray.put(R.id.txt_restore, 33);
        sparseIntArray.put(R.id.btn_zoom, 34);
        sparseIntArray.put(R.id.img_zoom, 35);
        sparseIntArray.put(R.id.txt_zoom, 36);
    }

    public CutoutEditorBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull android.view.View view) {
        // mapBindings scans the view tree once and fills 37 entries laid out by the tables above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 37, includes, viewIdMap));
    }

    public CutoutEditorBinding(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objArr) {
        // The 1 is the single observed field, id 0, that onFieldChange accepts. Each other
        // argument is a slot cast to the type the superclass expects at that position, e.g. slot
        // 10 as BrushView and slot 9 as TouchImageView.
        super(dataBindingComponent, view, 1, (AdBannerBinding) objArr[1], (BrushView) objArr[10], (LinearLayoutCompat) objArr[25], (LinearLayoutCompat) objArr[22], (LinearLayoutCompat) objArr[19], (LinearLayoutCompat) objArr[28], (LinearLayoutCompat) objArr[31], (LinearLayoutCompat) objArr[34], (TouchImageView) objArr[9], (AppCompatImageView) objArr[6], (RelativeLayout) objArr[8], (AppCompatImageView) objArr[26], (AppCompatImageView) objArr[23], (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[20], (AppCompatImageView) objArr[29], (AppCompatImageView) objArr[32], (AppCompatImageView) objArr[35], (SeekBar) objArr[15], (ProgressBar) objArr[11], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[7], (TextView) objArr[17], (LinearLayout) objArr[16], (SeekBar) objArr[18], (CustomTextView) objArr[27], (CustomTextView) objArr[24], (CustomTextView) objArr[21], (CustomTextView) objArr[30], (CustomTextView) objArr[33], (CustomTextView) objArr[36], (AppCompatImageView) objArr[4], (LinearLayout) objArr[12], (AppCompatSeekBar) objArr[14], (TextView) objArr[13]);
        // -1 marks every bit dirty until invalidateAll below sets only the full-rebind bit.
        this.dirtyFlags = -1;
        // Makes toolbar rebind along with this binding; the field is set by super, so this call
        // must come after it.
        setContainedBinding(this.toolbar);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the tag that let mapBindings find the root LinearLayout.
        linearLayout.setTag((Object) null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and toolbar's state outside it; either one being dirty
        // means pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1 alone, so it overwrites a bit 0 that is already set. toolbar is
            // invalidated too, and requestRebind schedules executeBindings.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any id and keeps nothing, since no field here holds a variable.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed, so any other id returns false without touching the
        // flags.
        if (i != 0) {
            return false;
        }
        return onChangeAdBanner((AdBannerBinding) obj, i2);
    }

    public final boolean onChangeAdBanner(AdBannerBinding layoutAdbannerBinding, int i) {
        // Only property id 0, the whole-object change, counts; other ids return false and leave
        // the flags alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 0, e.g. flags 0 become 1, or 2 become 3.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Cleared before toolbar runs, so a change reported during its bindings sets new bits.
            this.dirtyFlags = 0;
        }
        // The only binding work is toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
