/*
 * Declares the video detail binding and holds the included check binding as videoCheckItem, so
 * VideoDetailBindingImpl can contain it, invalidate it and execute it with its own pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.ioc.ui.detail.SampleCoverVideo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VideoDetailBinding extends ViewDataBinding {
  public final CheckBindingBase videoCheckItem;

  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, SampleCoverVideo videoPlayer,
      CheckBindingBase videoCheckItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // VideoDetailBindingImpl supplies this value from bindings[1], the slot of the include.
    this.videoCheckItem = videoCheckItem;
  }
}
