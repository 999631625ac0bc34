/*
 * Binds a settings layout that declares no variables. The constructor maps seven view slots,
 * passes six of them to SettingsBindingBase and keeps slot 0 as the root layout. Dirty state is a
 * single bit in dirtyFlags: invalidateAll sets it and executeBindings only clears it, since no
 * view values are computed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingsBinding extends SettingsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the six listed view ids to slots 1 to 6, which the constructor casts to an ImageButton,
     * four SuperTextViews and a CommonTitleBar.
     */
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    /**
     * Starts as -1 and becomes 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362895, 1);
        sViewsWithIds.put(2131362813, 2);
        sViewsWithIds.put(2131362822, 3);
        sViewsWithIds.put(2131362821, 4);
        sViewsWithIds.put(2131362796, 5);
        sViewsWithIds.put(2131361979, 6);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    public SettingsBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {

        super(bindingComponent, root, 0,
                (ImageButton) bindings[6],
                (SuperTextView) bindings[5],
                (SuperTextView) bindings[2],
                (SuperTextView) bindings[4],
                (SuperTextView) bindings[3],
                (CommonTitleBar) bindings[1]);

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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole bind; hasPendingBindings then reports
        // false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
