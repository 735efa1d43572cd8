/*
 * Binds a screen made of a RecyclerView, a ProgressBar and an included error layout under a root
 * RelativeLayout, all resolved into a 4-slot array. The included error binding is the single
 * observed child: its changes set bit 0 of dirtyFlags, and invalidateAll sets bit 1. Refresh,
 * pending checks and the lifecycle owner are all passed on to it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorListBindingImpl extends FragmentBackgroundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the layout_error include, 2 rv_bg, and 3 progressBar.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"layout_error"}, new int[] {1}, new int[] {R.layout.layout_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_bg, 2);
        viewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ErrorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ErrorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent exposes the included error layout as includedHeader. The 1 counts it as the
        // single observed field, with localFieldId 0.
        super(bindingComponent, root, 1
            , (LayoutErrorBinding) bindings[1]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Must come after super assigns includedHeader, or the call would see no binding.
        this.setContainedBinding(this.includedHeader);
        // Slot 0 is the root; its mapping tag is cleared now that mapBindings has found it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Turns the all-ones initial flags into 2 and schedules the first rebind.
        this.invalidateAll();
    }
    /**
     * Sets the flags to exactly 2, discarding bit 0x1, then invalidates the error binding and
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 2L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any dirty bit is set here or the error binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, the error layout, is the only observed field.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1 and returns true, so flags of 2 become 3; other ids return false.
     */
    public final boolean onChangeErrorLayout(LayoutErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the error binding, so changes raised during that run survive
     * to the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ErrorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
