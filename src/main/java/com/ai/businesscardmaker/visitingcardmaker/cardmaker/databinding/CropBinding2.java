/*
 * Binds the crop screen's views to CropBinding. The static id table gives each view a slot, and
 * the two-argument constructor has mapBindings fill an array of those slots from the inflated
 * root. The three-argument constructor casts each slot to its type and hands it to the superclass.
 * There are no variables or observed fields, so the only state is mDirtyFlags: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it without touching any view.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomButton;
import com.isseiaoki.simplecropview.CropImageView;

public class CropBinding2 extends CropBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so the ids here take slots 1 to 18. A view added to
        // this table needs the next free slot, and the count passed to mapBindings must grow with
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.buttonRotateLeft, 2);
        sViewsWithIds.put(R.id.buttonRotateRight, 3);
        sViewsWithIds.put(R.id.buttonDone, 4);
        sViewsWithIds.put(R.id.cropImageView, 5);
        sViewsWithIds.put(R.id.tab_bar, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.buttonStandard, 8);
        sViewsWithIds.put(R.id.buttonFitImage, 9);
        sViewsWithIds.put(R.id.buttonFree, 10);
        sViewsWithIds.put(R.id.button1_1, 11);
        sViewsWithIds.put(R.id.button3_4, 12);
        sViewsWithIds.put(R.id.button4_3, 13);
        sViewsWithIds.put(R.id.button9_16, 14);
        sViewsWithIds.put(R.id.button16_9, 15);
        sViewsWithIds.put(R.id.buttonCustom, 16);
        sViewsWithIds.put(R.id.buttonCircle, 17);
        sViewsWithIds.put(R.id.buttonShowCircleButCropAsSquare, 18);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1;

    public CropBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root at slot 0 plus the 18 ids in the table, so the array is indexed
        // 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public CropBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // index has to be looked up in the table: button16_9 is passed second but sits in slot 15,
        // and buttonDone is slot 4. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
                , (CustomButton) bindings[11]
                , (CustomButton) bindings[15]
                , (CustomButton) bindings[12]
                , (CustomButton) bindings[13]
                , (CustomButton) bindings[14]
                , (CustomButton) bindings[17]
                , (CustomButton) bindings[16]
                , (AppCompatImageButton) bindings[4]
                , (CustomButton) bindings[9]
                , (CustomButton) bindings[10]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[3]
                , (CustomButton) bindings[18]
                , (CustomButton) bindings[8]
                , (CropImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (HorizontalScrollView) bindings[6]
                , (LinearLayout) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then links this binding
        // to the root view so it can be found from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so a check made from another thread sees a consistent value.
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
        // requestRebind is called after the lock is released, so no lock is held while the rebind
        // is scheduled.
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
            // Clearing the flag is all a rebind does here, after which hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
