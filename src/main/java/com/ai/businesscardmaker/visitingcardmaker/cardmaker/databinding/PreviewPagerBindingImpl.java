/*
 * Binds the image preview and save screen into ActivityImagsaveBinding, with a layout_nativebanner
 * layout nested as a child binding held in adBanner. The constructor maps ten slots, passes nine
 * of them to the parent and keeps the root as rootLayout2, then marks everything dirty with f0.
 * Lifecycle owner, invalidation, the pending check and execution are all passed on to adBanner. A
 * notification from observed field 0 ORs bit 1 into mDirtyFlags, and f0 sets bit 2.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CirclePageIndicator;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.MyCardView;

public class PreviewPagerBindingImpl extends ActivityImagsaveBinding {

    @Nullable
    public static final i INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout2;

    static {
        INCLUDES = new i(10);
        INCLUDES.a(0, new String[]{"layout_nativebanner"}, new int[]{1}, new int[]{R.layout.layout_nativebanner});
        // Ids fill slots 2 to 9. Slot 0 is the root LinearLayout and slot 1 the nested
        // LayoutNativebannerBinding, as the constructor casts show.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.img_back, 2);
        VIEWS_WITH_IDS.put(R.id.img_star, 3);
        VIEWS_WITH_IDS.put(R.id.frameLayout, 4);
        VIEWS_WITH_IDS.put(R.id.image, 5);
        VIEWS_WITH_IDS.put(R.id.pagerAdvertise, 6);
        VIEWS_WITH_IDS.put(R.id.advertiseIndicator, 7);
        VIEWS_WITH_IDS.put(R.id.txt_path, 8);
        VIEWS_WITH_IDS.put(R.id.rel_bottom, 9);
    }

    public PreviewPagerBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View root) {
        // 10 covers slot indexes 0 to 9.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public PreviewPagerBindingImpl(DataBindingComponent dataBindingComponent, View root,
            Object[] bindings) {
        // 1 is the number of observed local fields, which matches the single case 0 in k0. The
        // slots are passed out of index order, starting with 7, so the argument order decides
        // which parent field gets which view.
        super(dataBindingComponent, root, 1,
                (CirclePageIndicator) bindings[7],
                (LayoutNativebannerBinding) bindings[1],
                (MyCardView) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (ViewPager) bindings[6],
                (LinearLayout) bindings[9],
                (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        K0(this.adBanner);
        // Kept here because the parent constructor takes no root argument.
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        M0(root);
        f0();
    }

    @Override
    public void L0(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested banner binding gets the same lifecycle owner as this binding.
        super.L0(lifecycleOwner);
        this.adBanner.L0(lifecycleOwner);
    }

    @Override
    public boolean d0() {
        // The own flags are checked under the lock, then adBanner is asked outside it; either one
        // pending returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.adBanner.d0()) {
            return true;
        }
        return false;
    }

    @Override
    public void f0() {
        synchronized (this) {
            // Sets exactly 2. A later banner notification ORs in 1, making 3 until u clears it.
            this.mDirtyFlags = 2;
        }
        // adBanner is invalidated too, so it is rebound in the same pass.
        this.adBanner.f0();
        A0();
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutNativebanner((LayoutNativebannerBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLayoutNativebanner(LayoutNativebannerBinding layoutNativebannerBinding,
            int fieldId) {
        // Only fieldId 0 sets the dirty bit; other ids are ignored and return false.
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
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // adBanner runs its pending bindings right after the flags are cleared.
        ViewDataBinding.executeBindingsOn(this.adBanner);
    }
}
