/*
 * Concrete binding for the bottom bar layout. The static table numbers each of its eighteen ids,
 * and mapBindings builds a nineteen-slot array from the root view. The second constructor reorders
 * those slots into the base class's icon, container, label parameter order and keeps slot 0 as the
 * root layout. One dirty word is the only state: f0 sets it to 1, d0 reports whether it is
 * nonzero, and u clears it. With no observed fields or variables, nothing else touches it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MainBottombarBindingImpl extends MainBottombarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered tab by tab in layout order, three per tab as container, icon, label.
        // Tab n therefore uses slots 3n-2, 3n-1 and 3n: home is tab 1 (slots 1 to 3) and mydesign
        // is tab 6 (slots 16 to 18).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnr_home, 1);
        sViewsWithIds.put(R.id.img_home, 2);
        sViewsWithIds.put(R.id.txt_home, 3);
        sViewsWithIds.put(R.id.lnr_cate, 4);
        sViewsWithIds.put(R.id.img_category, 5);
        sViewsWithIds.put(R.id.txt_category, 6);
        sViewsWithIds.put(R.id.lnr_story, 7);
        sViewsWithIds.put(R.id.img_story, 8);
        sViewsWithIds.put(R.id.txt_story, 9);
        sViewsWithIds.put(R.id.lnr_create, 10);
        sViewsWithIds.put(R.id.img_create, 11);
        sViewsWithIds.put(R.id.txt_create, 12);
        sViewsWithIds.put(R.id.lnr_search, 13);
        sViewsWithIds.put(R.id.img_search, 14);
        sViewsWithIds.put(R.id.txt_search, 15);
        sViewsWithIds.put(R.id.lnr_mydesign, 16);
        sViewsWithIds.put(R.id.img_mydesign, 17);
        sViewsWithIds.put(R.id.txt_mydesign, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MainBottombarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen numbered views plus the root in slot 0; adding an id to the table
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public MainBottombarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach parameters by tab, not by position. For example, categoryIcon gets slot 5
        // (img_category), categoryTab slot 4 (lnr_cate) and categoryLabel slot 6 (txt_category).
        // The same pattern holds for the other five tabs.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[6]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[12]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[3]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[18]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[15]
            , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once the slot array has been built from the layout's views.
        this.rootLayout.setTag(null);
        M0(root);
        // The field initializer set all bits before this body ran; f0 lowers the word to 1, which
        // d0 still reports as pending.
        f0();
    }

    @Override
    public boolean d0() {
        synchronized (this) {
            // Any nonzero value counts, whether the initial all-bits value or the 1 set by f0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void f0() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        A0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set without storing anything, since the bottom bar
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void u() {
        synchronized(this) {
            // Clearing the word is the only execution work, because no expressions are bound in
            // this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
