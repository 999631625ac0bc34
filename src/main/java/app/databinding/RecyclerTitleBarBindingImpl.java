/*
 * Binds the recycler-and-title-bar layout, which has no variables. The constructor maps three
 * views, passes the recycler view and the title bar to the base class and queues one pass. The
 * only state is dirtyFlags: invalidateAll() sets it to 0x1, executeBindings() clears it, and
 * hasPendingBindings() reports it in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerTitleBarBindingImpl extends RecyclerTitleBarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362895, 1);
        sViewsWithIds.put(2131362681, 2);
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public RecyclerTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 holds the root at index 0 and the two id-mapped views at indexes 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    public RecyclerTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds: index 2 is passed as the RecyclerView and index 1 as the
        // CommonTitleBar.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root, the only view located by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is the only flag this class sets. executeBindings() clears it and writes no view.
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
        // Returns true for every id while storing nothing.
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
