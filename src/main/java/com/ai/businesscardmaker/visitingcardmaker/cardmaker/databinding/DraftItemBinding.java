/*
 * Binds a draft list item layout: mapBindings fills an eight-slot array where slot 0 is the root
 * item layout and slots 1 to 7 hold the card, date text, edit and delete icons, poster list,
 * no-image layout and title. The layout has no includes, variables or observed fields. The dirty
 * flag therefore only records whether the pass scheduled by invalidateAll has run, and
 * executeBindings just clears it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CircleImageView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class DraftItemBinding extends FragmentMydesignBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id is placed at the slot given here, and the constructor reads the views back from
        // these slots.
        viewIds.put(R.id.cv_draft, 1);
        viewIds.put(R.id.txt_date, 2);
        viewIds.put(R.id.img_edit, 3);
        viewIds.put(R.id.img_delete, 4);
        viewIds.put(R.id.rv_poster, 5);
        viewIds.put(R.id.lnr_noimage, 6);
        viewIds.put(R.id.txt_title, 7);
    }

    public long dirtyFlags;
    @NonNull
    public final RelativeLayout itemLayout;

    public DraftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public DraftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast must match the view found at that slot, or
        // inflation fails with a ClassCastException; the argument order follows the superclass
        // constructor, not the slot numbers.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CircleImageView) bindings[4]
                , (CircleImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[7]
        );
        // Overwritten with 0x1 by invalidateAll below.
        this.dirtyFlags = -1;
        itemLayout = (RelativeLayout) bindings[0];
        itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, cleared by executeBindings; hasPendingBindings reports true until that
            // runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is dropped.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so the pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
