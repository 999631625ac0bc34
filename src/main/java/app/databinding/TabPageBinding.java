/*
 * Binds a tab page layout that has no data variables. The constructor maps five views, gives the
 * indicator, title bar, pager and inner RelativeLayout to AbstractTabPageBinding, and keeps the
 * root. The only state is a dirty flag that invalidateAll sets and executeBindings clears, so
 * hasPendingBindings is true from construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabPageBinding extends AbstractTabPageBinding {
    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * It has no initializer; the constructor sets it to -1, and invalidateAll then replaces that
     * with 1.
     */
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public TabPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, include, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public TabPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the inner RelativeLayout and slot 0 is the root, so the two RelativeLayout
        // casts must not be swapped.
        super(bindingComponent, view, 0, (MagicIndicator) bindings[3], (CommonTitleBar) bindings[2], (ViewPager) bindings[4], (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363050, 1);
        sViewsWithIds.put(2131362895, 2);
        sViewsWithIds.put(2131362468, 3);
        sViewsWithIds.put(2131363045, 4);
    }
}
