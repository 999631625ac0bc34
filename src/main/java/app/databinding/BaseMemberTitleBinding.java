package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.administrator.MemberTitleItem;

/**
 * mItem is null until assigned, and assigning it marks nothing dirty.
 */
public abstract class BaseMemberTitleBinding extends ViewDataBinding {
    public BaseMemberTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public MemberTitleItem mItem;
}
