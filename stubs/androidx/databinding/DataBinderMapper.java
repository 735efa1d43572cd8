/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served):
 * finds the binding class for an inflated layout. The app's generated mapper
 * (<app package>.DataBinderMapperImpl) implements it.
 */
package androidx.databinding;

import android.view.View;

/**
 * Only the single-view getDataBinder is declared; the library class also maps multi-root View[]
 * bindings and layout names to ids.
 */
public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);
}
