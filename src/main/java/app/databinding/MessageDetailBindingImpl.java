/*
 * Shows one MsgListItem in a detail layout. The title and content go into two text views and the
 * date string into msgText. setItem stores the item in mMsgItem, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears those bits under the
 * lock, then writes all three texts when either bit was set, using null for each when no item is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.message.MsgListItem;

public class MessageDetailBindingImpl extends MsgTextBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No id table: mapBindings finds all four views, root included, from the layout.
        sViewsWithIds = null;
    }
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView contentText;

    public long mDirtyFlags = -1L;


    
    public MessageDetailBindingImpl(DataBindingComponent bindingComponent, View view
    ) {
        // Four slots: root (0), msgText (1), title (2) and content (3).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    public MessageDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            );
        // Each mapped view's tag is cleared once its reference is held, since mapBindings used it
        // to find the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.msgText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override        public void executeBindings() {
        long dirtyFlags = 0;
        // The lock keeps the read and the reset of the flags atomic with respect to setItem.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgItemContent = null;
        java.lang.String msgItemTitle = null;
        MsgListItem msgItem = mMsgItem;
        boolean msgItemJavaLangObjectNull = false;
        java.lang.String msgItemTitleJavaLangObjectNullMsgItemGetTitleNull = null;
        java.lang.CharSequence msgItemDateStr = null;
        java.lang.String msgItemContentJavaLangObjectNullMsgItemGetContentNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null, so every text view is cleared.
                if (msgItem != null) {
                    msgItemContent = msgItem.getContent();
                    msgItemTitle = msgItem.getTitle();
                    msgItemDateStr = msgItem.getDateStr();
                }


                msgItemJavaLangObjectNull = (msgItem) != (null);


                // Example: an item with title "A" and content "B" puts "A" in titleText and "B" in
                // contentText, while the value of getDateStr goes to msgText.
                msgItemTitleJavaLangObjectNullMsgItemGetTitleNull = (msgItemJavaLangObjectNull) ? (msgItemTitle) : (null);
                msgItemContentJavaLangObjectNullMsgItemGetContentNull = (msgItemJavaLangObjectNull) ? (msgItemContent) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, msgItemTitleJavaLangObjectNullMsgItemGetTitleNull);
            TextViewBindingAdapter.setText(this.contentText, msgItemContentJavaLangObjectNullMsgItemGetContentNull);
            TextViewBindingAdapter.setText(this.msgText, msgItemDateStr);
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
                // Replaces the flags with 0x2, which still passes the 0x3 mask on the next pass.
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
            // Only id 1 is recognised; others return false.
            if (1 == variableId) {

                setItem((MsgListItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is written before the dirty bit and the rebind request, so the pass reads the new
     * value.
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
