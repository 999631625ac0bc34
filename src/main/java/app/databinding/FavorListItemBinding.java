/*
 * Declares the favorites row binding, which keeps the cover image, a placeholder icon and the
 * bound FavorListItem that getItem() returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.mine.FavorListItem;

public abstract class FavorListItemBinding extends ViewDataBinding {
  public FavorListItem mItem;

  public final ImageView coverImage;

  public final ImageView placeholderIcon;

  public FavorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView typeIcon, ImageView coverImage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // placeholderIcon holds the view passed in as typeIcon, which FavorListItemBindingImpl takes
    // from bindings[6].
    this.placeholderIcon = typeIcon;
    this.coverImage = coverImage;
  }

  public FavorListItem getItem() {
    return mItem;
  }
}
