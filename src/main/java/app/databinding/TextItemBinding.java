/*
 * Binding for a text item layout with one variable, id 1, taken as a String. setVariable casts the
 * value and passes it to setText, while the constructor maps only the root LinearLayout and
 * invalidateAll marks flag 2. executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends AbstractTextItemBinding {
    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public TextItemBinding(DataBindingComponent bindingComponent, View view) {
        // One slot: the root, found by its layout tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, include, sViewsWithIds));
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if the value for id 1 is neither a String nor null.
        setText((String) variable);
        return true;
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // invalidateAll replaces the -1 with 2 right after this, so the first pass is still
        // requested.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The text variable is accepted but no view is bound to it.
    public void setText(String text) {
    }
}
