/*
 * Declares the abstract data-binding base for a list page with two publish buttons, a
 * SmartRefreshLayout, a state layout and its text, a RecyclerView and a title bar. Its constructor
 * hands the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class AbstractListPageBinding extends ViewDataBinding {

    public AbstractListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton publishVideoButton, AppCompatButton publishPhotoButton,
        SmartRefreshLayout refreshLayout, RelativeLayout stateLayout, RecyclerView recyclerView,
        SuperTextView stateText, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
