/*
 * Binds an edit form layout that has no data variables. The constructor maps eight views, hands
 * seven of them to BaseFormBinding and keeps the root RelativeLayout. The only binding state is
 * one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class EditFormBinding extends BaseFormBinding {
    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, and the invalidateAll call in the constructor overwrites it
     * with 1. Any non-zero value means a pass is pending.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public EditFormBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view into an eight-slot array. Slot 0 is the root, and
        // slots 1 to 7 are the views whose ids appear in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, include, sViewsWithIds));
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

    public EditFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow slot numbers, not argument order: the base receives slots 5, 6, 2, 4,
        // 3, 1 and 7. Any change to sViewsWithIds must keep these casts matching.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[5], (SuperButton) bindings[6], (MaterialEditText) bindings[2], (MaterialEditText) bindings[4], (FrameLayout) bindings[3], (SuperTextView) bindings[1], (TextView) bindings[7]);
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
        sViewsWithIds.put(2131362820, 1);
        sViewsWithIds.put(2131362150, 2);
        sViewsWithIds.put(2131362214, 3);
        sViewsWithIds.put(2131362155, 4);
        sViewsWithIds.put(2131361992, 5);
        sViewsWithIds.put(2131361994, 6);
        sViewsWithIds.put(2131363008, 7);
    }
}
