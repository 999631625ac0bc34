/*
 * Base binding for a layout with a refresh layout, a RecyclerView and a title bar inside a
 * RelativeLayout. Of these views it keeps only the RelativeLayout, as contentLayout, after
 * forwarding the component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class RefreshBaseBinding extends ViewDataBinding {

    public final RelativeLayout contentLayout;

    public RefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RelativeLayout contentLayout
        , RecyclerView recycler
        , CommonTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

}
