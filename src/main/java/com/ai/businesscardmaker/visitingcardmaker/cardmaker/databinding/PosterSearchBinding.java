/*
 * Implements the search screen's binding on top of FragmentSearchBinding by mapping 14 view slots
 * from an inflated tree into the parent's typed fields. The static tables tell mapBindings which
 * slot each id-bearing view fills and where the included layout_error binding goes. After
 * construction the class tracks one observed field, that nested error binding, with a bit set in
 * mDirtyFlags. invalidateAll and onChangeLayoutError set dirty bits, hasPendingBindings reads
 * them, and executeBindings clears them and pushes the pass into the nested binding.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class PosterSearchBinding extends FragmentSearchBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Fourteen slots, indexes 0 to 13, match the bindings array built by mapBindings in the
        // first constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 (the RelativeLayout) contains the layout_error include, and that
        // include's binding is placed in slot 2.
        INCLUDES.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_error});
        // Slots 3 to 13 go to views found by id, so each R.id below must exist in the layout or
        // its slot stays null.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.search_view, 3);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.img_close, 4);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_category, 5);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rv_searchtag, 6);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.progressBar, 7);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rv_cate, 8);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_poster, 9);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rv_poster, 10);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.loadmore_progress, 11);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.progress, 12);
        VIEWS_WITH_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rv_poster_cate, 13);
    }

    /**
     * Starts at -1, all bits set; the constructor then calls invalidateAll, which replaces it with
     * 2.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout;

    public PosterSearchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the tree once and returns the 14-element array, which the second
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    public PosterSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The array indexes are reordered here to
        // match the parent constructor's parameter order, for example slot 4 is the close image
        // and slot 3 the search text view.
        super(bindingComponent, root, 1
            , (LayoutErrorBinding) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[12]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[6]
            , (AppCompatAutoCompleteTextView) bindings[3]
            );
        // Registers the error binding as a child so lifecycle and rebinding reach it through this
        // binding.
        this.setContainedBinding(this.errorLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Views holding binding tags have them cleared here once mapped, so later tree walks do
        // not match them again.
        this.rootLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        // Tags the root so that looking up a binding for this view later returns this instance.
        this.setRootTag(root);
        // Schedules the first binding pass; it must come after every field is assigned, because
        // invalidateAll touches errorLayout.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any nonzero value, such as 2 after invalidateAll or 1 after an error-layout
                // change, means a rebind is due.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Checked outside the lock, so a pending bind in the nested binding alone also reports
            // true.
            if (this.errorLayout.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; combined with a later 0x1 from
                // onChangeLayoutError the value becomes 3.
                this.mDirtyFlags = 2L;
        }
        // Also invalidates the nested binding, so its views are rebound in the same pass.
        this.errorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error binding, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutError(LayoutErrorBinding LayoutError, int fieldId) {
        // Only a change with fieldId 0 sets the 0x1 bit and returns true; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first under the lock, so a change arriving during the pass sets its bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are bound, so the pass consists only of running the nested
        // error binding.
        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }
}
