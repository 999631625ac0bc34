// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): maps a layout id
// and its root view to the binding class made for it. DataBindingUtil asks the app's mapper, then the
// mappers it names in collectDependencies.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
