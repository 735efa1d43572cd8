/*
 * Fills the IncludeBgChangerMainBinding fields with the views of its layout and runs a binding
 * cycle that has nothing to evaluate. The delegating constructor has mapBindings collect the views
 * into a 15-slot array, with the root in slot 0 and each id from sViewsWithIds in its own slot,
 * then passes chosen slots to the superclass. mDirtyFlags records whether a rebind is pending.
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it, because no
 * expressions are bound.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeBgChangerMainBindingImpl extends IncludeBgChangerMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots must be unique and below the
        // array size passed to mapBindings.
        sViewsWithIds.put(R.id.lnr_navigation, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.advertiseIndicator, 3);
        sViewsWithIds.put(R.id.img_next, 4);
        sViewsWithIds.put(R.id.btnAddText, 5);
        sViewsWithIds.put(R.id.btnAddImage, 6);
        sViewsWithIds.put(R.id.btnBackgroundImage, 7);
        sViewsWithIds.put(R.id.btnSticker, 8);
        sViewsWithIds.put(R.id.btnShapes, 9);
        sViewsWithIds.put(R.id.btnTextArt, 10);
        sViewsWithIds.put(R.id.btnlayers, 11);
        sViewsWithIds.put(R.id.btnEffect, 12);
        sViewsWithIds.put(R.id.btnBlur, 13);
        sViewsWithIds.put(R.id.btnBlankImage, 14);
    }

    public IncludeBgChangerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 here is the array size and must stay one more than the highest slot in
        // sViewsWithIds; adding a view means adding an entry and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public IncludeBgChangerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so read slot
        // numbers against sViewsWithIds: bindings[3] is the advertiseIndicator view and
        // bindings[6] is btnAddImage. A cast throws ClassCastException if the layout declares a
        // different view class for that id.
        super(bindingComponent, root, 0
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CirclePageIndicator) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            );
        // Empties panelLeft's plain view tag. setRootTag then records this binding on root so it
        // can be looked up from the view.
        this.panelLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this replaces the all-ones initial value with 1, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
