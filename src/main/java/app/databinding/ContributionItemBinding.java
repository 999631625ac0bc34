/*
 * Declares the view fields and the item slot for a contribution list row;
 * ContributionItemBindingImpl fills them from its mapped bindings array and writes the item's data
 * into the views. The constructor keeps the views it receives as final fields. mItem stays null
 * until it is assigned, so getItem() returns null before the first setItem().
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.mine.ContributionItem;

public abstract class ContributionItemBinding extends ViewDataBinding {
  /**
   * Written by ContributionItemBindingImpl.setItem() and read once per executeBindings(). A null
   * item makes that pass write null texts and a null image url.
   */
  public ContributionItem mItem;

  public final TextView authorText;

  public final TextView commentCount;

  public final TextView coverText;

  public final TextView createTimeText;

  public final View divider;

  public final TextView likeCount;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView shareCount;

  public final TextView sourceText;

  public final TextView statusLabel;

  public final TextView statusText;

  public final TextView statusTip;

  public final TextView tagText;

  public final ImageView thumbnail;

  public final TextView titleText;

  public final ImageView typeIcon;

  public final TextView viewCount;

  /**
   * Arguments arrive in a different order from the field declarations; each stored view is matched
   * by parameter name, not by position.
   */
  public ContributionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkboxContainer, ImageView thumbnail, ImageView typeIcon, View divider,
      LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout rootLayout,
      TextView commentCount, TextView createTimeText, TextView coverText, TextView tagText,
      TextView sourceText, TextView likeCount, TextView statusLabel, TextView viewCount,
      TextView statusTip, TextView shareCount, TextView statusText, TextView titleText,
      TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.typeIcon = typeIcon;
    this.divider = divider;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.commentCount = commentCount;
    this.createTimeText = createTimeText;
    this.coverText = coverText;
    this.tagText = tagText;
    this.sourceText = sourceText;
    this.likeCount = likeCount;
    this.statusLabel = statusLabel;
    this.viewCount = viewCount;
    this.statusTip = statusTip;
    this.shareCount = shareCount;
    this.statusText = statusText;
    this.titleText = titleText;
    this.authorText = authorText;
  }

  /**
   * Returns the last item stored, or null if none was set.
   */
  public ContributionItem getItem() {
    return mItem;
  }
}
