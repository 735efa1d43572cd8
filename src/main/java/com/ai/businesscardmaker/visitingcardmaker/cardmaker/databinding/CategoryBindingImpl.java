/*
 * Binds a layout with two included layouts, layout_adbanner and layout_error, alongside a back
 * image, two image buttons, a tab strip, a ViewPager and a progress bar. The included bindings act
 * as observed fields: a change in either sets a bit in mDirtyFlags, and invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to both includes so
 * parent and children stay in step. The constructor ends with invalidateAll, so the first rebind
 * also runs both includes.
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
import com.google.android.material.tabs.TabLayout;

public class CategoryBindingImpl extends ActivityBackgroundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout contentLayout;
    // 1: ad banner include changed, 2: error include changed, 4: set by invalidateAll
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // The first index is the view holding the include and the array gives the include's own
        // slot: the banner sits in the root (0) at slot 3, the error layout in contentLayout (1)
        // at slot 2.
        includedLayouts.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{3}, new int[]{R.layout.layout_adbanner});
        includedLayouts.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain views with ids take slots 4 to 9, which is why mapBindings is asked for 10 slots.
        sparseIntArray.put(R.id.img_back, 4);
        sparseIntArray.put(R.id.btn_gallery, 5);
        sparseIntArray.put(R.id.btn_color, 6);
        sparseIntArray.put(R.id.tab_category, 7);
        sparseIntArray.put(R.id.viewpager, 8);
        sparseIntArray.put(R.id.progressBar, 9);
    }

    public CategoryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the lock is released, so a pending rebind in either child
        // counts as pending here even when this binding's own flags are 0.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any include bits, because both children are
            // invalidated directly on the next lines.
            this.mDirtyFlags = 4;
        }
        this.errorLayout.invalidateAll();
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field ids match the count of 2 passed to the super constructor: 0 is the banner
        // include, 1 the error include, and any other id reports no change.
        if (localFieldId == 0) {
            return onChangeAdBanner((AdBannerBinding) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeErrorLayout((LayoutErrorBinding) obj, fieldId);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first; the remaining work is only running any pending bindings in
            // the two includes.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.errorLayout);
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    public CategoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (AdBannerBinding) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (LayoutErrorBinding) bindings[2], (AppCompatImageView) bindings[4], (ProgressBar) bindings[9], (TabLayout) bindings[7], (ViewPager) bindings[8]);
        this.mDirtyFlags = -1;
        // Marks both includes as contained by this binding before the root tags are cleared and
        // set.
        setContainedBinding(this.includedLayout);
        setContainedBinding(this.errorLayout);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.contentLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final boolean onChangeAdBanner(AdBannerBinding layoutAdbannerBinding, int i) {
        // Only field id 0 sets bit 1 and returns true to request a rebind; every other field id of
        // the banner binding is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeErrorLayout(LayoutErrorBinding layoutErrorBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
