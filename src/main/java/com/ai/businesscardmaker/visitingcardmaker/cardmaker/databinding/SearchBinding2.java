/*
 * Binds a search layout. mapBindings fills a four-slot array: slot 0 is the root LinearLayout, and
 * slots 1 to 3 hold the search_view edit text, the img_close image and the rv_search list, which
 * go on to BgSearchBinding. With no variables or observed fields, dirtyFlags is the only state;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;

public class SearchBinding2 extends BgSearchBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS;

  static  {
    INCLUDES = null;
    VIEWS = new SparseIntArray();
    VIEWS.put(R.id.search_view, 1);
    VIEWS.put(R.id.img_close, 2);
    VIEWS.put(R.id.rv_search, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public SearchBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
    // The slot count 4 must be greater than the largest index in VIEWS, which is 3, or that view
    // would have no slot.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, VIEWS));
  }

  public SearchBinding2(DataBindingComponent component, View view, Object[] os) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false.
    super(component, view, 0, (AppCompatImageView) os[2], (RecyclerView) os[3], (AppCompatEditText) os[1]);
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
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
      // flags to 0.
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
