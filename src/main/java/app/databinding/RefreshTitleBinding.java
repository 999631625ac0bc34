/*
 * Abstract base that receives a SmartRefreshLayout, a RecyclerView and a CommonTitleBar from its
 * implementation. It forwards only the component, root and field count to ViewDataBinding and
 * keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class RefreshTitleBinding extends ViewDataBinding {
  public RefreshTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout recyclerRefresh, RecyclerView recyclerView, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
