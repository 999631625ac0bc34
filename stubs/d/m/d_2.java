// Stand-in for the shrunk androidx.databinding.DataBinderMapper (databinding-runtime, not served): maps a
// layout id and its root view to the binding class made for it. a() is collectDependencies, b() and c()
// getDataBinder for one root view or several. DataBindingUtil asks the app's mapper, then its dependencies.
package d.m;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class d_2 {
    public abstract List<d_2> a();

    public abstract ViewDataBinding b(e_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(e_2 component, View[] views, int layoutId);
}
