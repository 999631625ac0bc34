/*
 * Shows a MenuItem as an icon and a name. The three views come from mapBindings by slot, with no
 * id map. setMenuItem sets dirty bit 0x1 and requests a rebind, invalidateAll sets 0x2, and
 * executeBindings takes the flags, reads the icon and name, trims the icon string and passes it to
 * ViewBindings.loadPlainImage, and puts the name in the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.administrator.MenuItem;

import app.binding.ViewBindings;

public class MenuItemBindingImpl extends MenuItemBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView nameText;

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root layout at 0, the icon at 1 and the name text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only bit 0x2; the 0x3 mask in executeBindings covers it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; other ids return false.
        if (1 == variableId) {
            setMenuItem((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuItem(MenuItem MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // ORed in, so a pending bit 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock, so a setMenuItem that arrives
            // during binding schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuItem menuItem = this.menuItem;
        String menuItemMenuName2 = null;
        String menuItemMenuIcon0String = null;
        String menuItemMenuIcon0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null menuItem leaves both strings null, so the icon loader gets null and the
                // name text is set to null.
                if (menuItem != null) {
                    // read menuItem.menuIcon
                    menuItemMenuIcon0 = menuItem.getMenuIcon();
                    // read menuItem.menuName
                    menuItemMenuName2 = menuItem.getMenuName();
                }


                // read menuItem.menuIcon.trim()
                if (menuItemMenuIcon0 != null) {
                    // Removes surrounding whitespace, so "  abc " becomes "abc"; a null icon stays
                    // null.
                    menuItemMenuIcon0String = menuItemMenuIcon0.trim();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when bit 0x1 or 0x2 was set; for example after invalidateAll, 0x2 & 0x3 = 0x2.
            ViewBindings.loadPlainImage(this.iconView, menuItemMenuIcon0String);
            TextViewBindingAdapter.setText(this.nameText, menuItemMenuName2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
