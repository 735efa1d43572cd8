/*
 * Wraps an inflated layout of 12 views: the RelativeLayout root in slot 0 and eleven id-mapped
 * views in slots 1 to 11, passed as typed views to the superclass. There are no includes, no
 * observed fields and no variables. dirtyFlags is therefore set only by invalidateAll and cleared
 * by executeBindings, and a rebind changes no view.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

public class FrameStickerBinding extends EditorFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Only the value 1 from invalidateAll and -1 from the constructor are ever stored, apart from
     * the clearing to 0.
     */
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // The ids take slots 1 to 11 after the root in 0, which gives the 12 passed to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.lay_scroll, 1);
        sparseIntArray.put(R.id.background_img, 2);
        sparseIntArray.put(R.id.trans_img, 3);
        sparseIntArray.put(R.id.rel_main_image, 4);
        sparseIntArray.put(R.id.frameImageView, 5);
        sparseIntArray.put(R.id.center_rel, 6);
        sparseIntArray.put(R.id.layFrameStickerBorder, 7);
        sparseIntArray.put(R.id.btn_replace, 8);
        sparseIntArray.put(R.id.btnFrameClose, 9);
        sparseIntArray.put(R.id.btnFrameEdit, 10);
        sparseIntArray.put(R.id.strokeImg, 11);
    }

    public FrameStickerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull android.view.View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includes, viewIdMap));
    }

    public FrameStickerBinding(DataBindingComponent dataBindingComponent, android.view.View view, Object[] objArr) {
        // The 0 means no fields are observed, which is why onFieldChange has nothing to route.
        super(dataBindingComponent, view, 0, (CustomImageView) objArr[2], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[8], (StickerView) objArr[6], (AppCompatImageView) objArr[5], (FrameLayout) objArr[7], (RelativeLayout) objArr[1], (RelativeLayout) objArr[4], (ImageView) objArr[11], (AppCompatImageView) objArr[3]);
        // -1 reads as pending until invalidateAll below sets the flags to 1.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        // Clears the tag that let mapBindings find the root RelativeLayout.
        relativeLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // With no contained bindings, only this object's own flags decide whether anything is
        // pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class uses, and it replaces whatever was set before.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: with no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since there are no variables or includes to
            // apply.
            this.dirtyFlags = 0;
        }
    }
}
