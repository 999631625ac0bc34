/*
 * Base binding for a settings list layout with a RecyclerView, a SuperTextView, a title bar and a
 * title TextView. Construction forwards the component, the root and the observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ListSettingsBaseBinding extends ViewDataBinding {

    public ListSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SuperTextView check
        , CommonTitleBar titleBar
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
