/*
 * Base binding for a tab page whose constructor receives an indicator, a title bar, a view pager
 * and a RelativeLayout. It forwards only the first three arguments to ViewDataBinding;
 * TabPageBinding supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AbstractTabPageBinding extends ViewDataBinding {
    public AbstractTabPageBinding(Object bindingComponent, View view, int localFieldCount, MagicIndicator magicIndicator, CommonTitleBar commonTitleBar, ViewPager viewPager, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
    }
}
