/*
 * Binds the video detail layout, whose only bound content is the included check layout. The
 * constructor maps five slots, with the include at index 1, and makes this binding the container
 * of the included one. Invalidation, pending checks and execution are all forwarded to the
 * included binding. A change that the included binding reports through local field 0 sets bit 0x1
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoDetailBindingImpl extends VideoDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // the included video_check_bt_item layout is bound at index 1
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is placed at index 1, which the constructor casts to CheckBindingBase. The
        // table size 5 matches the array size passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"video_check_bt_item"}, new int[] {1}, new int[] {2131558769});
        sViewsWithIds = new SparseIntArray();
        // Indexes 2 to 4 are found by id and passed to the base class as the video player, the
        // refresh layout and the recycler view.
        sViewsWithIds.put(2131363026, 2);
        sViewsWithIds.put(2131362656, 3);
        sViewsWithIds.put(2131362654, 4);
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public VideoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    public VideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding slot 0, the id onFieldChange() dispatches on.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (com.brivofen.ioc.ui.detail.SampleCoverVideo) bindings[2]
                , (CheckBindingBase) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.videoCheckItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well means a full rebind here also rewrites every
        // view of the included layout.
        this.videoCheckItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even when dirtyFlags is
        // 0.
        if (videoCheckItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoCheckChanged((CheckBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onVideoCheckChanged(CheckBindingBase videoCheck, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                // Returning true tells the framework the change was handled and a rebind is
                // needed.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The included binding runs its own pass after this one has cleared its flags.
        ViewDataBinding.executeBindingsOn(this.videoCheckItem);
    }
}
