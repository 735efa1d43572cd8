/*
 * Binds the add-text dialog layout into AddTextPopupBinding and tracks only whether a binding pass
 * is pending. The constructor maps the view tree into five slots, passes them to the parent and
 * then calls f0 to mark the binding dirty. d0 reports the pending state and u clears it.
 * mDirtyFlags is read and written only under the instance lock.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.FitEditText;

public class AddTextDialogBindingImpl extends AddTextPopupBinding {

    @Nullable
    public static final ViewDataBinding.i sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.auto_fit_edit_text, 2);
        sViewsWithIds.put(R.id.btnAddTextSDialog, 3);
        sViewsWithIds.put(R.id.btnCancelDialog, 4);
    }

    public AddTextDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View root) {
        // 5 is the slot count, one more than the highest index, 4; a smaller count would leave no
        // room for the id mapped to slot 4.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AddTextDialogBindingImpl(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (FitEditText) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4],
                (LinearLayout) bindings[0],
                (CustomTextView) bindings[1]);
        // Starts with every bit set; f0 below then narrows the value to exactly 1.
        this.mDirtyFlags = -1L;
        // Clears the root view's tag once mapping is done.
        this.popupLayout.setTag(null);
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
