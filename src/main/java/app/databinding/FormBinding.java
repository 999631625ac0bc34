/*
 * Abstract base whose constructor takes an EditText, a button, two LinearLayouts, four
 * SuperTextViews and a title bar. It forwards only the component, root and field count to
 * ViewDataBinding and keeps none of the views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class FormBinding extends ViewDataBinding {
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTitle, AppCompatButton editTitleDone, LinearLayout errorLayout,
      LinearLayout errorRefresh, SuperTextView localItem, SuperTextView appItem,
      SuperTextView appVerItem, SuperTextView versionItem, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
