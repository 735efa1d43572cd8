/*
 * Concrete binding for a layout with a back image, a title, a frame and an included ad banner
 * layout; it passes these views to the DraftBinding constructor. The included banner has its own
 * binding, and this class keeps it in step. Invalidation, pending-work checks, the lifecycle owner
 * and executeBindings are all forwarded to adBanner after the local flags are handled. A change
 * reported by the banner through onFieldChange sets the 0x1 dirty bit, and the next
 * executeBindings clears it before running the banner's own bindings.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class ToolbarAdBannerBindingImpl extends DraftBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // There are five slots: root 0, the include at 1, and the three id'd views at 2 to 4.
    // setIncludes records that the include tagged layout_adbanner directly under slot 0 fills slot
    // 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {1},
        new int[] {R.layout.layout_adbanner});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.img_back, 2);
    viewsWithIds.put(R.id.txt_title, 3);
    viewsWithIds.put(R.id.framelayout, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  // 0x1: included ad banner changed, 0x2: everything invalidated
  public long mDirtyFlags;

  public ToolbarAdBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  public ToolbarAdBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields. That one field, id 0, is the included banner,
    // which onFieldChange matches.
    super(bindingComponent, root, 1, (AdBannerBinding) bindings[1], (FrameLayout)bindings[4], (AppCompatImageView)bindings[2], (CustomTextView)bindings[3]);
    this.mDirtyFlags = -1L;
    // Registers the banner as a child binding so that it is rebound as part of this one.
    setContainedBinding(this.adBanner);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so its views are refreshed in the same pass.
    this.adBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    if(adBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so both observe the same lifecycle.
    this.adBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdBanner((AdBannerBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeAdBanner(AdBannerBinding AdBanner, int fieldId) {
    // Only field id 0 marks the banner dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs the banner's pending bindings after this binding's flags have been reset.
    executeBindingsOn(adBanner);
  }

}
