/*
 * Abstract ViewDataBinding base for a layout with two MaterialEditText inputs; its constructor
 * forwards only the component, root view and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

abstract public class EditPairAbstractBinding extends ViewDataBinding {
  public EditPairAbstractBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialEditText firstInput, MaterialEditText secondInput) {
      super(bindingComponent, root, localFieldCount);
  }
}
