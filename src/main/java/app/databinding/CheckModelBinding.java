/*
 * Binds an IBCheckModel's left and right texts onto two AppCompatButton views inside a
 * LinearLayout. setModel writes the inherited checkModel field and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings reads both texts whenever either bit is present.
 * With a null model, both buttons are given null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.detail.model.IBCheckModel;

public class CheckModelBinding extends CheckBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because all three views are located by their binding tags rather than by id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayout container;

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
    IBCheckModel model = checkModel;
    java.lang.String checkModelGetLeftText = null;
    java.lang.String checkModelGetRightText = null;

    // The null check is taken once. When the model is null, the texts stay null but are still
    // written, so replacing the model with null still updates both buttons.
    boolean checkModelJavaLangObjectNull = (model) != (null);
    if ((dirtyFlags & 0x3L) != 0 && checkModelJavaLangObjectNull) {
      checkModelGetLeftText = model.getLeftText();
      checkModelGetRightText = model.getRightText();
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(leftButton, checkModelGetLeftText);
            TextViewBindingAdapter.setText(rightButton, checkModelGetRightText);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the model; every other id returns false.
    if (1 == variableId) {
      setModel((IBCheckModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(IBCheckModel Model) {
    this.checkModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of id 1, then schedules executeBindings, where the texts are actually
    // applied.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public CheckModelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CheckModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the left button and slot 2 the right one. The inherited fields are read right
    // after the super call so their tags can be cleared.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (AppCompatButton) bindings[2]
        );
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    // Registers this binding on the root and queues the first bind with bit 0x2, which passes the
    // 0x3 mask.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
