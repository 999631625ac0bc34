/*
 * Abstract data-binding holder for a card with a cover image, a title and a subtitle, plus the
 * IndexContentDetailsItem being shown. A concrete subclass inflates the layout and passes the
 * views to the constructor, where they become final fields. The item is a plain mutable field that
 * getItem only reads back, so assigning it does not schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem;

public abstract class AbstractIndexContentBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView coverImageView;
    public IndexContentDetailsItem item;
    public final RelativeLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The two TextView arguments are stored in order: the first as titleView and the second as
     * subtitleView.
     */
    public AbstractIndexContentBinding(Object bindingComponent, View view, int localFieldCount, CardView cardView, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.coverImageView = imageView;
        this.rootLayout = relativeLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public IndexContentDetailsItem getItem() {
        return this.item;
    }
}
