/*
 * Base binding for a tag row. It keeps the icon and label views plus the TagRequestModel variable,
 * which subclasses set and read through getTagModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.publish.TagRequestModel;

public abstract class TagBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;
    // variables
    public TagRequestModel tagModel;

    public TagBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    /**
     * Returns the model last stored by the subclass setter, or null before one is set.
     */
    public TagRequestModel getTagModel() {
        return tagModel;
    }

}
