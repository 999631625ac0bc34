/*
 * Base binding for a text item layout; its constructor forwards its three arguments unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextItemBinding extends ViewDataBinding {
    public AbstractTextItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
