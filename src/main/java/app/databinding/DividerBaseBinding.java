/*
 * Base binding for a divider row that holds the IndexDividerItem variable, which subclasses set
 * and turn into view state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.model.IndexDividerItem;

public abstract class DividerBaseBinding extends ViewDataBinding {

    // variables
    public IndexDividerItem divider;

    public DividerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
