/*
 * Binds a layout whose root linear layout holds an included ad banner, a back image, a tab layout
 * and a ViewPager2, passing these views to the ActivityAddLogoBinding constructor. Construction
 * maps the inflated views into a five-slot array using the static include and id tables, then
 * marks everything dirty. Dirty state lives in dirtyFlags and is guarded by the object's lock. The
 * banner is a nested binding, so pending checks, invalidation, the lifecycle owner and execution
 * are each passed on to it. A change notification for local field 0 sets the banner bit, and u
 * clears the flags before running the banner's bindings.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

import com.google.android.material.tabs.TabLayout;

public class CategoryTabsBinding extends ActivityAddLogoBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.i sIncludes =
            new ViewDataBinding.i(5);
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.a(0, new String[]{"layout_adbanner"}, new int[]{1}, new int[]{R.layout.layout_adbanner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tab_category, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    // bit 0x1: included ad banner changed, bit 0x2: everything invalidated
    public long dirtyFlags = -1L;

    public CategoryTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        // mapBindings fills slot 0 with the root, slot 1 with the included layout_adbanner
        // binding, and slots 2 to 4 with the views whose ids sViewsWithIds lists. For example,
        // R.id.viewpager lands in slot 4, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CategoryTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AdBannerBinding) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TabLayout) bindings[3]
                , (ViewPager2) bindings[4]);
        K0(adBanner);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        M0(root);
        // f0 replaces the initial -1 with 0x2, so a freshly built binding still reports pending
        // work through d0 until u runs.
        f0();
    }

    @Override
    public void L0(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.L0(lifecycleOwner);
        adBanner.L0(lifecycleOwner);
    }

    @Override
    public boolean d0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (adBanner.d0()) {
            return true;
        }
        return false;
    }

    @Override
    public void f0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        adBanner.f0();
        A0();
    }

    @Override
    public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are stored here, and every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdBanner((AdBannerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAdBanner(AdBannerBinding AdBanner, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(adBanner);
    }

}
