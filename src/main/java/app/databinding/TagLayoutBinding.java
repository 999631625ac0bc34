/*
 * Binding for the tag layout screen: a LinearLayout root with seven views found by id and handed
 * to TagLayoutAbstractBinding. There are no variables or watched fields, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public class TagLayoutBinding extends TagLayoutAbstractBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 come from these ids. The constructor sends slot 1 to titleBar, slots 2 and 5 to
    // the RelativeLayouts, slots 3 and 6 to the SuperTextViews, and slots 4 and 7 to the
    // FlowTagLayouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362895, 1);
    sViewsWithIds.put(2131362670, 2);
    sViewsWithIds.put(2131362801, 3);
    sViewsWithIds.put(2131362217, 4);
    sViewsWithIds.put(2131362677, 5);
    sViewsWithIds.put(2131362820, 6);
    sViewsWithIds.put(2131362218, 7);
  }
  /**
   * The root LinearLayout from slot 0; the constructor's root parameter shadows this name.
   */
  public final LinearLayout root;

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
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  public TagLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public TagLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlowTagLayout) bindings[4]
        , (FlowTagLayout) bindings[7]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[5]
        , (SuperTextView) bindings[3]
        , (SuperTextView) bindings[6]
        , (CommonTitleBar) bindings[1]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    // Refers to the parameter, so the binding is stored on the View that was passed in;
    // invalidateAll then queues the first bind, which sets no view values.
    setRootTag(root);

    invalidateAll();
  }
}
