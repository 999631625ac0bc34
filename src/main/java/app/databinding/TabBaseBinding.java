/*
 * Base binding for a tabbed layout with a MagicIndicator, a title bar and a ViewPager.
 * Construction forwards the component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabBaseBinding extends ViewDataBinding {

    public TabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator indicator
        , CommonTitleBar titleBar
        , ViewPager content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
