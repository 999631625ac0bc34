/*
 * Binds a RelativeLayout page holding a title bar, a SmartRefreshLayout and a RecyclerView, and
 * keeps the root as rootLayout. It has no variables or observed fields. invalidateAll sets bit 0x1
 * and schedules a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RefreshPageBinding extends RecyclerRefreshBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Uses the same three view ids in the same slot order as CategoryListBinding: slot 1 is the
     * title bar, slot 2 the refresh layout and slot 3 the list, while slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362895, 1);
        sViewsWithIds.put(2131362656, 2);
        sViewsWithIds.put(2131362681, 3);
    }

    public final RelativeLayout rootLayout;

    public RefreshPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not passed up, because RecyclerRefreshBaseBinding takes only the three inner
        // views.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (CommonTitleBar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag starts with all bits set, the constructor's invalidateAll replaces that with 0x1,
     * and executeBindings resets it to 0; any nonzero value counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
