/*
 * Declares the history row binding, which keeps a check button, the cover image and the bound
 * HistoryListItem returned by getItem().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.mine.HistoryListItem;

public abstract class HistoryListItemBinding extends ViewDataBinding {
  public HistoryListItem mItem;

  public final ImageButton ivCheck;

  public final ImageView coverImage;

  public HistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ImageView coverImage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivCheck holds the button passed in as btnDelete, which HistoryListItemBindingImpl takes from
    // bindings[5].
    this.ivCheck = btnDelete;
    this.coverImage = coverImage;
  }

  public HistoryListItem getItem() {
    return mItem;
  }
}
