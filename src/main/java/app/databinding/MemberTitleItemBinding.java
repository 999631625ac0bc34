/*
 * Shows a MemberTitleItem's two strings in two text views. setItem stores the item in the
 * inherited mItem field, marks bit 1, notifies observers of variable 1 and requests a rebind,
 * while invalidateAll marks bit 2. executeBindings snapshots and clears the flags under the lock,
 * then copies getTitle and getTitle2 into titleView and title2View when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.administrator.MemberTitleItem;

public class MemberTitleItemBinding extends BaseMemberTitleBinding {
    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView title2View;

    public MemberTitleItemBinding(DataBindingComponent bindingComponent, View view) {
        // No ids are registered, so mapBindings fills all three slots (the root and two text
        // views) from the binding tags in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, include, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MemberTitleItem memberTitleItem;
        String title = null;
        String title2 = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        memberTitleItem = this.mItem;
        // With a dirty flag but a null item, both strings stay null, so the views are cleared
        // rather than keeping their old text.
        if (!((dirtyFlags & 3) == 0 || memberTitleItem == null)) {
            title = memberTitleItem.getTitle();
            title2 = memberTitleItem.getTitle2();
        }
        // Mask 3 covers both the item bit (1) and the invalidate bit (2). For example, after the
        // constructor the flags are 2, so the first pass binds even before any item is set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.title2View, title2);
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
        // Only variable id 1 is handled; returning false tells the caller that other ids do not
        // belong to this layout.
        if (1 != variableId) {
            return false;
        }
        setItem((MemberTitleItem) variable);
        return true;
    }

    public void setItem(MemberTitleItem memberTitleItem) {
        this.mItem = memberTitleItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public MemberTitleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.title2View = (TextView) bindings[2];
        this.title2View.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
