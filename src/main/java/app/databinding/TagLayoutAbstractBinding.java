package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

abstract public class TagLayoutAbstractBinding extends ViewDataBinding {
  /**
   * Takes the tag layouts, their containers, tab texts and title bar, but passes only the field
   * count to the base.
   */
  public TagLayoutAbstractBinding(Object bindingComponent, View root, int localFieldCount,
      FlowTagLayout childTagLayout1, FlowTagLayout childTagLayout2,
      RelativeLayout toomedTagLayout1, RelativeLayout toomedTagLayout2,
      SuperTextView tabText1, SuperTextView tabText2,
      CommonTitleBar titleBar) {
      super(bindingComponent, root, localFieldCount);
  }
}
