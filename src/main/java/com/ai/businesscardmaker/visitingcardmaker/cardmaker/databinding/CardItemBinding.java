/*
 * Binds a card row layout that declares no binding variables to RowViewAspectRatioCatMyimgBinding.
 * Eleven child views are found by id and placed in slots 1 to 11 of a twelve-slot array, and slot
 * 0 holds the root LinearLayout. The constructor passes these views in the parameter order its
 * super constructor declares, not in slot order. invalidateAll sets the dirty flags to 1 and
 * executeBindings clears them, and any nonzero value counts as a pending rebind.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView;

public class CardItemBinding extends RowViewAspectRatioCatMyimgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the writers in invalidateAll and executeBindings take.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given a local field count of 0, so no
        // observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.frontCard, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.img_lock, 4);
        sViewsWithIds.put(R.id.lnr_bottomview, 5);
        sViewsWithIds.put(R.id.action_preview, 6);
        sViewsWithIds.put(R.id.action_reedit, 7);
        sViewsWithIds.put(R.id.action_duplicate, 8);
        sViewsWithIds.put(R.id.action_share, 9);
        sViewsWithIds.put(R.id.action_delete, 10);
        sViewsWithIds.put(R.id.rv_bg_color, 11);
    }

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 is the root and indices 1 to 11 are the ids put in sViewsWithIds
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order. For example bindings[10]
        // (action_delete) comes first and bindings[0] (the root) is the seventh argument, so
        // renumbering an id means changing its index here too.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (CardView) bindings[1]
            , (LinearLayout) bindings[0]
            , (DynamicHeightImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[11]
            );
        // Clears the tag left on the root so that setRootTag can store this binding on root.
        this.layoutTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
