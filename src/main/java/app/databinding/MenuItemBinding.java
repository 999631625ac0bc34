/*
 * Base binding for a menu entry that exposes no views; it holds the bound MenuItem, which a
 * subclass sets and getItem returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.administrator.MenuItem;

public abstract class MenuItemBinding extends ViewDataBinding {

    public MenuItem menuItem;

    public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public MenuItem getItem() {
        return menuItem;
    }

}
