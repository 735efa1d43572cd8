/*
 * Binds the discover content layout: a LinearLayout root, a RelativeLayout, two included child
 * bindings (native banner and error) and fourteen views found by id. The constructor maps all 18
 * slots, passes them to the superclass and calls K0 on both children. It then calls M0 on the
 * root, and finally f0. k0 routes local fields 0 and 1 to the two onChange methods, which set bits
 * in mDirtyFlags. d0, f0, u and L0 each act on this binding and then pass the same call on to
 * topLayout and nativeBannerLayout.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ContentDiscoverBinding extends PosterEditViewBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.i sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    @androidx.annotation.NonNull
    public final RelativeLayout mboundView1;
    // 0x1: native banner include changed, 0x2: error include changed, 0x4: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The 18 matches the slot count given to mapBindings below. The first arguments, 0 and 1,
        // are the slots of mboundView0 and mboundView1. The slots 3 and 2 are the ones the
        // constructor reads as the native banner and error bindings.
        sIncludes = new ViewDataBinding.i(18);
        sIncludes.a(0, new String[]{"layout_nativebanner"}, new int[]{3}, new int[]{com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_nativebanner});
        sIncludes.a(1, new String[]{"layout_error"}, new int[]{2}, new int[]{com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 hold the two top-level views and the two
        // included bindings.
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.img_back, 4);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_discover, 5);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.clickView, 6);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.card_view, 7);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.frontCard, 8);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.progressBar, 9);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.img_like, 10);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_toast, 11);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.img_collection, 12);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.txt_msg, 13);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.txt_button, 14);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rv_bg_color, 15);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.pBar1, 16);
        sViewsWithIds.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rel_bottom, 17);
    }
    
    public ContentDiscoverBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ContentDiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, matching the two cases in k0. Each slot is cast to
        // its type. For example, slot 16 (pBar1) and slot 9 (progressBar) are both ProgressBars,
        // so only their place in this argument list tells them apart.
        super(bindingComponent, root, 2
            , bindings[3]==null ? null : (com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutNativebannerBinding) bindings[3]
            , bindings[7]==null ? null : (androidx.cardview.widget.CardView) bindings[7]
            , bindings[6]==null ? null : (android.widget.LinearLayout) bindings[6]
            , bindings[2]==null ? null : (com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutErrorBinding) bindings[2]
            , bindings[8]==null ? null : (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView) bindings[8]
            , bindings[4]==null ? null : (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , bindings[12]==null ? null : (android.widget.ImageView) bindings[12]
            , bindings[10]==null ? null : (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , bindings[5]==null ? null : (android.widget.LinearLayout) bindings[5]
            , bindings[11]==null ? null : (android.widget.LinearLayout) bindings[11]
            , bindings[16]==null ? null : (android.widget.ProgressBar) bindings[16]
            , bindings[9]==null ? null : (android.widget.ProgressBar) bindings[9]
            , bindings[17]==null ? null : (android.widget.LinearLayout) bindings[17]
            , bindings[15]==null ? null : (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , bindings[14]==null ? null : (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[14]
            , bindings[13]==null ? null : (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[13]
            );
        // This runs after super so that nativeBannerLayout and topLayout are already set when K0
        // receives them.
        K0(this.nativeBannerLayout);
        K0(this.topLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        M0(root);
        // Its initializer has already set mDirtyFlags to all ones, so f0 narrows it to 0x4 before
        // the children are touched.
        f0();
    }
    @Override
    public void L0(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.L0(lifecycleOwner);
        // The parent's own owner is set first, then each child binding gets the same lifecycle
        // owner.
        this.topLayout.L0(lifecycleOwner);
        this.nativeBannerLayout.L0(lifecycleOwner);
    }
    @Override
    public boolean d0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: this binding's flags are 0 but a change is pending inside nativeBannerLayout.
        // The first check fails, topLayout reports false, and the native banner check returns
        // true. The children are checked outside the lock.
        if (topLayout.d0()) {
            return true;
        }
        if (nativeBannerLayout.d0()) {
            return true;
        }
        return false;
    }
    @Override
    public void f0() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before A0 runs for the parent.
        topLayout.f0();
        nativeBannerLayout.f0();
        A0();
    }
    
    @Override
    public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, meaning the change was not handled
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeNativeBannerLayout((com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutNativebannerBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNativeBannerLayout(com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutNativebannerBinding NativeBannerLayout, int fieldId) {
        // Only field id 0 sets the bit. Any other id leaves mDirtyFlags unchanged and returns
        // false. Returning from inside the synchronized block still releases the lock.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeErrorLayout(com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutErrorBinding ErrorLayout, int fieldId) {
        // Same rule as the native banner handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // The flags are cleared without being read. Each child then runs its own pending
            // bindings through executeBindingsOn, topLayout first.
            this.mDirtyFlags = 0x0;
        }
        executeBindingsOn(topLayout);
        executeBindingsOn(nativeBannerLayout);
    }
}
