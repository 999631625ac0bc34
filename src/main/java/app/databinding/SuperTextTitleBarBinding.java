/*
 * Declares the binding for a layout with four SuperTextView rows and a CommonTitleBar. The
 * constructor forwards only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class SuperTextTitleBarBinding extends ViewDataBinding {
  public SuperTextTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView superFirst, SuperTextView superSecond, SuperTextView superThird,
      SuperTextView superFour, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
