/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding build generates
 * for an app (the runtime is not served). This app's bindings use no binding adapters that need
 * instances, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
