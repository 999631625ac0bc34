/*
 * Maps a friend row's root layout and header view; no view content is set from the item. setItem
 * stores the FriendListItem in mItem. executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.R;
import com.brivofen.ioc.ui.mine.FriendListItem;

public class FriendItemBindingImpl extends FriendItemBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The header view is found by id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.item_comment_image, 1);
    }
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;


    
    public FriendItemBindingImpl(DataBindingComponent bindingComponent, View view
    ) {
        // Two slots: the root layout and the header view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    public FriendItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes stvHeaderInfo.
        super(bindingComponent, view, 0
            , (SuperTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override        public void executeBindings() {
        // A pass writes nothing and only clears the flags, so hasPendingBindings reports false
        // afterward.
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 1 takes a FriendListItem, and other ids return false.
            if (1 == variableId) {

                setItem((FriendListItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item in mItem, where getItem returns it.
     */
    public void setItem(FriendListItem Item) {
        this.mItem = Item;
    }
}
