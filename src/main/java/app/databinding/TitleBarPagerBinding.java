/*
 * Abstract data-binding base for a layout with a title bar and a ViewPager; the constructor
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class TitleBarPagerBinding extends ViewDataBinding {

    public TitleBarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTitleBar titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
