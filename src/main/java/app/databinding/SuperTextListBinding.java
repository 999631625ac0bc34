/*
 * Concrete binding for a LinearLayout with a title bar, an image and four SuperTextView rows. It
 * maps all six views by id and hands them to SuperTextBarBaseBinding in the order that constructor
 * expects. It binds no variables, so its dirty flags hold only the invalidate-all bit from
 * construction, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SuperTextListBinding extends SuperTextBarBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids fill slots 1 to 6; the array constructor reads slot 1 as the title bar, 2 as
        // audioEdit, 3 as the image, 4 as editEdit, 5 as toolEdit and 6 as tabEdit.
        sViewsWithIds.put(2131362895, 1);
        sViewsWithIds.put(2131362813, 2);
        sViewsWithIds.put(2131362350, 3);
        sViewsWithIds.put(2131362814, 4);
        sViewsWithIds.put(2131362817, 5);
        sViewsWithIds.put(2131362794, 6);
    }
    // views
    public final LinearLayout rootLayout;

    public SuperTextListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root LinearLayout at 0 plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SuperTextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (SuperTextView) bindings[6]
            , (SuperTextView) bindings[2]
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[5]
            , (CommonTitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set until the first executeBindings, which writes nothing and clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
