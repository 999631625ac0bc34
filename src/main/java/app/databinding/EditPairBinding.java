/*
 * Binding for a RelativeLayout that holds two MaterialEditText inputs, with no data variables. The
 * constructor maps three slots and passes the inputs up, and rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class EditPairBinding extends EditPairAbstractBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 and 2 are found by view id. The constructor passes slot 2 as the first input and
    // slot 1 as the second.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362530, 1);
    sViewsWithIds.put(2131362529, 2);
  }
  public final RelativeLayout mboundView0;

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
      // This is the single flag bit: it is set here and cleared by executeBindings, which binds
      // nothing.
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

  public EditPairBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public EditPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialEditText) bindings[2]
        , (MaterialEditText) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }
}
