/*
 * Binds the image search layout into FragmentPixabuyimageBinding, with a layout_error layout
 * nested inside it as a child binding. Lifecycle owner, invalidation, the pending check and
 * execution are all passed on to the nested binding held in toolbar, so both stay in step. A
 * change notification from observed field 0 ORs bit 1 into mDirtyFlags, and f0 sets bit 2. The
 * flags are guarded by the instance lock, but the nested binding is called outside it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ImageSearchBindingImpl extends FragmentPixabuyimageBinding {

    @Nullable
    public static final i INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        INCLUDES = new i(8);
        INCLUDES.a(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        // Slots 3 to 7 come from view ids. The constructor takes slot 0 as rootLayout, slot 1 as
        // containerLayout and slot 2 as the nested LayoutErrorBinding.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.search_view, 3);
        VIEWS_WITH_IDS.put(R.id.img_close, 4);
        VIEWS_WITH_IDS.put(R.id.rv_image, 5);
        VIEWS_WITH_IDS.put(R.id.rv_search_image, 6);
        VIEWS_WITH_IDS.put(R.id.progressBar, 7);
    }

    public ImageSearchBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View root) {
        // 8 covers slot indexes 0 to 7.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    public ImageSearchBindingImpl(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // The third argument, 1, is the number of observed local fields, which matches the single
        // case 0 handled in k0.
        super(dataBindingComponent, root, 1,
                (LayoutErrorBinding) bindings[2],
                (AppCompatImageView) bindings[4],
                (ProgressBar) bindings[7],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[6],
                (AppCompatEditText) bindings[3]);
        this.mDirtyFlags = -1L;
        K0(this.toolbar);
        // The root and container are kept here because the parent constructor has no parameters
        // for them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        M0(root);
        f0();
    }

    @Override
    public void L0(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner, so it follows the same lifecycle as this one.
        super.L0(lifecycleOwner);
        this.toolbar.L0(lifecycleOwner);
    }

    @Override
    public boolean d0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.d0()) {
            return true;
        }
        return false;
    }

    @Override
    public void f0() {
        synchronized (this) {
            // Sets exactly the value 2. A later layout-error notification ORs in 1, so the value
            // becomes 3 until u resets it.
            this.mDirtyFlags = 2;
        }
        // The nested binding is invalidated as well, so a full rebind covers it too.
        this.toolbar.f0();
        A0();
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the layout-error binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLayoutError(LayoutErrorBinding layoutErrorBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other field ids return false and leave the
        // flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean h1(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing anything.
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The nested binding executes right after the flags are cleared, so its pending changes
        // are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
