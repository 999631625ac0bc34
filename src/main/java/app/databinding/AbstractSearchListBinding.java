/*
 * Base binding for a search list page whose constructor receives the page's layout, clearable edit
 * text, refresh layout, recycler view, title bar and text view. It forwards only the binding
 * component, root view and local field count to ViewDataBinding. SearchListPageBinding supplies
 * the views from its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class AbstractSearchListBinding extends ViewDataBinding {
    public AbstractSearchListBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, ClearEditText clearEditText, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, CommonTitleBar commonTitleBar, TextView textView) {
        super(bindingComponent, view, localFieldCount);
    }
}
