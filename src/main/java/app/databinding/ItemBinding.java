/*
 * Base binding for one list row showing a DynamicListItem. It keeps the row's image, layout and
 * text views as final fields from the constructor and holds the bound item, which a subclass sets
 * and getItem returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.dynamic.DynamicListItem;

public abstract class ItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final SuperTextView layout;

    public final TextView commentCountText;

    public final TextView contentDescText;

    public final TextView likeCountText;

    public final TextView footerText;

    public final TextView titleText;

    /**
     * Stays null until a subclass assigns it; getItem returns it unchanged.
     */
    public DynamicListItem item;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, SuperTextView layout, TextView commentCountText, TextView contentDescText,
            TextView likeCountText, TextView footerText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.commentCountText = commentCountText;
        this.contentDescText = contentDescText;
        this.likeCountText = likeCountText;
        this.footerText = footerText;
        this.titleText = titleText;
    }

    public DynamicListItem getItem() {
        return item;
    }

}
