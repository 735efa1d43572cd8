/*
 * Concrete binding for the alert_delete layout that has no variables or observed fields, so its
 * only work is locating the views and tracking a single dirty flag. Construction maps the layout
 * into a four-slot array, hands the button and text-field slots to the abstract parent and ends
 * with invalidateAll, after which executeBindings just clears the flag.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AlertDeleteBindingImpl extends AlertDeleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to its slot in the array built by mapBindings; slot 0 is the root
        // LinearLayout, so edt_email lands at bindings[1] and the buttons at 2 and 3.
        sparseIntArray.put(R.id.edt_email, 1);
        sparseIntArray.put(R.id.btnDelete, 2);
        sparseIntArray.put(R.id.btnCancel, 3);
    }

    public AlertDeleteBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public AlertDeleteBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order, cancel (3), delete (2), email (1), not
        // in slot order; 0 is passed because onFieldChange observes nothing.
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (AppCompatEditText) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Clearing the root's own tag and then setting the root tag stores this binding on the
        // view, so later bind calls on the same view find it.
        setRootTag(view);
        invalidateAll();
    }
}
