/*
 * Abstract ViewDataBinding base for a refreshable list layout with a ClearEditText, a FrameLayout,
 * a SmartRefreshLayout and a RecyclerView; its constructor passes only the component, root view
 * and field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.ClearEditText;

abstract public class RefreshListAbstractBinding extends ViewDataBinding {
  public RefreshListAbstractBinding(Object bindingComponent, View root, int localFieldCount,
      ClearEditText input, FrameLayout frame,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
  }
}
