/*
 * Binds a page with a CoordinatorLayout root that holds a RelativeLayout with an included layout,
 * a title bar, a web view and a feed RecyclerView. The included binding, videoCheck, is registered
 * through setContainedBinding and watched as local field 0. A change it reports sets bit 1 here.
 * invalidateAll passes down to it, hasPendingBindings also asks it, and executeBindings runs it
 * after clearing this class's flags. mapBindings fills six slots: 0 coordinator, 1 relative
 * layout, 2 include, 3 title bar, 4 web view, 5 feed list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.ioc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.ycbjie.webviewlib.wv.X5WvWebView;

public class VideoPageBindingImpl extends VideoPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  static {
    // The include sits inside slot 1, the RelativeLayout, and is placed in slot 2 using
    // R.layout.video_check_bt_item. The constructor casts that slot to CheckBindingBase.
    sIncludes.setIncludes(1
      , new String[] {"video_check_bt_item"}
      , new int[] {2}
      , new int[] {R.layout.video_check_bt_item}
    );
  }
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.web_view, 4);
    sViewsWithIds.put(R.id.feed_recycler, 5);
  }

  // views
  public final CoordinatorLayout coordinatorRoot;

  public final RelativeLayout rootLayout;

  // Invalidate flag for synchronizing the dirty data
  public long dirtyFlags = -1L;
  public VideoPageBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }
  public VideoPageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // A field count of 1 reserves field id 0 for the included binding, which is the case
    // onFieldChange dispatches to onChangeVideoCheck.
    super(component, root, 1
        , (RecyclerView) bindings[5]
        , (CommonTitleBar) bindings[3]
        , (CheckBindingBase) bindings[2]
        , (X5WvWebView) bindings[4]
        );

    // initialize components
    coordinatorRoot = (CoordinatorLayout) bindings[0];
    coordinatorRoot.setTag(null);
    rootLayout = (RelativeLayout) bindings[1];
    rootLayout.setTag(null);
    // Registering the child routes its change notifications to onFieldChange. videoCheck is a base
    // field, so this call must follow the super call.
    setContainedBinding(videoCheck);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
          dirtyFlags = 0L;
    }
      // The included layout's pending bindings are executed as part of the parent's pass, after
      // the parent's own flags are cleared.
      ViewDataBinding.executeBindingsOn(videoCheck);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
    }
        // Pending work in the child counts as pending for the page, so this returns true even when
        // the page's own flags are 0.
        if (videoCheck.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 2 marks the page dirty, and the child is invalidated too so that both rebind.
          dirtyFlags = 2L;
    }
    videoCheck.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0:
            return onChangeVideoCheck((CheckBindingBase) object, fieldId);
        default:
            return false;
    }
  }
  public final boolean onChangeVideoCheck(CheckBindingBase VideoCheck, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the child is handled: it sets bit 1 and returns true to ask for a
      // rebind. Other field ids return false.
      case 0: {
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Every id is reported as set, and nothing is stored.
      return true;
  }

}
