/*
 * Base binding for a layout whose only exposed view is the close button, kept as a final field
 * from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

}
