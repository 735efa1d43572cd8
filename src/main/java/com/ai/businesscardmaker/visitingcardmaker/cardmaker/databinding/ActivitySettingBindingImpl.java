/*
 * Concrete settings-screen binding that finds its fifteen id'd views and the root in one tree walk
 * and hands them to the abstract parent. The static table maps each view id to a slot in the
 * bindings array, and the second constructor reads those slots back by index. No variables are
 * stored and onFieldChange never reports a change. The dirty flags therefore only move from
 * pending, after invalidateAll, to clear, after executeBindings, with nothing applied in between.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    // Slot numbers start at 1 because slot 0 is the root. That is why the constructor asks
    // mapBindings for 16 slots: these 15 entries plus the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.img_back, 1);
    viewsWithIds.put(R.id.img_help_menu, 2);
    viewsWithIds.put(R.id.lnr_draft, 3);
    viewsWithIds.put(R.id.lnr_collection, 4);
    viewsWithIds.put(R.id.lnr_purchase, 5);
    viewsWithIds.put(R.id.lnr_moreapps, 6);
    viewsWithIds.put(R.id.lnr_feedback, 7);
    viewsWithIds.put(R.id.lnr_help, 8);
    viewsWithIds.put(R.id.img_help, 9);
    viewsWithIds.put(R.id.lnrVideo, 10);
    viewsWithIds.put(R.id.lnr_privacy, 11);
    viewsWithIds.put(R.id.lnr_aboutus, 12);
    viewsWithIds.put(R.id.ratingbar, 13);
    viewsWithIds.put(R.id.txt_version, 14);
    viewsWithIds.put(R.id.lnr_share, 15);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
  }

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.img_help is stored at slot 9 in the table, so bindings[9] becomes imgHelp, the
    // second view argument. A new id needs both a table entry and a matching cast here.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[2], (LinearLayout)bindings[12], (LinearLayout)bindings[4], (LinearLayout)bindings[3], (LinearLayout)bindings[7], (LinearLayout)bindings[8], (LinearLayout)bindings[6], (LinearLayout)bindings[11], (LinearLayout)bindings[5], (LinearLayout)bindings[15], (LinearLayout)bindings[10], (AppCompatRatingBar)bindings[13], (CustomTextView)bindings[14]);
    // -1 marks every bit dirty until invalidateAll below replaces it with the single bit 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so hasPendingBindings reports true
    // until that pass clears the flags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

}
