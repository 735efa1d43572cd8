/*
 * Concrete LayoutBgeffectBinding. mapBindings fills five slots from the id table, and the second
 * constructor casts them into the superclass fields, with the root doubling as effectLayout. A
 * single dirty flag records whether a rebind is pending. Nothing is bound to data, so
 * executeBindings only clears that flag.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class LayoutBgeffectOverlayBinding extends LayoutBgeffectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so these four ids use slots 1 to 4, and a new id would take slot 5
        // and raise the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_layoutEffectView, 1);
        sViewsWithIds.put(R.id.txt_effect, 2);
        sViewsWithIds.put(R.id.sk_overlay_opacity, 3);
        sViewsWithIds.put(R.id.overlay_recycle, 4);
    }

    public long mDirtyFlags = -1;

    public LayoutBgeffectOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root at slot 0 plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutBgeffectOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 1 is the close image, slot 0 the root
        // used as effectLayout, slot 4 the recycler, slot 3 the seek bar and slot 2 the title.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (AppCompatSeekBar) bindings[3]
                , (CustomTextView) bindings[2]
        );
        // effectLayout is the root, so this clears the root's mapping tag before setRootTag links
        // the binding to it.
        this.effectLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The lock covers only the flag write; requestRebind then schedules the rebind that calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
