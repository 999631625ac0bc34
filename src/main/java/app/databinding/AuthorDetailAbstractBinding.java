package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.detail.model.AuthorDetail;

/**
 * Holds the views of an author detail layout and the AuthorDetail they show; the subclass fills
 * the texts.
 */
abstract public class AuthorDetailAbstractBinding extends ViewDataBinding {

  /**
   * Written by the subclass setter. When it is null the counts show "0" and the title and brief
   * are cleared.
   */
  public AuthorDetail author;

  public final FrameLayout iconImg;

  public final LinearLayout container;

  public final SuperTextView favoriteText;

  public final TextView nameView;

  public final TextView commentCountView;

  public final TextView likeCountView;

  public final TextView followView;

  public final TextView fansView;

  /**
   * The views arrive already cast, and this parameter order is not the order of their binding
   * slots.
   */
  public AuthorDetailAbstractBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout iconImg, LinearLayout container,
      SuperTextView favoriteText, TextView nameView,
      TextView commentCountView, TextView likeCountView,
      TextView followView, TextView fansView) {
      super(bindingComponent, root, localFieldCount);
    this.iconImg = iconImg;
    this.container = container;
    this.favoriteText = favoriteText;
    this.nameView = nameView;
    this.commentCountView = commentCountView;
    this.likeCountView = likeCountView;
    this.followView = followView;
    this.fansView = fansView;
  }
  public AuthorDetail getAuthor() {
    return this.author;
  }


}
