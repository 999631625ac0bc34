/*
 * Base binding for a layout with a title bar, a list, an action button and a RelativeLayout
 * container; only the container is kept as a field, and the other views passed to the constructor
 * are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton actionBt, RelativeLayout container, RecyclerView listView,
                                CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
