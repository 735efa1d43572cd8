/*
 * Binds a layout with no variables or observed fields: the constructor maps the root tree into
 * three slots, hands them to the superclass, and then marks the binding dirty. f0 sets the dirty
 * flag, d0 reports it and u clears it, so d0 returns true from construction until u runs.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.romainpiel.shimmer.ShimmerTextView;

public class AdLoadingBinding extends AdBannerBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.i INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slot 0 is the tagged root. R.id.lnr_adview fills slot 1, which is cast to
        // RelativeLayout, and R.id.txt_adload fills slot 2, which is cast to ShimmerTextView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_adview, 1);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.txt_adload, 2);
    }

    public long dirtyFlags;

    public AdLoadingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 3 sizes the array returned by mapBindings: one root plus the two ids in
        // VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public AdLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (ShimmerTextView) bindings[2]);
        // -1L sets every bit, and f0 below replaces it with 0x1L before the constructor returns.
        dirtyFlags = -1L;
        containerLayout.setTag(null);
        M0(root);
        f0();
    }

    @Override
    public void f0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        A0();
    }

    @Override
    public boolean d0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and stores nothing, since this binding holds no variables.
        return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
