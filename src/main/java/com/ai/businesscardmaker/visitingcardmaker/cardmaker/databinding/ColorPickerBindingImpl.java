/*
 * Binds the color-picking screen. The constructor maps a 10-slot array holding a root
 * RelativeLayout, an inner LinearLayout that hosts the included ad banner, and seven id-tagged
 * views, then passes them to the parent binding. Refresh works through the dirtyFlags bitmask: bit
 * 0 is set by a banner change and bit 1 by full invalidation. invalidateAll, executeBindings,
 * pending checks and the lifecycle owner are each passed on to the banner so the two stay in step.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class ColorPickerBindingImpl extends ActivityPickColorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the inner LinearLayout, 2 the banner, and 3 to 9 the views
        // by id.
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The banner sits inside slot 1 rather than the root, and its binding takes slot 2.
        includes.setIncludes(1, new String[] {"layout_adbanner"}, new int[] {2}, new int[] {R.layout.layout_adbanner});
        // Each id's slot here must match the index the array constructor casts for that view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll, 3);
        viewsWithIds.put(R.id.img_putcolor, 4);
        viewsWithIds.put(R.id.txt_head, 5);
        viewsWithIds.put(R.id.img_back, 6);
        viewsWithIds.put(R.id.img_done, 7);
        viewsWithIds.put(R.id.txt_colorcode, 8);
        viewsWithIds.put(R.id.img_base, 9);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout3;
    /**
     * Slot 1 of the bindings array, the parent of the included banner.
     */
    @NonNull
    public final LinearLayout llContainer;

    public ColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 10-slot array from the view tree, then chains to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public ColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the banner as the single observed field, localFieldId 0. The casts follow
        // the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (AdBannerBinding) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (CustomTextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Registers the banner as a child; includedLayout is set only after super returns.
        this.setContainedBinding(this.includedLayout);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.llContainer = (LinearLayout) bindings[1];
        // Both layouts are cleared of the tags mapBindings used to find them.
        this.llContainer.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initial flags with 2 and schedules the first rebind.
        this.invalidateAll();
    }
    /**
     * Overwrites the flags with 2, dropping any banner bit, then invalidates the banner and asks
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the banner still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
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
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, the banner, is handled; other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdBanner((AdBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1 and returns true, so flags of 0 become 1; other field ids change
     * nothing.
     */
    public final boolean onChangeAdBanner(AdBannerBinding AdBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags first, so banner changes raised while it rebinds are kept for the next
     * pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AdBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
