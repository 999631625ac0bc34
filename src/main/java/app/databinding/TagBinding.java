/*
 * Shows a TagRequestModel's name in the label of a tag row; the icon is looked up but not bound.
 * setTagModel, or setVariable with id 1, stores the model and sets bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings writes the label whenever either bit was pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.publish.TagRequestModel;

public class TagBinding extends TagBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon comes from the id map, into slot 2. The root in slot 0 and the label in
        // slot 1 are found by their binding tags.
        sViewsWithIds.put(2131362341, 2);
    }

    public final RelativeLayout rootLayout;

    public TagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; other ids return false and leave tagModel unchanged.
        if (1 == variableId) {
            setTagModel((TagRequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call marks bit 0x1 and schedules a rebind, even when the same model is set again.
     */
    public void setTagModel(TagRequestModel tagModel) {
        this.tagModel = tagModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String tagModelName = null;
        // The flags are copied and cleared under the lock, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagRequestModel tagModel = this.tagModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    // A null model leaves tagModelName null, so the label receives null text
                    // instead of keeping the old name.
                    if (tagModel != null) {
                        // read tagModel.name
                        tagModelName = tagModel.getName();
                    }
            }
        }
        // Example: after setTagModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the label is
        // rewritten; with no pending bits the label is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, tagModelName);
        }
    }
}
