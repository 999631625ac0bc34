/*
 * Shows one of three divider lines inside a FrameLayout, chosen by the type of the bound
 * IndexDividerItem. setDivider, or setVariable with id 1, stores the item, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit was set, it reads the type and sets the visibility of all three
 * lines together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.model.IndexDividerItem;

public class DividerBinding extends DividerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, so all four slots are filled from views carrying binding tags in the
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout container;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;

    public DividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.middleDivider = (View) bindings[2];
        this.middleDivider.setTag(null);
        this.bottomDivider = (View) bindings[3];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable; any other id leaves divider untouched and returns false.
        if (1 == variableId) {
            setDivider((IndexDividerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This does not compare with the old item, so every call marks bit 0x1 and requests a rebind.
     */
    public void setDivider(IndexDividerItem divider) {
        this.divider = divider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change made during
            // binding sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexDividerItem divider = this.divider;
        int topVisibility = View.VISIBLE;
        int middleVisibility;
        int bottomVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            int dividerType = 0;
            // A null item counts as type 0, which matches none of the cases, so all three lines
            // end up GONE.
            if (divider != null) {
                // read divider.getType()
                dividerType = divider.getType();
            }
            // type 1 shows the top divider, 2 the middle one, 3 the bottom one
            boolean isTop = dividerType == 1;
            boolean isMiddle = dividerType == 2;
            boolean isBottom = dividerType == 3;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isMiddle ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isBottom ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isTop ? 0x80L : 0x40L;
            }
            // Example: type 2 gives top GONE, middle VISIBLE and bottom GONE, while type 5 hides
            // all three.
            middleVisibility = isMiddle ? View.VISIBLE : View.GONE;
            bottomVisibility = isBottom ? View.VISIBLE : View.GONE;
            if (!isTop) {
                topVisibility = View.GONE;
            }
        }
        else {
            middleVisibility = View.VISIBLE;
            bottomVisibility = View.VISIBLE;
        }
        // Visibility is only written when a new item or a full refresh is pending; otherwise the
        // lines keep their last state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.topDivider.setVisibility(topVisibility);
            this.middleDivider.setVisibility(middleVisibility);
            this.bottomDivider.setVisibility(bottomVisibility);
        }
    }
}
