package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout whose root LinearLayout is errorLayout and whose only other tracked view is
 * the refresh button at binding index 1.
 */
public class RefreshButtonBinding extends LayoutErrorBinding {

    // -- Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // -- Binding indexes of the views with ids
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_refresh, 1);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Create a new binding object
     */
    public RefreshButtonBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 2 is the number of binding slots: index 0 is the root layout, index 1 the refresh
        // button from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Store an instance of the binding
     * @param component
     *              The component is responsible for providing the binding objects
     * @param view
     *              Root of the layout
     * @param bindings
     *              The views of the layout, indexed by binding index
     */
    public RefreshButtonBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order of the casts follows the binding indexes: slot 1 holds the button, slot 0 the
        // root LinearLayout.
        super(component, view, 0, (AppCompatButton) bindings[1], (LinearLayout) bindings[0]);
        // Clears the tag set during inflation so the view is not bound a second time.
        this.errorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) return true;

            return false;
        }
    }

    /**
     * Mark the whole binding dirty and request a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * This layout declares no variables, yet every id is still reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Called when an observed field of the binding changes; this layout observes none
     */
    @Override
    public boolean onFieldChange(int index, Object fieldObject, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a rebind only clears the dirty flags.
            mDirtyFlags = 0L;
        }
    }
}
