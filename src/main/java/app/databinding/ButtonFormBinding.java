/*
 * Binding for a form layout holding a SuperButton, a MaterialEditText and a SuperTextView inside a
 * RelativeLayout, with no data variables. It maps four views, hands three of them to
 * FormBindingBase and keeps the root. Each rebind only clears the dirty flags, since nothing is
 * bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class ButtonFormBinding extends FormBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 are filled by view id: slot 3 is the SuperButton, slot 2 the MaterialEditText
    // and slot 1 the SuperTextView, while slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362820, 1);
    sViewsWithIds.put(2131362149, 2);
    sViewsWithIds.put(2131361991, 3);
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
      // Bit 0x1 is the only flag; it marks a pending rebind, which executeBindings simply clears.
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
    // No variable is stored here, and true is reported for every id.
    boolean variableSet = true;
      return variableSet;
  }


  public ButtonFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ButtonFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SuperButton) bindings[3]
        , (MaterialEditText) bindings[2]
        , (SuperTextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    // Queues the first rebind, which only resets the flag set just above.
    invalidateAll();
  }
}
