/*
 * Binds a MemberTitleItem's three titles onto three TextViews inside a LinearLayout.
 * setMemberTitle stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * rewrites all three texts whenever either bit is present, passing null for each when no item is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.administrator.MemberTitleItem;

public class MemberTitleBinding extends MemberTitleAbstractBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the four views are all found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final TextView titleView;

  public final TextView title3View;

  public final TextView title2View;

  public final LinearLayout container;

  /**
   * All bits are set at the start, so a bind is pending before the first executeBindings.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemberTitleItem item = memberTitle;
    java.lang.String memberTitleGetTitle = null;
    java.lang.String memberTitleGetTitle3 = null;
    java.lang.String memberTitleGetTitle2 = null;

    boolean memberTitleJavaLangObjectNull = (item) != (null);
    // For example, after setMemberTitle with a non-null item, dirtyFlags is 0x1 and 0x1 & 0x3 = 1,
    // so all three getters run; with a null item the three texts stay null but are still written.
    if ((dirtyFlags & 0x3L) != 0 && memberTitleJavaLangObjectNull) {
      memberTitleGetTitle = item.getTitle();
      memberTitleGetTitle3 = item.getTitle3();
      memberTitleGetTitle2 = item.getTitle2();
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, memberTitleGetTitle);
            TextViewBindingAdapter.setText(title3View, memberTitleGetTitle3);
            TextViewBindingAdapter.setText(title2View, memberTitleGetTitle2);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 1 routes to setMemberTitle; any other id is rejected with false.
    if (1 == variableId) {
      setMemberTitle((MemberTitleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMemberTitle(MemberTitleItem MemberTitle) {
    this.memberTitle = MemberTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public MemberTitleBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the container and three text views, none of them found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MemberTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views go to the base class and no observable fields are watched, so the field count is 0.
    super(bindingComponent, root, 0
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    // Slot 1 holds titleView, slot 2 holds title3View and slot 3 holds title2View.
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.title3View = (TextView) bindings[2];
    this.title3View.setTag(null);
    this.title2View = (TextView) bindings[3];
    this.title2View.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
