/*
 * Binds no data for a list page. The constructor maps eight slots, passes slots 1 to 7 to
 * AbstractListPageBinding and keeps slot 0, the root RelativeLayout. invalidateAll sets dirty bit
 * 1, and executeBindings clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * A layout binding with no variables. executeBindings() writes no view and only clears the flags.
 */
public class ListPageBinding extends AbstractListPageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layout;
    public long mDirtyFlags = -1;

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array size: slot 0 is the root, and slots 1 to 7 come from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    public ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the two buttons come from slots 3
        // and 4, the refresh layout from 5, the inner RelativeLayout from 2, the list from 6, the
        // super text view from 7 and the title bar from 1.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (SmartRefreshLayout) bindings[5], (RelativeLayout) bindings[2], (RecyclerView) bindings[6], (SuperTextView) bindings[7], (CommonTitleBar) bindings[1]);
        this.layout = (RelativeLayout) bindings[0];
        //    设置属性
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag this binding uses, keeping hasPendingBindings true until the
            // rebind pass runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // No observed fields exist (localFieldCount 0), so nothing is reported.
        return false;
    }

    // 只要设置了 数据重要调用此函数
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expression to evaluate, the pass only resets the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Maps seven view ids to slots 1 to 7; the root in slot 0 is left out.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362895, 1);
        sViewsWithIds.put(2131362671, 2);
        sViewsWithIds.put(2131361846, 3);
        sViewsWithIds.put(2131361847, 4);
        sViewsWithIds.put(2131362656, 5);
        sViewsWithIds.put(2131362681, 6);
        sViewsWithIds.put(2131362795, 7);
    }
}
