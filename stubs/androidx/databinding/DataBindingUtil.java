/*
 * Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime (not served):
 * the default component, and binding an inflated layout through the app's generated mapper
 * (<app package>.DataBinderMapperImpl, loaded once by name as the generated runtime does).
 */
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
  private static DataBindingComponent sDefaultComponent;
  private static DataBinderMapper sMapper;

  private DataBindingUtil() {
  }

  public static DataBindingComponent getDefaultComponent() {
    // With no setDefaultComponent here, this is always null, whereas the library lets an app set
    // it.
    return sDefaultComponent;
  }

  static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
    return mapper(root).getDataBinder((DataBindingComponent) bindingComponent, root, layoutId);
  }

  private static synchronized DataBinderMapper mapper(View view) {
    if (sMapper == null) {
      String name = view.getContext().getPackageName() + ".DataBinderMapperImpl";
      try {
        sMapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No data binding mapper " + name, e);
      }
    }
    return sMapper;
  }
}
