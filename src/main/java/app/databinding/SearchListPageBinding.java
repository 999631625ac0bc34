/*
 * Binds a search list page layout that has no data variables. The constructor maps seven views,
 * hands six to AbstractSearchListBinding and keeps the root RelativeLayout. The only binding work
 * is a dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class SearchListPageBinding extends AbstractSearchListBinding {
    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public SearchListPageBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 is the root, found by its layout tag, and 1 to 6 come from the ids in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, include, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is accepted, and nothing is stored or rebound.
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

    public SearchListPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow slot numbers from sViewsWithIds, not argument order: slot 4 is the
        // LinearLayout and slot 1 the title bar, so both tables must change together.
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (ClearEditText) bindings[5], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], (CommonTitleBar) bindings[1], (TextView) bindings[6]);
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
        sViewsWithIds.put(2131362895, 1);
        sViewsWithIds.put(2131362656, 2);
        sViewsWithIds.put(2131362681, 3);
        sViewsWithIds.put(2131362066, 4);
        sViewsWithIds.put(2131362146, 5);
        sViewsWithIds.put(2131362936, 6);
    }
}
