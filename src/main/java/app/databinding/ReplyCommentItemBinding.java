/*
 * Shows a reply comment's text: executeBindings reads getContent from the inherited item field and
 * writes it into contentText. setItem marks flag bit 1, notifies observers of variable 1 and
 * requests a rebind, while invalidateAll, which the constructor calls, marks bit 2. Both bits are
 * cleared under the lock at the start of executeBindings, so a setItem call that arrives during a
 * pass sets its bit again and requests another pass.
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
import com.brivofen.ioc.ui.detail.model.ReplyCommentDetailListItem;

/**
 * Binds a reply comment's content to contentText. The base class's contentView, at slot 2, is not
 * bound here.
 */
public class ReplyCommentItemBinding extends AbstractReplyCommentBinding {
    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView contentText;

    public ReplyCommentItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 and 1 (the root and the content text) come from layout tags, and 2 and 3
        // come from the two ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, include, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long bindingFlags;
        ReplyCommentDetailListItem itemData;
        String content = null;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        itemData = this.item;
        // With a flag set but no item, content stays null and the text view is cleared.
        if ((bindingFlags & 3) != 0 && itemData != null) {
            content = itemData.getContent();
        }
        // Mask 3 means the item bit or the invalidate bit: flags of 1 after setItem, or 2 after
        // invalidateAll, both rewrite the text.
        if ((bindingFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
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
        setItem((ReplyCommentDetailListItem) variable);
        return true;
    }

    public void setItem(ReplyCommentDetailListItem replyCommentDetailListItem) {
        this.item = replyCommentDetailListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ReplyCommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the base class's stvHeaderInfo and slot 3 is passed to the base
        // constructor. Both were found by id rather than by tag, so their tags are not cleared.
        super(bindingComponent, view, 0, (SuperTextView) bindings[2], (View) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362805, 2);
        sViewsWithIds.put(2131363040, 3);
    }
}
