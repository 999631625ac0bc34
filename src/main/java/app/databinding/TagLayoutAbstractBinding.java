/*
 * Abstract ViewDataBinding base for a screen holding two FlowTagLayouts, two RelativeLayouts, two
 * SuperTextViews and a CommonTitleBar. It keeps these seven views in final fields that the
 * constructor sets once, so subclasses and callers can reach them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

abstract public class TagLayoutAbstractBinding extends ViewDataBinding {
  /**
   * The fields come in numbered pairs; the subclass decides which bindings slot fills each one.
   */
  public final FlowTagLayout childTagLayout1;
  public final FlowTagLayout childTagLayout2;
  public final RelativeLayout toomedTagLayout1;
  public final RelativeLayout toomedTagLayout2;
  public final SuperTextView tabText1;
  public final SuperTextView tabText2;
  public final CommonTitleBar titleBar;

  /**
   * Keeps the tag layouts, their containers, tab texts and title bar, and passes the field count to
   * the base.
   */
  public TagLayoutAbstractBinding(Object bindingComponent, View root, int localFieldCount,
      FlowTagLayout childTagLayout1, FlowTagLayout childTagLayout2,
      RelativeLayout toomedTagLayout1, RelativeLayout toomedTagLayout2,
      SuperTextView tabText1, SuperTextView tabText2,
      CommonTitleBar titleBar) {
      super(bindingComponent, root, localFieldCount);
      this.childTagLayout1 = childTagLayout1;
      this.childTagLayout2 = childTagLayout2;
      this.toomedTagLayout1 = toomedTagLayout1;
      this.toomedTagLayout2 = toomedTagLayout2;
      this.tabText1 = tabText1;
      this.tabText2 = tabText2;
      this.titleBar = titleBar;
  }
}
