/*
 * Base binding for a layout with a SmartRefreshLayout, a RecyclerView and a title bar.
 * Construction forwards the component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {

    public RecyclerRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView recycler
        , CommonTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
