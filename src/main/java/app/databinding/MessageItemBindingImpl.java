/*
 * Binds a MsgListItem's content into msgText of a message row, next to a header view found by id.
 * setItem stores the item, marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings clears the bits under the lock and rewrites the text when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.R;
import com.brivofen.ioc.ui.message.MsgListItem;

public class MessageItemBindingImpl extends MsgItemBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the header view is looked up by id, in slot 2; slot 1 holds msgText and slot 0 the
        // root.
        sViewsWithIds.put(R.id.item_comment_image, 2);
    }
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;


    
    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View view
    ) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the header (slot 2) first, then msgText (slot 1).
        super(bindingComponent, view, 0
            , (SuperTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override        public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a concurrent setItem triggers its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean msgItemJavaLangObjectNull = false;
        MsgListItem msgItem = mMsgItem;
        java.lang.String msgItemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getContent is called only for a non-null item, and a null item clears msgText.
                msgItemJavaLangObjectNull = (msgItem) != (null);


                msgItemContent = (msgItemJavaLangObjectNull) ? (msgItem.getContent()) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.msgText, msgItemContent);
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
                // Assigning 0x2 forces the next pass to rebind from mMsgItem.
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
            // Id 1 takes a MsgListItem; any other id returns false.
            if (1 == variableId) {

                setItem((MsgListItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the item, marks bit 0x1, notifies property 1 and requests the rebind, in that order.
     */
    public void setItem(MsgListItem Item) {
        this.mMsgItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
