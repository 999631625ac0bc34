/*
 * Base binding for a title bar above a FrameLayout; the constructor takes both views, keeps
 * neither, and passes only its first three arguments on.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 简单的标题加一个Framelayout
 */
public abstract class TitleFrameBinding extends ViewDataBinding {

    public TitleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
