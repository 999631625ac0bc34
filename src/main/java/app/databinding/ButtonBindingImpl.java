/*
 * Binds a layout whose root is a FrameLayout holding an ImageButton, which is passed to the
 * ImageButtonBinding base; no model value is written to any view. mapBindings walks the root and
 * fills a two-slot array: slot 0 is the root and slot 1 the view with id R.id.icon. The dirtyFlags
 * field links invalidateAll, hasPendingBindings and executeBindings. Invalidation sets a flag and
 * schedules a rebind, and executing clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.R;
import com.brivofen.ioc.model.ButtonModel;

public class ButtonBindingImpl extends ImageButtonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Slot 1 here must match the bindings[1] cast to ImageButton in the constructor.
    sViewsWithIds.put(R.id.icon, 1);
  }

  // views
  public final FrameLayout buttonContainer;

  // Invalidate flag for synchronizing the dirty data
  public long dirtyFlags = -1L;
  public ButtonBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
  }
  public ButtonBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (ImageButton) bindings[1]
        );

    // initialize components
    buttonContainer = (FrameLayout) bindings[0];
    // The root's tag is cleared once the views are mapped, and setRootTag then records this
    // binding on the root.
    buttonContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
          // No expression reads a variable, so executing only marks the binding clean.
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
          // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
          // to 0.
          dirtyFlags = 2L;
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

  public void setModel(ButtonModel model) {
    ;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only one accepted, and the value must be a ButtonModel or the cast
    // throws ClassCastException; any other id returns false.
    if (1 == variableId) {
        setModel((ButtonModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

}
