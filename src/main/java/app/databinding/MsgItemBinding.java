/*
 * Base for a message row binding: holds a SuperTextView and a message TextView supplied by the
 * implementation, plus a MsgListItem field, mMsgItem, that getMsgItem returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.message.MsgListItem;

public abstract class MsgItemBinding extends ViewDataBinding {
  public final SuperTextView superTextView;

  public final TextView msgText;

  public MsgListItem mMsgItem;

  public MsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView superTextView, TextView msgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superTextView = superTextView;
    this.msgText = msgText;
  }

  public MsgListItem getMsgItem() {
    return mMsgItem;
  }
}
