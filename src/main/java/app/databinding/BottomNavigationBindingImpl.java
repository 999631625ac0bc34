/*
 * Binds the bottom-navigation layout, which has no variables. The constructor locates the root and
 * two views by id, hands those two views to MainActivityBinding, and queues a first pass through
 * invalidateAll(). executeBindings() only clears dirtyFlags. So the single 0x1 bit lasts from
 * invalidateAll() until the next pass, and hasPendingBindings() reports true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomNavigationBindingImpl extends MainActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362472, 1);
        sViewsWithIds.put(2131362471, 2);
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public BottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of size 3: index 0 is the root, and indexes 1 and 2 come from
        // sViewsWithIds. 3 is the smallest size that holds index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    public BottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read on the root before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is the only flag this class sets. executeBindings() clears it without writing to any
                // view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so every setVariable call reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
