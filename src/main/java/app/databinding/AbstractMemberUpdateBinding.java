/*
 * Base binding holder for one MemberUpdateItem row, keeping the two text views and the item.
 * MemberUpdateItemBinding writes item through its setItem and reads it in executeBindings. getItem
 * only returns the field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.administrator.MemberUpdateItem;

public abstract class AbstractMemberUpdateBinding extends ViewDataBinding {
    public MemberUpdateItem item;
    public final TextView titleView;
    public final TextView title2View;

    public AbstractMemberUpdateBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = textView;
        this.title2View = textView2;
    }

    public MemberUpdateItem getItem() {
        return this.item;
    }
}
