// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served): the
// component handed to every binding. The app's bindings use no instance adapters, so it has no members;
// d.m.e_2 is its shrunk name.
package androidx.databinding;

public interface DataBindingComponent {
}
