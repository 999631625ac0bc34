/*
 * Binding for a list screen laid out in a RelativeLayout. A ClearEditText, a FrameLayout, a
 * SmartRefreshLayout and a RecyclerView are mapped by view id and passed to
 * RefreshListAbstractBinding. No variables are bound, so executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class FriendListBinding extends RefreshListAbstractBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Four views come by id into slots 1 to 4; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362211, 1);
    sViewsWithIds.put(2131362153, 2);
    sViewsWithIds.put(2131362656, 3);
    sViewsWithIds.put(2131362681, 4);
  }
  /**
   * The root RelativeLayout from slot 0. The constructor's root parameter shadows this field, so
   * the constructor reaches it through this.
   */
  public final RelativeLayout root;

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

  public FriendListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FriendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the base parameter order: slot 2 is the ClearEditText, slot 1
    // the FrameLayout, and slots 3 and 4 the refresh layout and list.
    super(bindingComponent, root, 0
        , (ClearEditText) bindings[2]
        , (FrameLayout) bindings[1]
        , (SmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    // Here root is the constructor parameter, not the field, so the binding is stored on the View
    // that was passed in.
    setRootTag(root);

    invalidateAll();
  }
}
