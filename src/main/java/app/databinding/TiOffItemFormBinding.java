/*
 * Two-way binding for a reason row backed by a TiOffItem. Setting the item sets bit 1, a change
 * reported by the item's otherReasonText observable sets bit 0, and invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and updates only the views tied to the bits that
 * were set. The EditText shows otherReasonText and is visible only when isOther is true, the
 * TextView shows the reason, and otherReasonWatcher copies typed text back into otherReasonText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.detail.model.TiOffItem;

public class TiOffItemFormBinding extends TiOffItemBaseBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener otherReasonWatcher = new InverseBindingListener() {
        // Runs on each text change once executeBindings has installed it. It does nothing when no
        // item is bound or when the item's otherReasonText is null.
        @Override
        public void onChange() {
            // writes the edit text back into tiOffItem.otherReasonText
            String reasonEditText = TextViewBindingAdapter.getTextString(reasonEdit);
            TiOffItem tiOffItem = mTiOffItem;
            if (tiOffItem != null) {
                ObservableField<String> tiOffItemOtherReasonText = tiOffItem.getOtherReasonText();
                if (tiOffItemOtherReasonText != null) {
                    tiOffItemOtherReasonText.set(reasonEditText);
                }
            }
        }
    };

    public TiOffItemFormBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root RelativeLayout at 0, the reason text at 1 and the EditText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TiOffItemFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which updateRegistration(0, ...) uses to observe
        // otherReasonText.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.reasonEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes every mask in executeBindings (0x7, 0x6 and 0x4), so all
                // views are written and the text watcher is installed.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setTiOffItem((TiOffItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTiOffItem(TiOffItem tiOffItem) {
        this.mTiOffItem = tiOffItem;
        synchronized(this) {
            // With flags 0x2, the next pass rereads isOther, reason and otherReasonText, but does
            // not reinstall the watcher, because 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the otherReasonText observable registered in executeBindings.
                return onOtherReasonChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onOtherReasonChanged(ObservableField<String> TiOffItemOtherReason, int fieldId) {
        // Only field id 0 sets bit 0 and returns true; any other id reports no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String otherReasonTextGet = null;
        java.lang.String reason = null;
        androidx.databinding.ObservableField<java.lang.String> tiOffItemOtherReasonText = null;
        com.brivofen.ioc.ui.detail.model.TiOffItem tiOffItem = mTiOffItem;
        boolean tiOffItemIsOther = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // isOther and reason are read only when the item changed or everything is invalid;
                // a bare otherReasonText change (flags 0x1) skips this block.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (tiOffItem != null) {
                        // read tiOffItem.isOther
                        tiOffItemIsOther = tiOffItem.isOther();
                        // read tiOffItem.reason
                        reason = tiOffItem.getReason();
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if(tiOffItemIsOther) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }


                // read tiOffItem.otherReasonText
                tiOffItemOtherReasonText = (tiOffItem != null) ? tiOffItem.getOtherReasonText() : null;
                // Registers the current otherReasonText observable in slot 0, replacing the
                // previous registration; with a null item or a null field, nothing is observed.
                updateRegistration(0, tiOffItemOtherReasonText);


                if (tiOffItemOtherReasonText != null) {
                    // read tiOffItem.otherReasonText.get()
                    otherReasonTextGet = tiOffItemOtherReasonText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.reasonEdit, otherReasonTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Guarded by 0x6 because isOther and reason are read only under that mask; with flags
            // 0x1 both keep their defaults, so they must not be applied.
            this.reasonEdit.setVisibility(((tiOffItemIsOther) ? android.view.View.VISIBLE : android.view.View.GONE));
            TextViewBindingAdapter.setText(this.reasonText, reason);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on invalidate-all, so the watcher is attached on a full rebind and
            // not on each item change.
            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, null, null, null, otherReasonWatcher);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = tiOffItem.otherReasonText
        bit 1 = tiOffItem
        bit 2 = invalidate all
        bit 3 = !tiOffItem.isOther
        bit 4 = tiOffItem.isOther
        flag mapping end*/
}
