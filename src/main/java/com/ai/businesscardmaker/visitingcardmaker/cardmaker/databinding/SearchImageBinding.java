/*
 * Binds a screen whose LinearLayout root holds an included error layout (the panel), an
 * image-search RecyclerView and a progress bar. The constructor maps the tree into four slots,
 * passes the panel and views to the parent class, registers the panel as a contained child and
 * invalidates everything. Dirty bits are 0x1 when the panel reports a change and 0x2 for full
 * invalidation. Invalidation, pending checks, binding execution and the lifecycle owner are all
 * forwarded to the panel.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SearchImageBinding extends PatternBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeLayouts0 = new String[]{"layout_error"};
        int[] includeIds0 = new int[]{1};
        int[] includeLayoutIds0 = new int[]{R.layout.layout_error};
        // Slot 0, the root layout, is the parent of the include, which takes slot 1; the id views
        // then take slots 2 and 3.
        sIncludes.setIncludes(0, includeLayouts0, includeIds0, includeLayoutIds0);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_search_image, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Using 2 keeps the full-invalidation bit apart from 0x1, which onChangePanel sets.
            mDirtyFlags = 2;
        }
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        includedPanel.setLifecycleOwner(lifecycle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the panel, the single observed field given to the base
                // constructor; any other id returns false.
                return onChangePanel((LayoutErrorBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangePanel(LayoutErrorBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the panel's pending bindings right after this binding's flags are cleared, so one
        // pass refreshes both.
        ViewDataBinding.executeBindingsOn(includedPanel);
    }

    public SearchImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,(LayoutErrorBinding) bindings[1],(ProgressBar) bindings[3],(RecyclerView) bindings[2]);

        setContainedBinding(includedPanel);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Starts at -1, with every bit set; the constructor body then replaces it through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

}
