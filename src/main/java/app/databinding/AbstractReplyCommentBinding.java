/*
 * Base binding holder for a reply comment row, keeping a final header SuperTextView and the
 * ReplyCommentDetailListItem being shown. ReplyCommentItemBinding passes the header from its
 * mapped views into the constructor and sets item through its own setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.detail.model.ReplyCommentDetailListItem;

public abstract class AbstractReplyCommentBinding extends ViewDataBinding {
    public final SuperTextView stvHeaderInfo;
    public ReplyCommentDetailListItem item;

    /**
     * view2 is not kept here; only the SuperTextView is stored, as stvHeaderInfo.
     */
    public AbstractReplyCommentBinding(Object bindingComponent, View view, int localFieldCount, SuperTextView superTextView, View view2) {
        super(bindingComponent, view, localFieldCount);
        this.stvHeaderInfo = superTextView;
    }

    public ReplyCommentDetailListItem getItem() {
        return this.item;
    }
}
