/*
 * Holds the views of a comment list row and the comment it shows. The reply container, header
 * view, content text, reply count text and divider are fixed in the constructor. The item field
 * stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.detail.model.CommentListItem;

public abstract class CommentListItemBinding extends ViewDataBinding 
{
    public final LinearLayout llReply;
    public final SuperTextView stvHeaderInfo;
    public final TextView contentText;
    public final TextView replyCountText;
    public final View viewLine;
    public CommentListItem item;

    public CommentListItemBinding(Object bindingComponent, View view, int localFieldCount
        , LinearLayout replyLayout
        , SuperTextView moreReplyText
        , TextView contentText
        , TextView replyCountText
        , View divider
        ) {
        super(bindingComponent, view, localFieldCount);
        this.llReply = replyLayout;
        this.stvHeaderInfo = moreReplyText;
        this.contentText = contentText;
        this.replyCountText = replyCountText;
        this.viewLine = divider;
    }

        /**
         * Returns whatever was last assigned to item, or null if nothing has been assigned yet.
         */
        public CommentListItem getComment() {
            return item;
        }
}
