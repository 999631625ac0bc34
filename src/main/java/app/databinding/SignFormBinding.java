/*
 * Shows a Sign as one text line in the form field:value, where the root view itself is the
 * TextView. setSign or setVariable(1, …) sets dirty bit 1 and requests a rebind, while
 * invalidateAll resets the flags to bit 2. executeBindings snapshots and clears the flags, reads
 * the sign and writes the joined text when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.fairyland.Sign;

public class SignFormBinding extends SignBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null as well, because the single view is the root and needs no id table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView textView;
    // 1: sign changed, 2: full rebind
    public long mDirtyFlags = -1;


    public SignFormBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the bindings array size; slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    public SignFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        //    设置属性
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. executeBindings() tests the mask 3, so the text is written on the first
            // pass even while no sign is set.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the only accepted id; any other returns false and changes nothing.
        if (1 == variableId) {
            setSign((Sign) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSign(Sign sign) {
        // The field is assigned before bit 1 is set under the lock, so a executeBindings() that sees the bit
        // also sees this sign.
        this.sign = sign;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field can report a change.
        return false;
    }

    // 只要设置了 数据重要调用此函数
    @Override
    public void executeBindings() {
        long dirtyFlags;
        Sign sign;
        // Copy and clear under one lock, so a setSign that lands during the pass sets a fresh bit
        // and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String ss = null;
        String ff = null;
        sign = this.sign;
        String stringBuilder;
        if ((dirtyFlags & 3) != 0) {
            if (sign != null) {
                ss = sign.getFormField();
                ff = sign.getFormFieldValue();
            }
            // Plain concatenation: formField "Age" and value "12" give "Age:12", and a null sign
            // or null part prints as "null", for example "null:null".
            stringBuilder = ss +
                    ":" +
                    ff;
        } else {
            stringBuilder = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, stringBuilder);
        }
    }
}
