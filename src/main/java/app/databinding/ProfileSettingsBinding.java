/*
 * Binds a LinearLayout screen with a title bar and four SuperTextView rows, handing these to
 * SuperTextTitleBarBinding and keeping the root as rootLayout. It has no variables or observed
 * fields. The dirty flag therefore only carries the full-refresh bit from invalidateAll, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ProfileSettingsBinding extends SuperTextTitleBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the six-entry bindings array. Slot 1 becomes the
     * title bar and slots 2 to 5 the four rows, which are passed to the superclass in slot order
     * 4, 3, 5, 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362895, 1);
        sViewsWithIds.put(2131362812, 2);
        sViewsWithIds.put(2131362810, 3);
        sViewsWithIds.put(2131362809, 4);
        sViewsWithIds.put(2131362811, 5);
    }

    public final LinearLayout rootLayout;

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[3]
            , (SuperTextView) bindings[5]
            , (SuperTextView) bindings[2]
            , (CommonTitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root layout held in slot 0.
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
        // Accepts any id and stores nothing.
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
