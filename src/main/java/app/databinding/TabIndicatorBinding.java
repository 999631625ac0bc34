/*
 * Abstract binding whose only view field is the MagicIndicator passed in. The constructor stores
 * it after forwarding the component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabIndicatorBinding extends ViewDataBinding 
{
    public final MagicIndicator indicator;

    public TabIndicatorBinding(Object bindingComponent, View view, int localFieldCount
        , MagicIndicator indicator
        ) {
        super(bindingComponent, view, localFieldCount);
        this.indicator = indicator;
    }
}
