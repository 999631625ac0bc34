/*
 * Abstract data-binding base for a layout with a refresh layout, list, banner, title bar and four
 * text views; its constructor passes only the binding component, root and local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public abstract class BaseRefreshBinding extends ViewDataBinding {
    public BaseRefreshBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, SimpleImageBanner banner, CommonTitleBar titleBar, TextView textView, TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
    }
}
