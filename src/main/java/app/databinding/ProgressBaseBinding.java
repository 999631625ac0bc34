/*
 * Base binding for a layout with a RingProgressBar, a tip TextView and a title TextView.
 * Construction forwards the component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.weight.RingProgressBar;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RingProgressBar progress
        , TextView tip
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
