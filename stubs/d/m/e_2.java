// Stand-in for the shrunk name of androidx.databinding.DataBindingComponent (databinding-runtime, not
// served), as the mapper and some bindings write it; hands on to the DataBindingComponent stand-in.
package d.m;

import androidx.databinding.DataBindingComponent;

public interface e_2 extends DataBindingComponent {
}
