/*
 * Binds the gradient list layout, whose root holds an included error layout, and watches that
 * child binding as its one observed local field. mapBindings fills a four-slot array: slot 0 is
 * the root, slot 1 the included layout's binding, and slots 2 and 3 the list and the progress bar.
 * This binding forwards the lifecycle owner, invalidation (f0), pending checks (d0) and execution
 * (u) to the child binding held in toolbar. When the child reports field 0, onErrorChanged dirties
 * this binding.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class GradientListBindingImpl extends GradientBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the include entry says the view tagged layout_error
        // inside slot 0 becomes slot 1, inflated from R.layout.layout_error.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {1}, new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_gradient, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public GradientListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GradientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, which is why onFieldChange below handles only
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutErrorBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        K0(this.toolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        M0(root);
        f0();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included child layout observes the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean d0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so d0 stays true while either binding
        // is dirty.
        if (toolbar.d0()) {
            return true;
        }
        return false;
    }

    @Override
    public void f0() {
        synchronized (this) {
            // The child is invalidated as well before A0 runs, so both bindings start out dirty
            // together.
            mDirtyFlags = 2;
        }
        toolbar.f0();
        A0();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included error binding registered through the constructor's
                // field count of 1; any other id falls through to false.
                return onErrorChanged((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void u() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child's pending bindings run, so each execution here
        // also brings the included layout up to date.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    public final boolean onErrorChanged(LayoutErrorBinding ErrorObj, int fieldId) {
        // Only fieldId 0 marks this binding dirty: with flags at 0, fieldId 0 sets them to 0x1 and
        // returns true, while any other id leaves them untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    // 0x1L: included error layout changed; 0x2L: everything invalidated
}
