/*
 * Binds a layout that has a LinearLayout root and six id'd LinearLayouts to the fields of
 * FragmentCreateBinding. It has no includes, no observed fields and no variables. The static id
 * table gives the views slots 1 to 6, and mapBindings fills a 7-element array from the view tree.
 * The three-argument constructor passes the slots to the parent in the parent's parameter order,
 * not in slot order. One dirty bit tracks whether a rebind is pending, and executeBindings only
 * clears it because there are no expressions to evaluate.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BackgroundOptionsBindingImpl extends FragmentCreateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, null goes to mapBindings in place of an include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_readymade, 1);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_custom, 2);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_transparent, 3);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_gallery, 4);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_colorpicker, 5);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_gradient, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BackgroundOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BackgroundOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. The arguments go in parameter order: colorpicker from slot 5, custom 2,
        // gallery 4, gradient 6, readymade 1, transparent 3. Swapping two indexes here would put
        // the wrong view in a field without any error, since all six are LinearLayouts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, and assigning it replaces the initial all-ones value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false
            // afterwards.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
