/*
 * Binds a row layout whose root LinearLayout holds a single include,
 * row_view_aspect_ratio_cat_myimg, and exposes that nested binding through the parent's imageItem
 * field. The constructor maps two slots, one for the root and one for the include, then links the
 * nested binding for lifecycle and rebinding. Each invalidation, pending-bind query and binding
 * pass is forwarded to the nested binding. mDirtyFlags records a full invalidation with bit 0x2
 * and a nested-binding change with bit 0x1.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class RowAspectRatioBinding extends RowCardCatMyimgBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Two slots: 0 for the root LinearLayout and 1 for the included row binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        // The include sits directly under the root view in slot 0, and its binding is stored in
        // slot 1.
        INCLUDES.setIncludes(0, new String[]{"row_view_aspect_ratio_cat_myimg"}, new int[]{1}, new int[]{com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.row_view_aspect_ratio_cat_myimg});
        // With no id lookup table, mapBindings fills only the root and the include.
        VIEWS_WITH_IDS = null;
    }

    /**
     * Begins at -1, all bits set, and is reset to 2 by the invalidateAll call at the end of
     * construction.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public RowAspectRatioBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns the two-slot array that the next constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public RowAspectRatioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included RowViewAspectRatioCatMyimgBinding, watched as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RowViewAspectRatioCatMyimgBinding) bindings[1]
            );
        // Registers imageItem as a child binding, so rebinding of this row also reaches it.
        this.setContainedBinding(this.imageItem);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapped, so later scans do not treat it as
        // unbound.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so any LiveData it observes follows
        // the row's lifecycle.
        this.imageItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Nonzero covers both the full invalidation bit and the nested-change bit.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (this.imageItem.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; the value stays 2 until executeBindings clears
                // it.
                this.mDirtyFlags = 2L;
        }
        this.imageItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested row binding; any other id falls through and returns
                // false.
                return onChangeRowBinding((RowViewAspectRatioCatMyimgBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRowBinding(RowViewAspectRatioCatMyimgBinding RowBinding, int fieldId) {
        // fieldId 0 sets bit 0x1, so a row that was fully invalidated (2) becomes 3 until the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass, so a change reported during it marks the
            // row dirty again.
            mDirtyFlags = 0;
        }
        // The row binds no expressions of its own, so the pass only runs the nested binding's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.imageItem);
    }
}
