package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.fairyland.Sign;

/**
 * Shows one Sign in a single TextView as "formField:formFieldValue".
 */
public class SignFormBinding extends SignBaseBinding {
    public static final ViewDataBinding.g_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView textView;
    // 1: sign changed, 2: full rebind
    public long mDirtyFlags = -1;


    public SignFormBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 matches the constructor, which reads only slot 0, and no id map is
        // needed.
        this(bindingComponent, root, Y(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    public SignFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        //    设置属性
        this.textView.setTag(null);
        f0(root);
        V();
    }

    @Override
    public void V() {
        synchronized (this) {
            // 2 is the full-rebind bit. K() tests the mask 3, so the text is written on the first
            // pass even while no sign is set.
            mDirtyFlags = 2;
        }
        d0();
    }

    @Override
    public boolean U() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setSign((Sign) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSign(Sign sign) {
        // The field is assigned before bit 1 is set under the lock, so a K() that sees the bit
        // also sees this sign.
        this.sign = sign;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        d(1);
        super.d0();
    }

    @Override
    public boolean Z(int index, Object object, int fieldId) {
        return false;
    }

    // 只要设置了 数据重要调用此函数
    @Override
    public void K() {
        long dirtyFlags;
        Sign sign;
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
            // A null sign leaves both parts null, and the text then reads "null:null".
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
