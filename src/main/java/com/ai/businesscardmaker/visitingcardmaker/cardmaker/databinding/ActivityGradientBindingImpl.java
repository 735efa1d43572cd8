/*
 * Concrete binding for activity_gradient. Static tables give each of the 7 mapped views a slot:
 * the two container layouts at 0 and 1, the two included layouts at 3 and 2, and the views with
 * ids at 4 to 6. mapBindings fills an array by these slots, and the constructor reads the slots
 * back. mDirtyFlags is guarded by synchronized(this) and records what needs rebinding: change
 * callbacks from the included bindings set bits, invalidateAll forces a full rebind, and
 * executeBindings clears the flags and hands the work on to the included bindings. The layout has
 * no variables of its own to bind.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public class ActivityGradientBindingImpl extends ActivityGradientBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 (the LinearLayout) contains the layout_adbanner include, which is stored at slot 3;
    // slot 1 (the RelativeLayout) contains layout_error, stored at slot 2.
    sIncludes.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{3},
        new int[]{R.layout.layout_adbanner});
    sIncludes.setIncludes(1, new String[]{"layout_error"}, new int[]{2},
        new int[]{R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 4);
    sViewsWithIds.put(R.id.rv_gradient, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final RelativeLayout mboundView1;

  // bit 0: adBanner changed, bit 1: error changed, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public ActivityGradientBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityGradientBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields, adBanner and error, which are numbered 0 and 1
    // as in onFieldChange.
    super(bindingComponent, root, 2
        , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding) bindings[3]
        , (com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutErrorBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // Makes this binding the container of each included binding, so their rebind requests go
    // through it.
    this.setContainedBinding(adBanner);
    this.setContainedBinding(error);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: a full rebind covers bits 0 and 1, so those bits are dropped.
        mDirtyFlags = 0x4L;
    }
    error.invalidateAll();
    adBanner.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (error.hasPendingBindings()) {
        return true;
    }
    if (adBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    error.setLifecycleOwner(lifecycleOwner);
    adBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdBanner((com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding) object, fieldId);
      case 1 :
        return onChangeError((com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutErrorBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAdBanner(com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding AdBanner, int fieldId) {
    // Only fieldId 0 sets the flag and returns true; any other id leaves the flags alone and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeError(com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutErrorBinding Error, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared before the included bindings run, so a change reported while they execute sets
        // its bit again and stays pending.
        mDirtyFlags = 0x0L;
    }
    ViewDataBinding.executeBindingsOn(error);
    ViewDataBinding.executeBindingsOn(adBanner);
  }
}
