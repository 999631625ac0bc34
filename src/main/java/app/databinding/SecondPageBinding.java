/*
 * Abstract binding with no views or variables of its own; it passes the component, root and field
 * count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SecondPageBinding extends ViewDataBinding {
  public SecondPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
