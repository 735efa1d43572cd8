/*
 * Locates the views of a layout with three option buttons (btn_year, btn_six, btn_one_month), each
 * with its own radio button and text view, plus a scroll view, a close image, a progress bar and a
 * purchase text. It has no variables or observed fields, so besides locating views it only tracks
 * one dirty flag: construction maps the layout into a 14-slot array, hands the slots to the
 * abstract parent and calls invalidateAll, after which executeBindings just clears the flag.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class SubscriptionBindingImpl extends ActivityInappBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, so the thirteen ids fill slots 1 to 13 and mapBindings is asked for
        // 14 slots.
        sparseIntArray.put(R.id.scrollView, 1);
        sparseIntArray.put(R.id.btn_year, 2);
        sparseIntArray.put(R.id.checkbox_one, 3);
        sparseIntArray.put(R.id.txt_one, 4);
        sparseIntArray.put(R.id.btn_six, 5);
        sparseIntArray.put(R.id.checkbox_six, 6);
        sparseIntArray.put(R.id.txt_six_month, 7);
        sparseIntArray.put(R.id.btn_one_month, 8);
        sparseIntArray.put(R.id.checkbox_one_month, 9);
        sparseIntArray.put(R.id.txt_one_month, 10);
        sparseIntArray.put(R.id.img_close, 11);
        sparseIntArray.put(R.id.progressBar, 12);
        sparseIntArray.put(R.id.txt_purchase, 13);
    }

    public SubscriptionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 set in the constructor before invalidateAll
            // runs, reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public SubscriptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btn_one_month, mapped to
        // slot 8, is passed first and btn_year's slot 2 third; 0 is passed because onFieldChange
        // observes nothing.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (RadioButton) bindings[3], (RadioButton) bindings[9], (RadioButton) bindings[6], (AppCompatImageView) bindings[11], (ProgressBar) bindings[12], (NestedScrollView) bindings[1], (CustomTextView) bindings[4], (CustomTextView) bindings[10], (CustomTextView) bindings[13], (CustomTextView) bindings[7]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Ends by setting the flag to 1 and requesting a rebind, so the first executeBindings pass
        // clears it back to 0.
        invalidateAll();
    }
}
