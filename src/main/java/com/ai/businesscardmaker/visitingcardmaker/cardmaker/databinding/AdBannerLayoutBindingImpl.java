/*
 * Binds a layout that has a LinearLayout root and one included ad-banner layout, and hands its
 * views to the ActivityCustomsizeBinding parent. The static tables map the include and three id'd
 * views to slots in the array that mapBindings fills. The three-argument constructor casts those
 * slots into the parent's fields. A single long of dirty bits records pending work: invalidateAll
 * sets bit 1, a change reported by the included binding sets bit 0, and executeBindings clears the
 * bits and then runs the included binding. There are no variables of its own, so setVariable
 * returns true for any id without storing anything.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdBannerLayoutBindingImpl extends ActivityCustomsizeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the 5 slots passed to mapBindings; the include entry sits under the
        // root (index 0) and puts the layout_adbanner binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {1}, new int[] {com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_adbanner});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views that have ids but no expressions. The constructor reads them
        // back by these same indexes, so both places must change together.
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.img_back, 2);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.framelayout, 3);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.progressBar, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public AdBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 5-element array indexed as set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Registers the included binding as a child of this one, so its invalidations reach this
        // binding.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or lookup on that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also wipes the initial all-ones value, leaving only
                // the full-rebind bit 0x2.
                dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, so a clean parent with a dirty
        // include still reports true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding IncludedLayout, int fieldId) {
        // Only field id 0, which means the whole object changed, sets bit 0 and returns true.
        // Other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the include runs. A change that arrives
            // during execution therefore sets new bits instead of being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
