/*
 * Wraps a layout whose root is a MagicIndicator, with no variables or bound values. The
 * constructor maps that single view into the superclass field. invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabIndicatorBindingImpl extends TabIndicatorBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;


    
    public TabIndicatorBindingImpl(DataBindingComponent bindingComponent, View view
    ) {
        // One slot: the indicator is the root at index 0, so no id table is needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    public TabIndicatorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (MagicIndicator) bindings[0]
            );
        this.indicator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override        public void executeBindings() {
        // There is nothing to write, so a pass only resets the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
}
