/*
 * Connects a form screen's views to fields, with no variables and no bound expressions. The
 * constructor maps ten views by id into the superclass fields. The dirty-flag cycle only records
 * that a pass is due: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings just
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class FormActivityBindingImpl extends FormBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.img_btn_layout, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.btn_layout, 4);
        sViewsWithIds.put(R.id.submit_btn, 5);
        sViewsWithIds.put(R.id.reply_btn, 6);
        sViewsWithIds.put(R.id.r_btn, 7);
        sViewsWithIds.put(R.id.like_btn, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;


    
    public FormActivityBindingImpl(DataBindingComponent bindingComponent, View view
    ) {
        // Ten slots, indices 0 to 9, matching the nine ids above plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    public FormActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. That order is the edit
        // text (3), the cancel button (9), the button row (4), the image-button row (2), then the
        // like, reply, submit and r buttons (8, 6, 5, 7) and the title bar (1).
        super(bindingComponent, view, 0
            , (EditText) bindings[3]
            , (AppCompatButton) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (SuperTextView) bindings[8]
            , (SuperTextView) bindings[6]
            , (SuperTextView) bindings[5]
            , (SuperTextView) bindings[7]
            , (CommonTitleBar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override        public void executeBindings() {
        // There is nothing to write into the views, so a pass only resets the flags and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
