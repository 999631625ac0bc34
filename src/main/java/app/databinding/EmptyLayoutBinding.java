package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no data. K() only clears the dirty flags and writes no view.
 */
public class EmptyLayoutBinding extends BaseEmptyBinding {
    public static final ViewDataBinding.g_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout layout;
    /**
     * -1 has every bit set, so U() reports pending work from construction until the first K()
     * clears it.
     */
    public long mDirtyFlags = -1;


    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, Y(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layout = (RelativeLayout) bindings[0];
        //    设置属性
        this.layout.setTag(null);
        f0(root);
        V();
    }

    @Override
    public void V() {
        synchronized (this) {
            // Only bit 1 is used here. Any nonzero value keeps U() true.
            mDirtyFlags = 1;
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
    public boolean Z(int index, Object object, int fieldId) {
        return false;
    }

    // 只要设置了 数据重要调用此函数
    @Override
    public void K() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g0(int variableId, Object variable) {
        return true;
    }
}
