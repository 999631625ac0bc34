/*
 * Binds one content list item to its views. setItem stores an IndexContentDetailsItem, marks it
 * dirty and requests a rebind; executeBindings later copies the item's title, tag text, view,
 * comment and duration strings into text views and passes an image URL to
 * ViewBindings.loadPlainImage for the cover view. Dirty state lives in dirtyFlags, guarded by the
 * object's monitor: bit 1 means the item changed and bit 2 means a full redraw. executeBindings
 * derives further bits from the media type to decide which image URL to read. The constructor maps
 * the views, clears their tags and calls invalidateAll, so a first bind is already pending.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem;

public class IndexContentItemBinding extends AbstractIndexContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two listed view ids to binding slots 7 and 8, which the constructor casts to a
     * CardView and a RelativeLayout; the other slots are filled by mapBindings from the layout
     * itself.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131362073, 7);
        sViewsWithIds.put(2131362673, 8);
    }

    public final RelativeLayout rootLayout2;

    public final TextView viewNumView;

    public final TextView commentNumView;

    public final TextView durationView;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public IndexContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 9 slots, one more than the highest index 8 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    public IndexContentItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {

        super(bindingComponent, root, 0,
                (CardView) bindings[7],
                (ImageView) bindings[1],
                (RelativeLayout) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[6]);

        /*
            0 -> android.widget.RelativeLayout
            1 -> android.widget.ImageView
            2 -> android.widget.TextView
            3 -> android.widget.TextView
            4 -> android.widget.TextView
            5 -> android.widget.TextView
            6 -> android.widget.TextView
            7 -> androidx.cardview.widget.CardView
            8 -> android.widget.RelativeLayout
         */

        this.coverImageView.setTag(null);

        // Slot 0 is the item's root layout; like the other bound views, its tag is cleared once
        // mapBindings has located it.
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);

        this.viewNumView = (TextView) bindings[2];
        this.viewNumView.setTag(null);

        this.commentNumView = (TextView) bindings[3];
        this.commentNumView.setTag(null);

        this.durationView = (TextView) bindings[4];
        this.durationView.setTag(null);

        this.titleView.setTag(null);

        this.subtitleView.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);

        // Leaves a full rebind pending, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than or-ing in bit 2, so a pending bit 1 is dropped; this does not
            // change the result because executeBindings tests both bits together through mask 3.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as an outstanding bind.
            if (dirtyFlags != 0) { return true; }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the item; any other id returns false, and a value of the wrong type for
        // id 1 throws ClassCastException from the cast.
        if (1 == variableId) {
            setItem((IndexContentDetailsItem) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(IndexContentDetailsItem item) {
        // The field is assigned first, then bit 1 is marked, observers of property 1 are notified
        // and a rebind is scheduled; passing null is allowed and clears the views on the next
        // bind.
        this.item = item;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable local fields (count 0), so this returns false
        // without checking.
        return false;
    }

    @Override
    public void executeBindings() {
        long localFieldsDirty;
        // Takes and clears the flags under the lock, so a setItem arriving while binding runs
        // marks a new pass instead of being wiped.
        synchronized (this) {
            localFieldsDirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        IndexContentDetailsItem item   = this.item;
        boolean hasVideoCover          = false;
        Drawable viewNumDrawable       = null;
        CharSequence viewNumber        = null;
        CharSequence commentNumber     = null;
        CharSequence duration          = null;
        String title                   = null;
        CharSequence subtitle          = null;
        String coverImgUrl             = null;
        String videoUrl                = null;
        if ((localFieldsDirty & 3L) != 0) {
            if (item != null) {
                // A null item leaves every value null and hasVideoCover false, so the text views
                // are cleared and the non-video drawable and URL branch are used.
                hasVideoCover = item.getMediaType() == 1;
                duration = item.getVideoDurationStr();
                title = item.getTitle();
                commentNumber = item.getCommentNumStr();
                subtitle = item.getTagStr();
                viewNumber = item.getViewNumStr();
            }

            if ((localFieldsDirty & 3L) != 0) {
                if (hasVideoCover) {
                    // Picks which URL to read below: media type 1 adds bit 8 (cover URL), any
                    // other type adds bit 4 (plain image URL). For example, an item with media
                    // type 2 sets bit 4, so coverImgUrl becomes item.getImgUrl() while videoUrl
                    // stays null.
                    localFieldsDirty |= 8L | 32L;
                }
                else {
                    localFieldsDirty |= 4L | 16L;
                }
            }

            // The view-count drawable is picked by the same media-type test and fetched again on
            // every bind that has bit 1 or 2.
            viewNumDrawable = AppCompatResources.getDrawable(this.viewNumView.getContext(), hasVideoCover ?
                    2131231125 :
                    2131230928);
        }

        if ((localFieldsDirty & 8L) != 0) {
            if ( item != null ) { videoUrl = item.getCoverImgUrl(); }
        }

        if ((localFieldsDirty & 4L) != 0) {
            if ( item != null ) { coverImgUrl = item.getImgUrl(); }
        }

        // Media type 1 shows the cover image instead of the plain image
        if ((localFieldsDirty & 3L) != 0) {  if (hasVideoCover) { coverImgUrl = videoUrl; } }

        if ((localFieldsDirty & 3L) != 0) {
            // Every view is written together whenever bit 1 or 2 was set; there is no per-field
            // update.
            ViewBindings.loadPlainImage(this.coverImageView, coverImgUrl);

            TextViewBindingAdapter.setText(this.viewNumView, viewNumber);
            TextViewBindingAdapter.setDrawableStart(this.viewNumView, viewNumDrawable);
            TextViewBindingAdapter.setText(this.commentNumView, commentNumber);
            TextViewBindingAdapter.setText(this.durationView, duration);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
