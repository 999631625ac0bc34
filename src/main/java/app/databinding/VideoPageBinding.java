/*
 * Base binding that takes a RecyclerView, a title bar, a nested CheckBindingBase and an
 * X5WvWebView from its implementation. It keeps only the nested binding, as videoCheck, which the
 * implementation then registers, invalidates and executes along with its own views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.ycbjie.webviewlib.wv.X5WvWebView;

public abstract class VideoPageBinding extends ViewDataBinding {
  public final CheckBindingBase videoCheck;

  public VideoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedRecycler, CommonTitleBar titleBar, CheckBindingBase videoCheck,
      X5WvWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoCheck = videoCheck;
  }
}
