/*
 * Abstract binding for a one-view row. It keeps the title text view passed to the constructor and
 * a public mItem field that subclasses read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.fairyland.ContentOutListItem;

public abstract class ContentOutItemBinding extends ViewDataBinding 
{
    public final TextView titleText;
    public ContentOutListItem mItem;

    public ContentOutItemBinding(Object bindingComponent, View view, int localFieldCount
        , TextView titleText
        ) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
    }
}
