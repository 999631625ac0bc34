/*
 * Base for a sign history row: holds a divider View and a date TextView supplied by the
 * implementation. It also holds the SignHistory that the implementation's setHistory assigns and
 * its executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.fairyland.SignHistory;

public abstract class SignHistoryBinding extends ViewDataBinding {
  public final View dividerView;

  public final TextView dateText;

  public SignHistory history;

  public SignHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.dateText = dateText;
  }
}
