/*
 * Base binding that holds a header view, a RecyclerView and a title TextView supplied by an
 * implementation's constructor, plus a DiaryListItem field that getDiaryItem returns. The views
 * are final and fixed at construction, while the item field can be replaced at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.ioc.ui.fairyland.DiaryListItem;

public abstract class DiaryListBinding extends ViewDataBinding {
  public final View headerView;

  public final RecyclerView diaryList;

  public final TextView titleText;

  public DiaryListItem diaryItem;

  public DiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, RecyclerView diaryList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.diaryList = diaryList;
    this.titleText = titleText;
  }

  public DiaryListItem getDiaryItem() {
    return diaryItem;
  }
}
