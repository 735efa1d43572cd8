/*
 * Binds the search screen: a LinearLayout root, a search bar, a back image, a search text view, a
 * poster RecyclerView, a load-more progress bar, and two included layouts, an ad banner (footer)
 * and an error layout (header). The constructor maps the tree into eight slots, passes the views
 * and child bindings to the parent class, registers both children, then invalidates everything.
 * Dirty state is a bit set: 0x1 means the footer changed, 0x2 the header changed and 0x4 a full
 * invalidation. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * forward to both children so they stay in step with this binding.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class SearchBinding extends TagPosterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeLayouts0 = new String[]{"layout_adbanner"};
        int[] includeIds0 = new int[]{3};
        int[] includeLayoutIds0 = new int[]{R.layout.layout_adbanner};
        String[] includeLayouts1 = new String[]{"layout_error"};
        int[] includeIds1 = new int[]{2};
        int[] includeLayoutIds1 = new int[]{R.layout.layout_error};
        // The first argument is the slot of the parent view that holds the include: the ad banner
        // sits directly in the root (slot 0) at slot 3, and the error layout sits inside the
        // search bar (slot 1) at slot 2.
        sIncludes.setIncludes(0, includeLayouts0, includeIds0, includeLayoutIds0);
        sIncludes.setIncludes(1, includeLayouts1, includeIds1, includeLayoutIds1);
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 follow the root, the search bar and the two includes, which fill slots 0 to
        // 3.
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_search, 5);
        sViewsWithIds.put(R.id.rv_poster, 6);
        sViewsWithIds.put(R.id.loadmore_progress, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout searchBar;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        includedFooter.setLifecycleOwner(lifecycle);
        includedHeader.setLifecycleOwner(lifecycle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, so only this binding's own flags are read
        // under synchronization.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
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
        // Local field ids follow the count given to the base class: 0 is the footer and 1 the
        // header; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeFooter((AdBannerBinding) object, fieldId);
            }
            case 1: {
                return onChangeHeader((LayoutErrorBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeFooter(AdBannerBinding binding, int fieldId) {
        // Only field id 0 sets the footer bit; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeader(LayoutErrorBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedFooter);
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2,(AdBannerBinding) bindings[3],(LayoutErrorBinding) bindings[2],(AppCompatImageView) bindings[4],(ProgressBar) bindings[7],(RecyclerView) bindings[6],(CustomTextView) bindings[5]);
        this.setContainedBinding(includedHeader);
        this.setContainedBinding(includedFooter);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchBar = (RelativeLayout) bindings[1];
        this.searchBar.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public long mDirtyFlags = -1L;

}
