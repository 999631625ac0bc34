/*
 * Binds a RelativeLayout root that holds a title bar, a SmartRefreshLayout and a RecyclerView.
 * mapBindings fills four slots: 0 is the root, and sViewsWithIds puts title_bar at 1,
 * recycler_refresh at 2 and recycler_view at 3. The constructor passes them to the base as refresh
 * layout, list, then title bar. With no variables, dirtyFlags only records a pending rebind from
 * invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.ioc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RefreshTitleBindingImpl extends RefreshTitleBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.recycler_refresh, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // views
  public final RelativeLayout rootLayout;

  // Invalidate flag for synchronizing the dirty data
  public long dirtyFlags = -1L;
  public RefreshTitleBindingImpl(DataBindingComponent component, View root) {
    // The array length 4 covers slot 0 for the root plus the three id slots.
    this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }
  public RefreshTitleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // A field count of 0 means no observable is watched, so onFieldChange returns false for every
    // id.
    super(component, root, 0
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (CommonTitleBar) bindings[1]
        );

    // initialize components
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
          dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 1 marks the layout dirty, and hasPendingBindings reports true until
          // executeBindings sets it back to 0.
          dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Every setVariable call returns true and stores nothing.
      return true;
  }

}
