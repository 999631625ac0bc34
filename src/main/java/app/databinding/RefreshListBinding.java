/*
 * Base binding for a refreshable list with a title bar; the refresh layout, list and title bar go
 * to the constructor but are not kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class RefreshListBinding extends ViewDataBinding {

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout rootLayout, RecyclerView listView, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
