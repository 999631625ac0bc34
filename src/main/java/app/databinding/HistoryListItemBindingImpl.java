/*
 * Fills a history row from a HistoryListItem, much like the favorites row. mapBindings locates
 * seven views, setItem() stores the item and sets bit 0x1, and invalidateAll() sets 0x2.
 * executeBindings() then writes the item's image url, duration, title and view string into four
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;

public class HistoryListItemBindingImpl extends HistoryListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        // Indexes 5 and 6 are located by id only and receive no data; indexes 1 to 4 come from
        // binding tags.
        sViewsWithIds.put(2131362341, 5);
        sViewsWithIds.put(2131362669, 6);
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView durationText;
    public final TextView titleText;
    public final TextView viewCountText;

    public HistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 7 holds indexes 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    public HistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the button stored as ivCheck, and bindings[6] goes to the base rootLayout
        // parameter; this class's own rootLayout is bindings[0].
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                );
        // Tags are cleared only on the tag-located views, indexes 0 to 4.
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText = (android.widget.TextView) bindings[2];
        this.durationText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.viewCountText = (android.widget.TextView) bindings[4];
        this.viewCountText.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 and a queued rebind, so the first pass writes null values even if
        // no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 maps to the item; any other id reports false.
        if (1 == variableId) {
            setItem((com.brivofen.ioc.ui.mine.HistoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * OR-ing in 0x1 keeps any pending full-rebind bit from invalidateAll().
     */
    public void setItem(com.brivofen.ioc.ui.mine.HistoryListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a concurrent setItem() from being
        // lost, because its new bit queues a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brivofen.ioc.ui.mine.HistoryListItem item = mItem;
        java.lang.String itemImgUrl = null;
        java.lang.CharSequence itemVideoDurationStr = null;
        java.lang.String itemTitle = null;
        java.lang.CharSequence itemViewStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the four values stay null, so the image url is null and each
                // text is set to null.
                if (item != null) {
                    // read item.videoDurationStr
                    itemVideoDurationStr = item.getVideoDurationStr();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.viewStr
                    itemViewStr = item.getViewStr();
                }
        }
        // Either flag bit, 0x1 from setItem() or 0x2 from invalidateAll(), causes all four views
        // to be rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadRoundedImage(this.coverImage, itemImgUrl);
            TextViewBindingAdapter.setText(this.durationText, itemVideoDurationStr);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // viewCountText shows getViewStr(), not the getViewNumStr() that the favorites row
            // uses.
            TextViewBindingAdapter.setText(this.viewCountText, itemViewStr);
        }
    }
}
