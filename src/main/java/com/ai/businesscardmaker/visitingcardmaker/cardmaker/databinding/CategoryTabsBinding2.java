/*
 * Binds a screen layout with two container layouts, each holding an included layout: one an ad
 * banner, the other an error view. It also binds a back button, a title, a gallery button, a tab
 * strip, a pager and a progress bar. Inflation passes the root to mapBindings, which fills a
 * ten-slot array that the constructor casts into fields. The two included bindings are observed as
 * local fields, so their changes set bits in dirtyFlags through onFieldChange and its two
 * handlers. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on both included bindings, so the nested layouts follow this binding's rebind cycle.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public class CategoryTabsBinding2 extends ActivityStickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout overlayLayout;

    static {
        // Ten slots: 0 and 1 are the two container layouts, 2 and 3 are the included bindings, and
        // 4 to 9 are the id-mapped views listed below.
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The layout at slot 0 contains the ad banner include, whose binding lands in slot 3.
        includes.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{3}, new int[]{R.layout.layout_adbanner});
        // The layout at slot 1 contains the error include, whose binding lands in slot 2.
        includes.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        // Maps each view id to its array slot, and mapBindings places those views there; the
        // constructor casts read the same slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_back, 4);
        viewIds.put(R.id.txt_title, 5);
        viewIds.put(R.id.btn_gallery, 6);
        viewIds.put(R.id.tab_category, 7);
        viewIds.put(R.id.viewpager, 8);
        viewIds.put(R.id.progressBar, 9);
    }

    public CategoryTabsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    public CategoryTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Field 0 is adBanner and field 1 is
        // error, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AdBannerBinding) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (LayoutErrorBinding) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ProgressBar) bindings[9]
                , (TabLayout) bindings[7]
                , (CustomTextView) bindings[5]
                , (ViewPager) bindings[8]
        );
        // The all-ones value does not last, because invalidateAll at the end of the constructor
        // replaces it.
        this.dirtyFlags = -1;
        // Marks adBanner and error as nested in this binding, so their rebind requests are routed
        // through this one.
        setContainedBinding(adBanner);
        setContainedBinding(error);
        contentLayout = (LinearLayout) bindings[0];
        // Clears the tag that the mapping step used to find this view.
        contentLayout.setTag(null);
        overlayLayout = (RelativeLayout) bindings[1];
        overlayLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings have their own lifecycle owners, so the owner is passed down to
        // each of them.
        super.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
        adBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock that the change handlers and executeBindings
        // take; the checks on the child bindings happen outside it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        if (adBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies above the two field bits 0x1 and 0x2 and marks a full invalidation; the
            // assignment replaces any earlier bits instead of adding to them.
            this.dirtyFlags = 0x4L;
        }
        error.invalidateAll();
        adBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is adBanner and 1 is error; any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onAdBannerChanged((AdBannerBinding) object, fieldId);
            case 1 :
                return onErrorLayoutChanged((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAdBannerChanged(AdBannerBinding binding, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; other ids return false and trigger nothing.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onErrorLayoutChanged(LayoutErrorBinding binding, int fieldId) {
        // Same pattern for the error layout, using bit 0x2.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // The flags are cleared before the children run, so a change that arrives during this pass
        // sets fresh bits and is not lost.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the error layout's bindings and then the ad banner's within this same pass.
        ViewDataBinding.executeBindingsOn(error);
        ViewDataBinding.executeBindingsOn(adBanner);
    }

}
