/*
 * Binds an index page layout that has no data variables and contains one included divider layout,
 * whose own binding is nested here. The constructor maps eleven views, passes eight to
 * BaseRefreshBinding, and keeps the header, the footer and the divider binding. Each pass is
 * forwarded to the divider: invalidateAll and executeBindings call into it, and hasPendingBindings
 * also reports its pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public class IndexPageBinding extends BaseRefreshBinding {
    public static final ViewDataBinding.IncludedLayouts include;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final DividerBaseBinding dividerBinding;
    public long mDirtyFlags;

    public IndexPageBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: 0 is the header root, 1 the footer, 2 the included divider binding, and 3
        // to 10 the views listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, include, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the divider's pending bindings in the same pass, after the local flag has been
        // cleared.
        executeBindingsOn(this.dividerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The divider is checked outside the lock, so a page with a zero flag still reports
        // pending work while the divider has any.
        if (this.dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.dividerBinding.invalidateAll();
        requestRebind();
    }

    public IndexPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[10], (SimpleImageBanner) bindings[5], (CommonTitleBar) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.dividerBinding = (DividerBaseBinding) bindings[2];
        // Registers the divider as contained, so its rebind requests are routed through this
        // binding's requestRebind.
        setContainedBinding(this.dividerBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        include = new ViewDataBinding.IncludedLayouts(11);
        // The divider layout is included inside the view at slot 1, footerLayout, and its binding
        // is stored at slot 2.
        include.setIncludes(1, new String[]{"index_item_divider"}, new int[]{2}, new int[]{2131558510});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362895, 3);
        sViewsWithIds.put(2131362656, 4);
        sViewsWithIds.put(2131362745, 5);
        sViewsWithIds.put(2131362992, 6);
        sViewsWithIds.put(2131362977, 7);
        sViewsWithIds.put(2131362942, 8);
        sViewsWithIds.put(2131362938, 9);
        sViewsWithIds.put(2131362681, 10);
    }
}
