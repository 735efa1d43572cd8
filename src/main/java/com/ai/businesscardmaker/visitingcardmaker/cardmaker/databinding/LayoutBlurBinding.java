/*
 * Binds the blur panel layout, which has four views found by id: a filter container, a close icon,
 * an opacity label and an opacity seek bar. It has no variables or observed fields. The
 * constructor maps 5 slots and passes them to the superclass. It then clears blurLayout's tag and
 * calls M0 and f0, in that order. d0, f0 and u share mDirtyFlags under the object's own lock.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the blur panel. The root LinearLayout is also the blurLayout field (slot 0), so it is not
 * listed among the id mappings.
 */
public class LayoutBlurBinding extends LayoutBgblurBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.i sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids take slots 1 to 4 with slot 0 kept for the root, which is why mapBindings below
        // is given a count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_filter, 1);
        sViewsWithIds.put(R.id.iv_close_layoutblurView, 2);
        sViewsWithIds.put(R.id.tv_blur_opacity, 3);
        sViewsWithIds.put(R.id.sk_blur_opacity, 4);
    }

    public LayoutBlurBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutBlurBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 2 (close icon) comes first, then 0,
        // 1, 4 and 3. Swapping any two would hand a view to the wrong parameter, and the cast
        // would throw, for example casting the SeekBar in slot 4 to AppCompatImageView.
        super(bindingComponent, root, 0
            , bindings[2]==null ? null : (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , bindings[0]==null ? null : (android.widget.LinearLayout) bindings[0]
            , bindings[1]==null ? null : (android.widget.RelativeLayout) bindings[1]
            , bindings[4]==null ? null : (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , bindings[3]==null ? null : (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[3]
            );
        // Clearing the tag on blurLayout lets M0 place this binding's tag on the root without
        // conflict.
        this.blurLayout.setTag(null);
        M0(root);
        // The field initializer has already made mDirtyFlags all ones, so f0 leaves it at 0x1.
        f0();
    }
    @Override
    public boolean d0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void f0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        A0();
    }
    
    @Override
    public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count passed to super is 0), so every change
        // notification is reported as unhandled.
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.mDirtyFlags = 0x0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
