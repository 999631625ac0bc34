/*
 * Binds a wheel dialog layout with no variables. mapBindings fills five slots: slots 1 to 4 come
 * from the id table and go to the base as two buttons, a relative layout and a WheelVerticalView,
 * while slot 0 is kept as the root layout. The single dirty bit is set by invalidateAll and
 * cleared by executeBindings, which writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import antistatic.spinnerwheel.WheelVerticalView;

public class WheelDialogBinding extends WheelDialogBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363005, 1);
        sViewsWithIds.put(2131361977, 2);
        sViewsWithIds.put(2131361978, 3);
        sViewsWithIds.put(2131363060, 4);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public WheelDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public WheelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are passed as the cancel and ok buttons, slot 1 as dialogRoot and slot 4
        // as wheelNumber, following the base constructor's parameter order.
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (Button) bindings[3],
                (RelativeLayout) bindings[1],
                (WheelVerticalView) bindings[4]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) { return true; }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted with true and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
