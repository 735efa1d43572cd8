/*
 * Binds a screen holding an ad banner include, a back image, a title text and a frame layout to
 * SearchBinding3. mapBindings fills five slots from the include and id tables, and the second
 * constructor casts them into the superclass fields. The banner include is the one observed field:
 * a change in it sets bit 0 of mDirtyFlags through onFieldChange. invalidateAll,
 * hasPendingBindings, executeBindings and L0 each pass through to includeHeader, so the child
 * include stays in step with this binding.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.BR;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class TitleBarBinding extends SearchBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all: the root at 0, the ad banner include at 1 (group 0 means the root
        // contains it), and the three ids at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{1}, new int[]{R.layout.layout_adbanner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.framelayout, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // bit 0: ad banner changed, bit 1: full rebind
    public long mDirtyFlags = -1;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the highest slot, 4, plus one; adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, the banner include handled
        // by onFieldChange. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
                , (AdBannerBinding) bindings[1]
                , (FrameLayout) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        // Registers the include as a child, so its rebinds are driven through this binding.
        setContainedBinding(includeHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Pending work in the include makes this binding report pending even when its own flags
        // are 0.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, the full rebind. A banner change then ORs in bit 0: 2 | 1 = 3
            // until executeBindings clears it.
            mDirtyFlags = 2;
        }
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
        // The owner is passed on to the include after the superclass call, so the child uses the
        // same owner.
        includeHeader.L0(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return x1((AdBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean x1(AdBannerBinding object, int fieldId) {
        // Only BR._all, a change to the whole include, marks bit 0; other field ids return false
        // and leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing first means a banner change that arrives while the include runs sets bit 0
            // again and is seen as pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeHeader);
    }
}
