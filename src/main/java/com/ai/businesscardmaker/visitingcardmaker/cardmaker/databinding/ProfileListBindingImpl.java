/*
 * Concrete binding for a profile-list layout that declares no variables and no observed fields.
 * The static id table maps five view ids to slots in the array that ViewDataBinding.mapBindings
 * fills; the constructor casts those slots into the superclass's fields and keeps slot 0 as the
 * root RelativeLayout. mDirtyFlags carries the pending state: f0 sets it, d0 reports it and u
 * clears it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProfileListBindingImpl extends FragmentProfileBinding     {


    @androidx.annotation.Nullable
    public static final  ViewDataBinding.i sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    static  {
        sIncludes = null;

        // Slot 0 is taken by the root, so the ids use 1 to 5 and mapBindings is asked for 6 slots;
        // adding a view here needs a new index and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_profile, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.lnr_noimage, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.floating_action_button, 5);
    }

    public ProfileListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProfileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the slot order 5, 3, 2, 1, 4 follows the superclass
        // constructor's parameter order, not the table's.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[5]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            , (CustomTextView) bindings[4]
            );


        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        M0(root);
        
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
                mDirtyFlags = 1;
        }
        A0();
    }

    @Override
    public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
            return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, which fits the zero observed-field count passed to the
        // superclass.
        return false;
    }

    @Override
    public void u() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
