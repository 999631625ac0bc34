/*
 * Binds an AuthorDetail to the author detail layout. setAuthor stores the item and marks bit 0x1
 * dirty, invalidateAll marks bit 0x2, and each one asks for a rebind. executeBindings then takes
 * and clears the flags under the lock, reads the title, brief introduction, comment count and like
 * count from the item's ShareDetail, and writes them to four text views. The constructor maps the
 * inflated views into an eleven-slot array, hands most of them to the base class and triggers the
 * first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.detail.model.AuthorDetail;
import com.brivofen.ioc.ui.detail.model.ShareDetail;

public class AuthorDetailBinding extends AuthorDetailAbstractBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // These views are found by id rather than by binding tag. mapBindings looks up each key as a
    // view id, and the value is the slot the view lands in, so slots 5 to 10 fill from here while
    // slots 0 to 4 come from tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362793, 5);
    sViewsWithIds.put(2131362448, 6);
    sViewsWithIds.put(2131362213, 7);
    sViewsWithIds.put(2131362989, 8);
    sViewsWithIds.put(2131362935, 9);
    sViewsWithIds.put(2131362990, 10);
  }
  public final LinearLayout container2;
  public final TextView titleView;
  public final TextView briefView;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed in one locked step, so a change that arrives during
      // binding sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AuthorDetail authorDetail = item;
    java.lang.String authorGetShareDetailTitle = null;
    java.lang.String authorGetShareDetailBriefIntroduction = null;
    java.lang.String javaLangStringCommentNum = null;
    java.lang.String javaLangStringLikeNum = null;

    // Mask 0x3 covers both the item bit and the full-refresh bit. For example, setAuthor leaves
    // 0x1, and 0x1 & 0x3 = 1, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {
      ShareDetail authorGetShareDetail = null;
      if (authorDetail != null) {
        authorGetShareDetail = authorDetail.getShareDetail();
      }
      // Both counts default to 0 when the item or its ShareDetail is null, so the count views then
      // receive "0" while title and brief are passed as null.
      int authorGetShareDetailGetCommentNum = 0;
      int authorGetShareDetailGetLikeNum = 0;
      if (authorGetShareDetail != null) {
        authorGetShareDetailTitle = authorGetShareDetail.getTitle();
        authorGetShareDetailGetCommentNum = authorGetShareDetail.getCommentNum();
        authorGetShareDetailGetLikeNum = authorGetShareDetail.getLikeNum();
        authorGetShareDetailBriefIntroduction = authorGetShareDetail.getBriefIntroduction();
      }
      javaLangStringCommentNum = "" + authorGetShareDetailGetCommentNum;
      javaLangStringLikeNum = "" + authorGetShareDetailGetLikeNum;
    }

    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, authorGetShareDetailTitle);
            TextViewBindingAdapter.setText(briefView, authorGetShareDetailBriefIntroduction);
            TextViewBindingAdapter.setText(tvComment, javaLangStringCommentNum);
            TextViewBindingAdapter.setText(tvLike, javaLangStringLikeNum);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted; any other id leaves the binding unchanged and returns false, so the
    // caller knows the variable was not consumed.
    if (1 == variableId) {
      setAuthor((AuthorDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAuthor(AuthorDetail Author) {
    this.item = Author;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that id 1 changed, then schedules the rebind; the views update in
    // the later executeBindings, not here.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public AuthorDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for eleven slots, which is the highest index in sViewsWithIds plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public AuthorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 to 10 go to base class fields. Slot 4 becomes tvComment and slot 3 tvLike, and both
    // get their tags cleared below.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (SuperTextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        );
    // Slots 0 to 2 are kept only in this class; clearing their tags after mapping leaves the views
    // without the binding marker.
    this.container2 = (LinearLayout) bindings[0];
    this.container2.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.briefView = (TextView) bindings[2];
    this.briefView.setTag(null);
    this.tvComment.setTag(null);
    this.tvLike.setTag(null);
    // Attaches this binding to the root view. invalidateAll then queues the first bind, so the
    // text views get values even if setAuthor is never called.
    setRootTag(root);
    invalidateAll();
  }
}
