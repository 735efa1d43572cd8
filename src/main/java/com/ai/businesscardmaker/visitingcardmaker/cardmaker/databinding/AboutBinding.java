/*
 * Binds the about screen's views without any data variables. The two-argument constructor maps the
 * root view's tree into a six-slot array, passes slots 1 to 5 to the parent binding and keeps slot
 * 0 as rootLayout. Nothing is observed, so the dirty flag only records whether a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class AboutBinding extends AboutUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1; any nonzero
     * value makes hasPendingBindings report true.
     */
    public long dirtyFlags = -1L;

    // View ids and their index in the mapped bindings array
    static {
        // Slot numbers here must match the casts in the three-argument constructor; slot 0 is not
        // in this table because the constructor reads the root from it.
        viewsWithIds.put(R.id.img_back, 1);
        viewsWithIds.put(R.id.txt_version, 2);
        viewsWithIds.put(R.id.lnr_contact, 3);
        viewsWithIds.put(R.id.lnr_draft, 4);
        viewsWithIds.put(R.id.txt_copyright, 5);
    }

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on viewsWithIds: img_back is 1, txt_version 2, lnr_contact 3, lnr_draft
        // 4 and txt_copyright 5, passed in the order 1, 3, 4, 5, 2.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value, so callers see each variable as accepted even
        // though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
