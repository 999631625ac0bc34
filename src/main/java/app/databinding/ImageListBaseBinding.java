/*
 * Base binding for a layout holding a RecyclerView and an ImageView. Its constructor hands only
 * the component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBaseBinding extends ViewDataBinding {

    public ImageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , ImageView back
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
