/*
 * Base binding that keeps the message TextView supplied by its implementation and a MsgListItem
 * field, mMsgItem, for that implementation to assign and read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.message.MsgListItem;

public abstract class MsgTextBinding extends ViewDataBinding {
  public final TextView msgText;

  public MsgListItem mMsgItem;

  public MsgTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgText = msgText;
  }
}
