/*
 * Abstract ViewDataBinding base that only forwards the binding component, root view and observable
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class BaseDataBinding extends ViewDataBinding {

  public BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
  }
}
