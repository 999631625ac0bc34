/*
 * Base binding for a layout with a RecyclerView, a title bar and an X5WvWebView. Construction
 * forwards the component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.ycbjie.webviewlib.wv.X5WvWebView;

public abstract class WebBaseBinding extends ViewDataBinding {

    public WebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , CommonTitleBar titleBar
        , X5WvWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
