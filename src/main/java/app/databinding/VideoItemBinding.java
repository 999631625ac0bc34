/*
 * Shows a VideoDbModel as a list item: a rounded cover image loaded from its URL, plus its title
 * text. setModel stores the model in the inherited videoDbModel field, marks flag bit 1, notifies
 * observers of variable 1 and requests a rebind; invalidateAll marks bit 2. executeBindings clears
 * the flags under the lock and, when either bit was set, passes the cover URL to
 * ViewBindings.loadRoundedImage and the title to videoTitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;

import com.brivofen.ioc.ui.detail.model.VideoDbModel;

public class VideoItemBinding extends BaseVideoBinding {
    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final TextView videoTitleView;

    public VideoItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 is the root, 1 the cover image and 2 the title, all three from layout
        // tags; 3 to 6 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, include, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        VideoDbModel videoDbModel;
        String coverImgUrl = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        videoDbModel = this.videoDbModel;
        // A null model leaves both values null, so the image helper receives a null URL and the
        // title is cleared.
        if (!((dirtyFlags & 3) == 0 || videoDbModel == null)) {
            coverImgUrl = videoDbModel.getCoverImgUrl();
            title = videoDbModel.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.loadRoundedImage(this.imageView, coverImgUrl);
            TextViewBindingAdapter.setText(this.videoTitleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // For id 1, any value that is neither a VideoDbModel nor null fails the cast with
        // ClassCastException.
        setModel((VideoDbModel) variable);
        return true;
    }

    public void setModel(VideoDbModel videoDbModel) {
        this.videoDbModel = videoDbModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageButton) bindings[3], (ImageView) bindings[1], (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        // imageView is assigned by the base constructor, so its tag can be cleared before this
        // class's own fields are set.
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoTitleView = (TextView) bindings[2];
        this.videoTitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362341, 3);
        sViewsWithIds.put(2131362617, 4);
        sViewsWithIds.put(2131362948, 5);
        sViewsWithIds.put(2131362993, 6);
    }
}
