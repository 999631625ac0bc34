/*
 * Fills a comment list row from a CommentListItem. setComment stores the comment, marks it changed
 * and asks for a rebind, and executeBindings later copies the content, the two reply lines and the
 * more-reply text into the views. The reply count decides visibility: the reply container hides at
 * zero replies, the second reply line shows from two, and the more-reply text shows from three. A
 * long bit mask guarded by this object's lock records what changed between passes: bit 0x1 means a
 * new comment and 0x2 a full refresh, and either one triggers the whole update.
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
import com.brivofen.ioc.ui.detail.model.CommentListItem;

public class CommentListItemBindingImpl extends CommentListItemBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two ids listed here are looked up by id, in slots 6 and 7. Slot 0 is the root, and
     * mapBindings locates the remaining slots from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_comment_image, 6);
        sViewsWithIds.put(R.id.reply_list, 7);
    }
    public final LinearLayout rootLayout;
    public final TextView replyText1;
    public final TextView replyText2;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;


    
    public CommentListItemBindingImpl(DataBindingComponent bindingComponent, View view
    ) {
        // mapBindings fills an array of 8 slots, indices 0 to 7, and the three-argument
        // constructor casts each slot to the view type it expects.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    public CommentListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 6 becomes stvHeaderInfo and slot 7
        // becomes viewLine.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[2]
            , (SuperTextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        // mapBindings finds views through their tags, so each tag is cleared once the view is
        // mapped.
        this.llReply.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyText1 = (TextView) bindings[3];
        this.replyText1.setTag(null);
        this.replyText2 = (TextView) bindings[4];
        this.replyText2.setTag(null);
        this.contentText.setTag(null);
        this.replyCountText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override        public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setComment that arrives during the pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence commentMoreReplyStr = null;
        int commentReplyCount = 0;
        java.lang.CharSequence commentReplyStr1 = null;
        boolean commentReplyCountGe3 = false;
        boolean commentReplyCountGe2 = false;
        boolean commentReplyCount0 = false;
        java.lang.String commentContent = null;
        java.lang.CharSequence commentReplyStr2 = null;
        int replyLayoutVisibility = 0;
        int replyText2Visibility = 0;
        int replyCountTextVisibility = 0;
        CommentListItem comment = item;

        // Matches both a new comment (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment every value keeps its default: null texts and a reply count
                // of 0. That count hides the reply container, the second reply line and the
                // more-reply text.
                if (comment != null) {
                    commentMoreReplyStr = comment.getMoreReplyStr();
                    commentReplyCount = comment.getReplyCount();
                    commentReplyStr1 = comment.getReplyStr1();
                    commentContent = comment.getContent();
                    commentReplyStr2 = comment.getReplyStr2();
                }


                // Example thresholds: 0 replies hides the container, 1 shows it with only the
                // first reply, 2 adds the second reply line, and 3 or more also shows the
                // more-reply text.
                commentReplyCountGe3 = commentReplyCount >= 3;
                commentReplyCountGe2 = commentReplyCount >= 2;
                commentReplyCount0 = commentReplyCount == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(commentReplyCountGe3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentReplyCountGe2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentReplyCount0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the reply area and its rows are shown depending on how many replies exist
                replyCountTextVisibility = commentReplyCountGe3 ? View.VISIBLE : View.GONE;
                replyText2Visibility = commentReplyCountGe2 ? View.VISIBLE : View.GONE;
                replyLayoutVisibility = commentReplyCount0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten from the values computed above whenever either dirty bit was
            // set.
            this.llReply.setVisibility(replyLayoutVisibility);
            TextViewBindingAdapter.setText(this.replyText1, commentReplyStr1);
            TextViewBindingAdapter.setText(this.replyText2, commentReplyStr2);
            this.replyText2.setVisibility(replyText2Visibility);
            TextViewBindingAdapter.setText(this.contentText, commentContent);
            TextViewBindingAdapter.setText(this.replyCountText, commentMoreReplyStr);
            this.replyCountText.setVisibility(replyCountTextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the initial all-ones value.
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
                // Assigns rather than ORs, so any pending 0x1 is replaced. Bit 0x2 still passes
                // the 0x3 mask, so the next pass refreshes everything from the current item.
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
            // Only variable id 1 is handled, and any other id returns false. A value of the wrong
            // type for id 1 fails the cast with a ClassCastException.
            if (1 == variableId) {

                setComment((CommentListItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the dirty bit and the rebind request, so the pass that follows reads
     * the new comment.
     */
    public void setComment(CommentListItem Comment) {
        this.item = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
