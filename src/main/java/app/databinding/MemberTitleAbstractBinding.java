/*
 * Abstract ViewDataBinding base that holds the bound MemberTitleItem for its subclass and forwards
 * the construction arguments unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.administrator.MemberTitleItem;

abstract public class MemberTitleAbstractBinding extends ViewDataBinding {

  public MemberTitleItem memberTitle;

  public MemberTitleAbstractBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
  }
}
