/*
 * Binds no data for a form page. The constructor maps seven slots, passes slots 1 to 6 to
 * MaterialFormBinding and keeps slot 0, the root RelativeLayout. Dirty bit 1 is set by
 * invalidateAll and cleared by executeBindings, which writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * A layout binding with no variables. executeBindings() writes no view and only clears the flags.
 */
public class FormPageBinding extends MaterialFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layout;
    public long mDirtyFlags = -1;

    public FormPageBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size: the root in slot 0 plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public FormPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the first MaterialEditText is slot 3, the second
        // is slot 2, and the SuperTextView is slot 1.
        super(bindingComponent, root, 0, (SuperButton) bindings[5], (MaterialEditText) bindings[3], (MaterialEditText) bindings[2], (SuperTextView) bindings[1], (XUIAlphaTextView) bindings[4], (TextView) bindings[6]);
        this.layout = (RelativeLayout) bindings[0];
        //    设置属性
        this.layout.setTag(null);
        // Stores this binding in the root's tag for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here; any nonzero value makes hasPendingBindings return true.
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
        // localFieldCount is 0, so no field is observed and none can change.
        return false;
    }

    // 只要设置了 数据重要调用此函数
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass writes nothing, so clearing the flags is all it needs to do to end the
            // pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Maps each of the six view ids to its slot, 1 to 6; the root in slot 0 is not listed.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362820, 1);
        sViewsWithIds.put(2131362150, 2);
        sViewsWithIds.put(2131362149, 3);
        sViewsWithIds.put(2131362956, 4);
        sViewsWithIds.put(2131361993, 5);
        sViewsWithIds.put(2131363008, 6);
    }
}
