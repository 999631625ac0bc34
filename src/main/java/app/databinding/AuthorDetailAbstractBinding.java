/*
 * Base for the author detail binding. It extends ViewDataBinding and keeps the layout's views in
 * final fields that the constructor sets once. It also holds the bound AuthorDetail in item, which
 * the subclass writes and reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.detail.model.AuthorDetail;

abstract public class AuthorDetailAbstractBinding extends ViewDataBinding {

  public AuthorDetail item;

  public final FrameLayout flShare;

  public final LinearLayout container;

  public final SuperTextView stvAuthor;

  public final TextView tvCollect;

  public final TextView tvComment;

  public final TextView tvLike;

  public final TextView tvShare;

  public final TextView tvShare1;

  /**
   * Stores each passed view in its field in the order given; the subclass supplies the views from
   * its bindings array.
   */
  public AuthorDetailAbstractBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout iconImg, LinearLayout container,
      SuperTextView favoriteText, TextView nameView,
      TextView commentCountView, TextView likeCountView,
      TextView followView, TextView fansView) {
      super(bindingComponent, root, localFieldCount);
    this.flShare = iconImg;
    this.container = container;
    this.stvAuthor = favoriteText;
    this.tvCollect = nameView;
    this.tvComment = commentCountView;
    this.tvLike = likeCountView;
    this.tvShare = followView;
    this.tvShare1 = fansView;
  }
  /**
   * Returns the current item, which stays null until a value is assigned.
   */
  public AuthorDetail getAuthor() {
    return this.item;
  }


}
