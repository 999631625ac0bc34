/*
 * Binds a CoordinatorLayout screen holding a title bar, a web view and a RecyclerView, and keeps
 * the root as rootLayout. It has no variables or observed fields. invalidateAll sets bit 0x1, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.ycbjie.webviewlib.wv.X5WvWebView;

public class WebListBinding extends WebBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 1 to 3. The constructor passes slot 3 as the list, slot 1 as
     * the title bar and slot 2 as the web view. The first id is the same one that fills the title
     * bar slot in CategoryListBinding and RefreshPageBinding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362895, 1);
        sViewsWithIds.put(2131363057, 2);
        sViewsWithIds.put(2131362587, 3);
    }

    public final CoordinatorLayout rootLayout;

    public WebListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (CommonTitleBar) bindings[1]
            , (X5WvWebView) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tag on the root in slot 0 before setRootTag links the root to this
        // binding.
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
