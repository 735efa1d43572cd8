/*
 * Binds a layout that has a LinearLayout root and one included native-banner layout, and passes
 * its views to the ActivityRepostereditviewBinding parent. The static tables place the include in
 * slot 1 and seven id'd views in slots 2 to 8, and mapBindings fills a 9-element array. The
 * constructor casts each slot into the parent's parameters, registers the include as a child
 * binding, and starts with a full invalidation. Dirty bit 1 means a full rebind and bit 0 means
 * the included binding changed; executeBindings clears both and runs the include. There are no
 * variables of its own.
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

public class ShareCardBindingImpl extends ActivityRepostereditviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the count given to mapBindings. The include under root index 0 puts
        // the layout_nativebanner binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_nativebanner"}, new int[] {1}, new int[] {com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_nativebanner});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 belong to views that have ids but no expressions. Adding a view means
        // raising both the size here and the count in the constructor, and adding a matching cast.
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.img_back, 2);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_share, 3);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.clickView, 4);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.card_view, 5);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.frontCard, 6);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rv_bg_color, 7);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rel_bottom, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ShareCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 9-element array indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShareCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding. The casts follow the
        // parent's parameter order, so the slot order here is 1, 5, 4, 6, 2, 3, 8, 7. For example,
        // the second argument is card_view from slot 5, and the last is rv_bg_color from slot 7.
        super(bindingComponent, root, 1
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutNativebannerBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Makes this binding the parent of the included binding, so its changes reach this
        // binding.
        setContainedBinding(this.nativeBannerLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value with just the full-rebind bit.
                dirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both bindings rebind on the next pass.
        nativeBannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include makes this binding report pending work even when its own flags are zero.
        if (nativeBannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding, so both observe with the same
        // owner.
        nativeBannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNativeBannerLayout((com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutNativebannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNativeBannerLayout(com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutNativebannerBinding NativeBannerLayout, int fieldId) {
        // Field id 0 marks bit 0 and returns true. Any other id leaves the flags alone and returns
        // false.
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
            // The flags are cleared under the lock before the include executes, so a change that
            // arrives meanwhile sets new bits.
            dirtyFlags = 0;
        }
        executeBindingsOn(nativeBannerLayout);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeBannerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
