/*
 * Binds the poster list screen. mapBindings fills a nine-slot array: the root LinearLayout (0), an
 * inner RelativeLayout (1), the included layout_error (2) and layout_adbanner (3) bindings, and
 * the views named in VIEWS (4 to 8). Both included bindings are registered as contained bindings,
 * and this binding forwards the lifecycle owner, invalidation, pending checks and execution to
 * them. In dirtyFlags, bit 0x1 marks a banner change, 0x2 an error change and 0x4 a full
 * invalidation.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomTextView;

public class PosterListBinding extends CategoryPosterBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS;

  static  {
    IncludedLayouts includes = new IncludedLayouts(9);
    INCLUDES = includes;
    // The first argument is the slot of the parent that holds the include. layout_adbanner sits
    // inside slot 0 (rootLayout) and is stored at slot 3; layout_error sits inside slot 1
    // (posterLayout) and is stored at slot 2.
    includes.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {3}, new int[] {R.layout.layout_adbanner});
    includes.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {R.layout.layout_error});
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.img_back, 4);
    VIEWS.put(R.id.txt_search, 5);
    VIEWS.put(R.id.rv_poster_tag, 6);
    VIEWS.put(R.id.rv_poster, 7);
    VIEWS.put(R.id.progressBar, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout posterLayout;

  public long dirtyFlags = -1L;

  public PosterListBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 9, INCLUDES, VIEWS));
  }

  public PosterListBinding(DataBindingComponent component, View view, Object[] os) {
    // A local field count of 2 gives one observed field per included binding, matching ids 0 and 1
    // in onFieldChange.
    super(component, view, 2, (AdBannerBinding) os[3], (LayoutErrorBinding) os[2], (AppCompatImageView) os[4], (ProgressBar) os[8], (RecyclerView) os[7], (RecyclerView) os[6], (CustomTextView) os[5]);
    // Makes each included binding a child of this one, so rebind requests they raise are routed
    // through this binding.
    setContainedBinding(this.toolbarInclude);
    setContainedBinding(this.layoutError);
    rootLayout = (LinearLayout) os[0];
    rootLayout.setTag(null);
    posterLayout = (RelativeLayout) os[1];
    posterLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    layoutError.setLifecycleOwner(owner);
    toolbarInclude.setLifecycleOwner(owner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0)  {
        return true;
      }
    }
    // Pending work in either include counts as pending here, even when this binding's own flags
    // are clear.
    if (layoutError.hasPendingBindings())  {
      return true;
    }
    if (toolbarInclude.hasPendingBindings())  {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 lies above the two per-include bits, so a full invalidation stays apart from a
      // banner or error change.
      dirtyFlags = 4;
    }
    layoutError.invalidateAll();
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the ad banner and 1 is the error layout; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeAdbanner(((AdBannerBinding) object), fieldId);
      case 1 :
        return onChangeError(((LayoutErrorBinding) object), fieldId);
    }
    return false;
  }

  public final boolean onChangeAdbanner(AdBannerBinding Adbanner, int fieldId) {
    // Only field id 0 marks the banner dirty. Returning true makes ViewDataBinding request a
    // rebind; false leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeError(LayoutErrorBinding Error, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(layoutError);
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
