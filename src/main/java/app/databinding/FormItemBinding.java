/*
 * Binds a form row in two directions. The EditText shows the item's observable content and writes
 * user edits back into it, and the label shows the value of get_formField. Dirty bits are 0x1 when
 * the observed content changes, 0x2 when a new item is set and 0x4 on invalidateAll.
 * executeBindings maps these bits to only the view updates each one needs. It also re-registers
 * local field 0 on the current content, so later changes arrive through onFieldChange.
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

import com.brivofen.ioc.ui.fairyland.CourseFormListItem;

public class FormItemBinding extends FormItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout rootLayout;
    // writes the edited text back into item.content
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The write is skipped when there is no item or the item has no content field, so the
            // edit then stays only in the view.
            java.lang.String textString = TextViewBindingAdapter.getTextString(editText);
            CourseFormListItem item = FormItemBinding.this.item;
            if (item != null) {
                ObservableField<java.lang.String> content = item.getContent();
                if (content != null) {
                    content.set(textString);
                }
            }
        }
    };

    public FormItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FormItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which holds the content ObservableField.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setFormItem((CourseFormListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marking bit 0x2 makes the next pass re-read both the content and the label text, but the
     * text watcher is not reinstalled.
     */
    public void setFormItem(CourseFormListItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable; other ids fall through to
                // false, which means no rebind.
                return onFieldChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onFieldChanged(ObservableField<java.lang.String> variable, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports its change with field id 0. This case marks bit 0x1, and
            // returning true lets ViewDataBinding request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> content = null;
        java.lang.String _formField = null;
        java.lang.String contentGet = null;
        CourseFormListItem item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.content
                    content = item.getContent();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.formField
                    _formField = item.get_formField();
                }
            }
            // Registration runs on every pass that touches any bit, so swapping to a new item
            // moves observation over to that item's content.
            updateRegistration(0, content);


            if (content != null) {
                // read content.get()
                contentGet = content.get();
            }
        }
        // Example: a content change alone gives flags 0x1, so the EditText text is refreshed while
        // the label step (0x6) and the watcher step (0x4) are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.editText, contentGet);
        }
        // The watcher is installed only on a full refresh, which the constructor triggers, so it
        // is attached once rather than on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null
                , null
                , null
                , editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, _formField);
        }
    }
}
