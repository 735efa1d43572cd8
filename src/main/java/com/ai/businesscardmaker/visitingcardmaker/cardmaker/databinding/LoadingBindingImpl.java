/*
 * Binds the loading and native-ad layout into NativeLayoutBinding and keeps only a pending-binding
 * flag. The constructor maps the root and three id'd views into four slots, passes them to the
 * parent, clears thirdAdContainer's tag and calls f0. With no variables or observed fields, d0 is
 * true only between f0 and u.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LoadingBindingImpl extends NativeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.i sIncludes = null;

    /**
     * Ids fill slots 1 to 3. Slot 0 is the root, which the constructor casts to RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.framelayout, 3);
    }

    public LoadingBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View root) {
        // 4 covers slot indexes 0 to 3.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LoadingBindingImpl(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the order 3, 1, 0, 2, not in index order. Mapping an id to a
        // different slot therefore hands a different view to each parent field.
        super(dataBindingComponent, root, 0,
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[0],
                (ProgressBar) bindings[2]);
        // All bits are set first; f0 then leaves exactly 1.
        this.mDirtyFlags = -1L;
        this.thirdAdContainer.setTag(null);
        M0(root);
        f0();
    }

    @Override
    public boolean d0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void f0() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        A0();
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean h1(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
