/*
 * Abstract binding holding one title TextView and the ContentOutListItem in mItem, which
 * subclasses fill and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.fairyland.ContentOutListItem;

public abstract class ContentOutSummaryBinding extends ViewDataBinding 
{
    public final TextView titleText;
    public ContentOutListItem mItem;

    public ContentOutSummaryBinding(Object bindingComponent, View view, int localFieldCount
        , TextView titleText
        ) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
    }

        /**
         * Returns mItem, which is null until an item is assigned.
         */
        public ContentOutListItem getItem() {
            return mItem;
        }
}
