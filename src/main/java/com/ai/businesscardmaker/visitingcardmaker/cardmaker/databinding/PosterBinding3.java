package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.BR;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PosterBinding3 extends DiscoverPosterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all: the root linear layout at 0, the relative layout at 1, the error
        // include at 2, the ad banner include at 3, and the three ids at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Include group 0 holds the ad banner at slot 3, which the constructor casts to
        // AdBannerBinding.
        sIncludes.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{3}, new int[]{R.layout.layout_adbanner});
        // The group index is the slot of the containing view: group 1 is the relative layout in
        // slot 1, whose include, the error layout, fills slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.rv_poster, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relativeLayout;

    // bit 0: ad banner changed, bit 1: error layout changed, bit 2: full rebind
    public long mDirtyFlags = -1;

    public PosterBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PosterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observed fields that onFieldChange handles.
        // The casts follow the superclass parameter order, so the ad banner (slot 3) is passed
        // before the error layout (slot 2).
        super(bindingComponent, root, 2
                , (AdBannerBinding) bindings[3]
                , (LayoutErrorBinding) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[5]
        );
        // Registers both include bindings as children of this one, so their rebinds are driven
        // through this binding.
        setContainedBinding(includeHeader);
        setContainedBinding(includeFooter);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if its own flags are set or if either include still has
        // work, so a change inside an include is not missed.
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, the full rebind. An include change then ORs in its own bit: an ad
            // banner change after this gives 4 | 1 = 5.
            mDirtyFlags = 4;
        }
        // Both includes are invalidated too, so a full rebind of this binding also redoes theirs.
        includeFooter.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void L0(@Nullable LifecycleOwner lifecycleOwner) {
        super.L0(lifecycleOwner);
        // The same owner is passed to both includes after the superclass call, so the children
        // observe with the parent's owner.
        includeFooter.L0(lifecycleOwner);
        includeHeader.L0(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the observed includes: 0 is the ad banner and 1 the
        // error layout. Any other id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return x1((AdBannerBinding) object, fieldId);
            case 1 :
                return y1((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean x1(AdBannerBinding object, int fieldId) {
        // Only BR._all, a change to the whole include, marks the banner bit; any other field id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean y1(LayoutErrorBinding object, int fieldId) {
        // Same rule as for the banner, but sets bit 1, so an error layout change on clean flags
        // gives 2.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the includes run, so a change that arrives while they run
            // sets a fresh bit and shows up as pending again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeFooter);
        ViewDataBinding.executeBindingsOn(includeHeader);
    }
}
