/*
 * Base binding for a title bar above an X5WvWebView; the constructor accepts both views but stores
 * neither.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.ycbjie.webviewlib.wv.X5WvWebView;

public abstract class WebBinding extends ViewDataBinding {

    public WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTitleBar titleBar, X5WvWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
