/*
 * Binds a TitleBean to a SuperTextView by handing both to ViewBindings.bindTitle. setTitleBean or
 * setVariable(1, …) sets dirty bit 1 and requests a rebind, and invalidateAll resets the flags to
 * bit 2. executeBindings snapshots and clears the flags, then calls bindTitle only when either bit
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.model.TitleBean;

import app.binding.ViewBindings;

public class TitleItemBinding extends TitleBeanBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because the two views are found without an id table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout layout;
    // 1: titleBean changed, 2: full rebind
    public long mDirtyFlags = -1;


    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the bindings array size: slot 0 is the root LinearLayout, and slot 1 is the
        // SuperTextView passed up as titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    public TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SuperTextView) bindings[1]);
        this.layout = (LinearLayout) bindings[0];
        // Both mapped views, the root here and titleText below, have their tags cleared once
        // mapping is done.
        this.layout.setTag(null);
        //    设置属性
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind. executeBindings() masks with 3, so bindTitle runs on the first pass even
            // while titleBean is null.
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
        // 1 is the only accepted id; any other returns false and leaves titleBean unchanged.
        if (1 == variableId) {
            setTitleBean((TitleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean titleBean) {
        // The field is assigned before bit 1 is set under the lock, so a executeBindings() that sees the bit
        // also sees this bean.
        this.titleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field exists to report.
        return false;
    }

    // 只要设置了 数据重要调用此函数
    @Override
    public void executeBindings() {
        long dirtyFlags;
        TitleBean titleBean;
        // Copy and clear in one locked step, so a setTitleBean during the pass raises a new bit
        // and another pass follows.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        titleBean = this.titleBean;
        if ((dirtyFlags & 3) != 0) {
            // titleBean may be null here, for example after the constructor's invalidateAll when
            // no bean has been set.
            ViewBindings.bindTitle(this.titleText, titleBean);
        }
    }
}
