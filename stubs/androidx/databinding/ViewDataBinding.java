/*
 * Stand-in for androidx.databinding.ViewDataBinding, the base class of generated bindings (the
 * data-binding runtime is not served). It carries the members that the app's code calls, under
 * the runtime's names and under the shortened names that some callers use (i = IncludedLayouts
 * with a = setIncludes, M0 = setRootTag, A0 = requestRebind, K0 = setContainedBinding,
 * L0 = setLifecycleOwner, and the overridable f0 = invalidateAll, d0 = hasPendingBindings,
 * u = executeBindings, h1 = setVariable, k0 = onFieldChange). It does the runtime's work: inflates
 * a layout and binds it through the app's mapper, fills a binding's slots from the view tree
 * (layout and binding_N tags, ids, included layouts), and runs pending bindings on the main
 * thread.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  // The runtime keeps the binding in a keyed tag of its root; this keeps it beside the view.
  private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();
  private static Handler sMainHandler;

  private final View mRoot;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartListener;
  private boolean mPendingRebind;
  private boolean mSettingOwner;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    // bindingComponent and localFieldCount are ignored, whereas the runtime keeps the component
    // and makes one listener slot per observed field.
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }

  // ---- overridden by the generated bindings, under either name ----

  public void invalidateAll() {
    // The library declares these abstract. Here each pair calls its partner, so a binding must
    // override one method of each pair, or a call loops until the stack overflows.
    f0();
  }

  public void f0() {
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    return d0();
  }

  public boolean d0() {
    return hasPendingBindings();
  }

  public void executeBindings() {
    u();
  }

  public void u() {
    executeBindings();
  }

  public boolean setVariable(int variableId, Object value) {
    return h1(variableId, value);
  }

  public boolean h1(int variableId, Object value) {
    return setVariable(variableId, value);
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return k0(localFieldId, object, fieldId);
  }

  public boolean k0(int localFieldId, Object object, int fieldId) {
    return onFieldChange(localFieldId, object, fieldId);
  }

  // ---- lifecycle ----

  /** Bindings override this or L0 and call super; either call reaches the override. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    boolean was = mSettingOwner;
    mSettingOwner = true;
    try {
      L0(lifecycleOwner);
    } finally {
      mSettingOwner = was;
    }
  }

  public void L0(LifecycleOwner lifecycleOwner) {
    if (!mSettingOwner) {
      setLifecycleOwner(lifecycleOwner);
      return;
    }
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        // This observer holds the binding strongly until the owner changes, whereas the library's
        // start listener keeps only a weak reference.
        mOnStartListener = (source, event) -> {
          if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  // ---- rebinding ----

  public void setRootTag(View view) {
    BOUND.put(view, this);
  }

  public void M0(View view) {
    setRootTag(view);
  }

  public void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  public void K0(ViewDataBinding included) {
    setContainedBinding(included);
  }

  /** Schedules executePendingBindings on the main thread, once, while the owner is started. */
  public void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return; // runs on ON_START
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // The task is posted to the main looper at once and runs even if the root is detached. The
    // library waits for the next frame on current Android and defers the rebind until the root is
    // attached.
    mainHandler().post(() -> {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    });
  }

  public void A0() {
    requestRebind();
  }

  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    // There is no re-entry guard and no rebind callbacks, so a call made during executeBindings
    // runs straight away; the library defers it with requestRebind.
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  public static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  private static synchronized Handler mainHandler() {
    if (sMainHandler == null) {
      sMainHandler = new Handler(Looper.getMainLooper());
    }
    return sMainHandler;
  }

  // ---- inflating and binding ----

  /** Inflates layoutId and returns the binding that the app's mapper makes for its root. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attachToParent) {
      // Only the last added child is bound, whereas the library binds every view the inflation
      // added, which matters for a merge root.
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return (T) bind(bindingComponent, view, layoutId);
  }

  /** The binding of a root inflated from layoutId: the one it already has, else a new one. */
  public static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
    ViewDataBinding binding = BOUND.get(root);
    return binding != null ? binding : DataBindingUtil.bind(bindingComponent, root, layoutId);
  }

  /**
   * Walks the tree under root and returns the numBindings slots: a view tagged layout/NAME_N (the
   * root) or binding_N goes to slot N, an untagged view whose id is in viewsWithIds to the mapped
   * slot, and an included layout inside a tagged view (per includes) is bound as its own binding.
   */
  public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(Object bindingComponent, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (BOUND.containsKey(view)) {
      return; // already the root of another binding
    }
    String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = tagNumber(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = tagNumber(tag, BINDING_TAG_PREFIX.length());
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (viewsWithIds != null && view.getId() > 0) {
      int slot = viewsWithIds.get(view.getId(), -1);
      if (slot >= 0 && bindings[slot] == null) {
        bindings[slot] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int indexInIncludes = includes == null ? -1 : index;
    int minInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = indexInIncludes < 0 || includes.layouts[indexInIncludes] == null ? -1
          : findInclude(child.getTag(), includes.layouts[indexInIncludes], minInclude);
      if (include >= 0) {
        minInclude = include + 1;
        // An include is always bound from one root view, whereas the library groups consecutive
        // roots of a merged include into one multi-view binding.
        bindings[includes.indexes[indexInIncludes][include]] = DataBindingUtil.bind(
            bindingComponent, child, includes.layoutIds[indexInIncludes][include]);
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** The position in layouts of the layout whose root carries the tag layout/NAME_0, or -1. */
  private static int findInclude(Object tag, String[] layouts, int from) {
    if (!(tag instanceof String)) {
      return -1;
    }
    String s = (String) tag;
    int slash = s.indexOf('/');
    if (!s.startsWith("layout") || slash < 0 || !s.endsWith("_0")) {
      return -1;
    }
    String name = s.substring(slash + 1, s.length() - 2);
    for (int i = from; i < layouts.length; i++) {
      if (layouts[i].equals(name)) {
        return i;
      }
    }
    return -1;
  }

  private static int tagNumber(String tag, int start) {
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    for (int i = start; i < tag.length(); i++) {
      if (!Character.isDigit(tag.charAt(i))) {
        return -1;
      }
    }
    return Integer.parseInt(tag.substring(start));
  }

  /**
   * Per tagged view (by slot), the layouts included in it: their names, the slots their bindings
   * go to, and their layout ids.
   */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }

    public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      setIncludes(index, layouts, indexes, layoutIds);
    }
  }

  /** The shortened name of IncludedLayouts. */
  public static class i extends IncludedLayouts {
    public i(int bindingCount) {
      super(bindingCount);
    }
  }
}
