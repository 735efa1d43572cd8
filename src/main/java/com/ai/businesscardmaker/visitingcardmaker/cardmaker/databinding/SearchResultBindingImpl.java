/*
 * Concrete binding for a search-result layout that wraps an included row_view_aspect_ratio_cat_img
 * layout. mapBindings fills four slots: 0 is the LinearLayout root, 1 a RelativeLayout, 2 the
 * included layout's binding and 3 the no-result text, and the constructor hands slots 1 to 3 to
 * RowCardCatImgBinding. The included binding is the one observed local field. Dirty checks, the
 * reset in f0, execution in u and lifecycle owner changes are all forwarded to it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class SearchResultBindingImpl extends RowCardCatImgBinding     {


    @androidx.annotation.Nullable
    public static final  ViewDataBinding.i sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    static  {
        // The include is paired with slot 2, matching the cast of bindings[2] to
        // RowViewAspectRatioCatImgBinding in the constructor.
        sIncludes = new ViewDataBinding.i(4);
        sIncludes.a(1
            , new String[] {"row_view_aspect_ratio_cat_img"}
            , new int[] {2}
            , new int[] {R.layout.row_view_aspect_ratio_cat_img});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_search_no_result, 3);
    }

    public SearchResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which k0 handles as id 0.
        super(bindingComponent, root, 1
            , (RowViewAspectRatioCatImgBinding) bindings[2]
            , (RelativeLayout) bindings[1]
            , (CustomTextView) bindings[3]
            );

        K0(includedImage);
        layoutRoot.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        
        M0(root);
        
        f0();
    }

    @Override
    public void L0(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.L0(lifecycleOwner);
        includedImage.L0(lifecycleOwner);
    }

    @Override
    public boolean d0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included binding has pending work, even with this binding's own
        // flags at 0.
        if (includedImage.d0()) {
                return true;
            }
        return false;
    }

    @Override
    public void f0() {
        synchronized(this) {
                // f0 leaves bit 0x2 set; a change on field 0 of the included binding adds bit 0x1,
                // so after f0 and one such change the flags read 2 | 1 = 3 until u resets them to
                // 0.
                mDirtyFlags = 2;
        }
        includedImage.f0();
        A0();
    }

    @Override
    public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
            return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // only the included layout is observed, as local field 0
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedBinding((RowViewAspectRatioCatImgBinding) object, fieldId);
    }

    @Override
    public void u() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass through
        // ViewDataBinding.executeBindingsOn.
        ViewDataBinding.executeBindingsOn(includedImage);
    }

        public final boolean onChangeIncludedBinding(RowViewAspectRatioCatImgBinding IncludedBinding
        , int fieldId) {
        // Only field id 0 of the included binding marks this binding dirty; any other id returns
        // false and leaves mDirtyFlags unchanged.
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
}
