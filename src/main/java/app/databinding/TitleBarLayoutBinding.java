/*
 * Concrete binding for a RelativeLayout with a title bar, a SuperTextView, a RecyclerView and a
 * TextView. It maps the four views by id, passes them to ListSettingsBaseBinding and binds no
 * variables. Its flags therefore hold only the invalidate-all bit from construction, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TitleBarLayoutBinding extends ListSettingsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The array constructor reads slot 1 as the title bar, slot 2 as the SuperTextView, slot 3
        // as the RecyclerView and slot 4 as the TextView.
        sViewsWithIds.put(2131362895, 1);
        sViewsWithIds.put(2131362820, 2);
        sViewsWithIds.put(2131362681, 3);
        sViewsWithIds.put(2131362996, 4);
    }
    // views
    public final RelativeLayout rootLayout;

    public TitleBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root RelativeLayout at 0 plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TitleBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SuperTextView) bindings[2]
            , (CommonTitleBar) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0 set, so hasPendingBindings is true until the first executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions bound, a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
