/*
 * Binds a layout whose only tracked view is its RelativeLayout root. Both sViewsWithIds and
 * sIncludes are null, so mapBindings fills a single slot, index 0. Nothing is bound: invalidateAll
 * sets flag 1 and requests a rebind, hasPendingBindings reports that flag, and executeBindings
 * only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SecondPageBindingImpl extends SecondPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final RelativeLayout rootLayout;

  // Invalidate flag for synchronizing the dirty data
  public long dirtyFlags = -1L;
  public SecondPageBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
  }
  public SecondPageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        );

    // initialize components
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
          dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Flag 1 stays set until the next executeBindings pass.
          dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Accepts any id and value, returning true while storing nothing.
      return true;
  }

}
