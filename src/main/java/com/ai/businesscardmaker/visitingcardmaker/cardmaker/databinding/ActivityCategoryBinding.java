/*
 * Binds the category screen's layout, a RelativeLayout root plus tab, pager and progress views,
 * with no variables or observed fields. The constructor maps the views into an array, hands them
 * to the superclass, calls M0 on the root and then f0. d0, f0 and u all read or write mDirtyFlags
 * under the object's own lock.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingComponent;

public class ActivityCategoryBinding extends FragmentCollectionBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.i sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // The numbers are slots in the array that mapBindings returns. Slot 0 is left for the
        // root, so the count of 4 passed below covers slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_category, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public ActivityCategoryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why k0 has no case to handle. Slot 3 goes
        // in as the ProgressBar, slot 1 as the TabLayout and slot 2 as the ViewPager2.
        super(bindingComponent, root, 0
            , bindings[3]==null ? null : (android.widget.ProgressBar) bindings[3]
            , bindings[1]==null ? null : (com.google.android.material.tabs.TabLayout) bindings[1]
            , bindings[2]==null ? null : (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        M0(root);
        // The field initializer below has already set mDirtyFlags to all ones before this body
        // runs, so the 0x1 that f0 writes is the value that stays.
        f0();
    }
    @Override
    public boolean d0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void f0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        A0();
    }
    
    @Override
    public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.mDirtyFlags = 0x0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
