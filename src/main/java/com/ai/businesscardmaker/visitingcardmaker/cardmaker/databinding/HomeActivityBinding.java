/*
 * Binds the home screen layout, which has no variables, observed fields or includes. The
 * constructor maps eleven slots, passes ten views to the superclass in that class's own parameter
 * order, and keeps the root RelativeLayout itself. f0 sets the single dirty bit, d0 reports it and
 * u clears it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CirclePageIndicator;

public class HomeActivityBinding extends CategoryListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.i INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slot 0 is the root, and these ten ids take slots 1 to 10. The constructor reads them
        // back by index, so changing a slot number here means changing the matching cast below.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.scrollView, 1);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.lnr_main, 2);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.search_view, 3);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.img_search, 4);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.card_view, 5);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.layAdvertisePager, 6);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.pagerAdvertise, 7);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.advertiseIndicator, 8);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.rv_bg, 9);
        VIEW_IDS.put(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.progress, 10);
    }

    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public HomeActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven is the root plus the ten entries in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    public HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order. For example,
        // R.id.advertiseIndicator is slot 8 and goes first as the CirclePageIndicator, while
        // R.id.scrollView, slot 1, goes ninth as the NestedScrollView.
        super(bindingComponent, root, 0, (CirclePageIndicator) bindings[8], (CardView) bindings[5], (AppCompatImageView) bindings[4], (RelativeLayout) bindings[6], (LinearLayout) bindings[2], (ViewPager) bindings[7], (ProgressBar) bindings[10], (RecyclerView) bindings[9], (NestedScrollView) bindings[1], (AppCompatAutoCompleteTextView) bindings[3]);
        // Starting from -1L, every bit is set until f0 narrows the flags to 0x1L.
        dirtyFlags = -1L;
        // The root RelativeLayout is kept here because no superclass parameter receives slot 0.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        M0(root);
        f0();
    }

    @Override
    public void f0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        A0();
    }

    @Override
    public boolean d0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean h1(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public boolean k0(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // After this, d0 returns false until f0 runs again.
            this.dirtyFlags = 0;
        }
    }
}
