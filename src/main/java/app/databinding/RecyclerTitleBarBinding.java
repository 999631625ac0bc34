/*
 * Declares the binding for a layout with a recycler view and a title bar. Its constructor passes
 * only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class RecyclerTitleBarBinding extends ViewDataBinding {
  public RecyclerTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
