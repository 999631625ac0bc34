/*
 * Binds a ContentOutListItem's title into a single TextView that is also the layout root. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for
 * the same effect. executeBindings clears the flags and writes the title, or null when no item is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.fairyland.ContentOutListItem;

public class ContentOutItemBindingImpl extends ContentOutItemBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table because the only view is the root, which mapBindings finds on its
        // own.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;


    
    public ContentOutItemBindingImpl(DataBindingComponent bindingComponent, View view
    ) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    public ContentOutItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[0]
            );
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting the flags under the lock keeps a concurrent
            // setItem from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemJavaLangObjectNull = false;
        ContentOutListItem item = mItem;
        java.lang.String itemTitleJavaLangObjectNullItemGetTitleNull = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    itemTitle = item.getTitle();
                }


                // A null item puts null text in titleText. Otherwise the title passes through
                // unchanged, even when the title itself is null.
                itemJavaLangObjectNull = (item) != (null);
                itemTitleJavaLangObjectNullItemGetTitleNull = (itemJavaLangObjectNull) ? (itemTitle) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemTitleJavaLangObjectNullItemGetTitleNull);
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
                // Assigned, not ORed, and bit 0x2 alone still satisfies the 0x3 mask.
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
            // Id 1 is the only variable, and other ids return false.
            if (1 == variableId) {

                setItem((ContentOutListItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Updates the item, marks bit 0x1 and notifies property 1, then requests the rebind that runs
     * executeBindings.
     */
    public void setItem(ContentOutListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
