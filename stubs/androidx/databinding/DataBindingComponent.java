// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the
// component handed to every binding. The app's bindings use no instance adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
