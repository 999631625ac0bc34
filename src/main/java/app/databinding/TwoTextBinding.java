/*
 * Abstract data-binding base for a layout with two text views; the constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView first, TextView second) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
