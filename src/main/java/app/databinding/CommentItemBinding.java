/*
 * Base for the comment row binding: keeps the SuperTextView supplied by the implementation, plus a
 * CommentNewMsg that the implementation's setMsg assigns and getCommentMsg returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.message.CommentNewMsg;

public abstract class CommentItemBinding extends ViewDataBinding {
  public final SuperTextView superTextView;

  public CommentNewMsg commentMsg;

  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView superTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superTextView = superTextView;
  }

  public CommentNewMsg getCommentMsg() {
    return commentMsg;
  }
}
