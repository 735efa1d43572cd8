/*
 * Binds the home screen layout. The constructor maps the inflated view tree into a ten-slot array,
 * keeps slot 0 as the root LinearLayout, and hands slots 1 to 9 to PosterBinding: three image
 * buttons, a TabLayout and five FrameLayouts. There are no variables or observed fields, so the
 * only state is dirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.google.android.material.tabs.TabLayout;

public class HomeBinding extends PosterBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS;

  static  {
    INCLUDES = null;
    // Maps each view id to its slot in the array returned by mapBindings; slot 0 belongs to the
    // tagged root, so these ids start at 1.
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.btnHelp, 1);
    VIEWS.put(R.id.btncreate, 2);
    VIEWS.put(R.id.btnmenu, 3);
    VIEWS.put(R.id.tab_category, 4);
    VIEWS.put(R.id.framelayout, 5);
    VIEWS.put(R.id.framelayout_greeting, 6);
    VIEWS.put(R.id.framelayout_mydesign, 7);
    VIEWS.put(R.id.framelayout_collection, 8);
    VIEWS.put(R.id.framelayout_recent, 9);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 (all bits set), so the binding counts as pending until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public HomeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 10, INCLUDES, VIEWS));
  }

  public HomeBinding(DataBindingComponent component, View view, Object[] os) {
    // The arguments follow the superclass constructor's order, not slot order; os[4], the
    // tab_category view, is passed last.
    super(component, view, 0, (AppCompatImageView) os[1], (AppCompatImageView) os[2], (AppCompatImageView) os[3], (FrameLayout) os[5], (FrameLayout) os[8], (FrameLayout) os[6], (FrameLayout) os[7], (FrameLayout) os[9], (TabLayout) os[4]);
    rootLayout = (LinearLayout) os[0];
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0)  {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
