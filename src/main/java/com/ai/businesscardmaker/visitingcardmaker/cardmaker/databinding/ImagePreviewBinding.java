/*
 * Concrete binding for a screen whose root LinearLayout holds an included banner layout plus back,
 * done and zoomable image views, which are handed up to CropSquareActivityBinding. Construction
 * maps the view tree into a five-slot array, passes the typed slots to the superclass, links the
 * contained binding includeBgChanger as a child and marks everything dirty. Dirty state lives in
 * mDirtyFlags and is touched only under the object's lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on includeBgChanger, so the child rebinds
 * and observes in step with this binding.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.ZoomableImageView;

public class ImagePreviewBinding extends CropSquareActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The banner included at root index 0 lands in bindings slot 1, the slot the constructor
        // casts to AdBannerBinding.
        sIncludes.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{1}, new int[]{R.layout.layout_adbanner});
        // Maps view ids to slots in the bindings array: back goes to 2, done to 3 and the image to
        // 4. Slot 0, the root, is filled without an id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_done, 3);
        sViewsWithIds.put(R.id.image, 4);
    }
    // dirty bits: 0x1 = included banner changed, 0x2 = full invalidation
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public ImagePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a five-element array from sIncludes and
        // sViewsWithIds. Five is the highest slot index, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which onFieldChange routes to
        // the banner handler.
        super(bindingComponent, root, 1
            , (AdBannerBinding) bindings[1]
            , (ZoomableImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        // Links includeBgChanger back to this binding as its container. This happens before the
        // first invalidateAll reaches it.
        this.setContainedBinding(this.includeBgChanger);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout placed on the outer LinearLayout, now that mapping has
        // consumed it.
        this.mboundView0.setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        this.setRootTag(root);
        // This runs last, after every field is assigned, because invalidateAll dereferences
        // includeBgChanger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation covers the banner bit 0x1.
                mDirtyFlags = 0x2L;
        }
        includeBgChanger.invalidateAll();
        // Schedules executeBindings after the flag is set, so hasPendingBindings reports true
        // until that run.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child also counts as pending here, even when this binding's own
        // flags are 0.
        if (includeBgChanger.hasPendingBindings()) {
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
            case 0 :
                // Local field 0 is the banner binding. Any other id reports no change and triggers
                // no rebind.
                return onChangeLayoutAdbanner((AdBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutAdbanner(AdBannerBinding LayoutAdbanner, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to ask for a rebind. Other field ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable  LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the child use the same lifecycle as this binding.
        includeBgChanger.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child executes. A change that arrives
            // during execution therefore sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeBgChanger);
    }

}
