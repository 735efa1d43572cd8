/*
 * Binds a row layout whose only named view is R.id.autoText. The constructor maps two slots,
 * passes the CustomTextView in slot 1 to the superclass and keeps the root LinearLayout itself. f0
 * sets the dirty flag, d0 reports it and u clears it, and there are no variables or observed
 * fields to bind.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class AutoTextBinding extends SearchViewRowBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.i INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.autoText, 1);
    }

    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public AutoTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the tagged root at index 0 and the view keyed by R.id.autoText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public AutoTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[1]);
        dirtyFlags = -1L;
        // The root LinearLayout is held here, because the superclass constructor only receives
        // slot 1.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty through this path.
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
