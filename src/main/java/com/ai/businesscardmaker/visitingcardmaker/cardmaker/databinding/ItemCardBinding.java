/*
 * Binds a card item layout with no variables or observed fields. It holds a LinearLayout root with
 * a card image, like, premium and collection icons, a toast row, two text views, a progress bar
 * and a background color list. The constructor maps the 11 slots, hands each view to the
 * superclass in that class's parameter order, and calls M0 on the root and then f0. d0, f0 and u
 * read or write mDirtyFlags under the object's own lock.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.databinding.DataBindingComponent;

public class ItemCardBinding extends RowViewAspectRatioCatImgBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.i sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these ids take slots 1 to 10, and the count given to mapBindings
        // is 11.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.frontCard, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.img_like, 4);
        sViewsWithIds.put(R.id.img_premium, 5);
        sViewsWithIds.put(R.id.lnr_toast, 6);
        sViewsWithIds.put(R.id.img_collection, 7);
        sViewsWithIds.put(R.id.txt_msg, 8);
        sViewsWithIds.put(R.id.txt_button, 9);
        sViewsWithIds.put(R.id.rv_bg_color, 10);
    }

    public ItemCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields. Slot 0, the root LinearLayout, goes in as the second
        // argument instead of being kept in an mboundView field of this class.
        super(bindingComponent, root, 0
            , bindings[1]==null ? null : (androidx.cardview.widget.CardView) bindings[1]
            , bindings[0]==null ? null : (android.widget.LinearLayout) bindings[0]
            , bindings[2]==null ? null : (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView) bindings[2]
            , bindings[7]==null ? null : (android.widget.ImageView) bindings[7]
            , bindings[4]==null ? null : (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , bindings[5]==null ? null : (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , bindings[6]==null ? null : (android.widget.LinearLayout) bindings[6]
            , bindings[3]==null ? null : (android.widget.ProgressBar) bindings[3]
            , bindings[10]==null ? null : (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , bindings[9]==null ? null : (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[9]
            , bindings[8]==null ? null : (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[8]
            );
        this.contentLayout.setTag(null);
        M0(root);
        // By the time f0 runs, the field initializer has set mDirtyFlags to all ones; f0 replaces
        // that with 0x1.
        f0();
    }
    @Override
    public boolean d0() {
        synchronized(this) {
            // Returns true whenever any bit is set, for example right after construction when f0
            // has left 0x1. It returns false only once u has cleared the flags.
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
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // No local fields were declared (the count passed to super is 0), so every change
        // notification is reported as unhandled.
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
