/*
 * Fills a contribution list row from a ContributionItem. The constructor finds 22 views through
 * mapBindings, setItem() stores the item and marks it dirty, and the framework's rebind then calls
 * executeBindings(). That pass reads each field of the item once and turns the status, tag type
 * and media type codes into visibilities, drawables and a label string. It then writes all 13
 * tag-located views together. dirtyFlags is shared between the setters and the pass under this
 * object's lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;

import com.brivofen.ioc.ui.mine.ContributionItem;

/**
 * Binds a ContributionItem into the list item views. Bit 0x1 marks a new item and bit 0x2 a full
 * rebind. executeBindings() writes the views when either bit is set.
 */
public class ContributionItemBindingImpl extends ContributionItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        // Views at indexes 14 to 21 are found only by id; executeBindings() writes none of them.
        sViewsWithIds.put(2131362672, 14);
        sViewsWithIds.put(2131362441, 15);
        sViewsWithIds.put(2131362213, 16);
        sViewsWithIds.put(2131362423, 17);
        sViewsWithIds.put(2131362446, 18);
        sViewsWithIds.put(2131362951, 19);
        sViewsWithIds.put(2131362961, 20);
        sViewsWithIds.put(2131362947, 21);
    }

    /**
     * Starts with every bit set. invalidateAll() at the end of the constructor replaces this with the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView durationText;

    public ContributionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 22 is one past the highest index, 21. Indexes 1 to 13 come from binding tags in the
        // layout, and 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }
    public ContributionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the layout: thumbnail is 1, typeIcon 3, titleText 4, and so
        // on up to statusLabel at 13. The id-mapped views use 14 to 21.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (View) bindings[17]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                );
        // Only the views located by tag get their tag cleared; the id-mapped views at 14 to 21
        // keep theirs.
        this.thumbnail.setTag(null);
        this.typeIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText = (TextView) bindings[2];
        this.durationText.setTag(null);
        this.commentCount.setTag(null);
        this.createTimeText.setTag(null);
        this.likeCount.setTag(null);
        this.statusLabel.setTag(null);
        this.viewCount.setTag(null);
        this.statusTip.setTag(null);
        this.shareCount.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x2 and queues the first pass, so a row created without an
        // item still runs executeBindings() once with null values.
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
        // Variable id 1 is the item; any other id returns false, so the caller knows the value was
        // not applied.
        if (1 == variableId) {
            setItem((com.brivofen.ioc.ui.mine.ContributionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x1 bit is OR-ed in rather than assigned, so a pending full rebind from invalidateAll() is kept.
     */
    public void setItem(com.brivofen.ioc.ui.mine.ContributionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 1 are told about the new item before the rebind is
        // queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setItem() during this pass sets a
        // fresh bit and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads mItem once, so every view in this pass comes from the same item even if setItem()
        // runs meanwhile.
        ContributionItem item = mItem;
        CharSequence itemLikeNumStr = null;
        CharSequence itemVideoDurationStr = null;
        CharSequence itemViewNumStr = null;
        CharSequence itemStatusStr = null;
        String itemTitle = null;
        CharSequence itemCommentNumStr = null;
        String itemUsername = null;
        CharSequence itemShareNumStr = null;
        CharSequence itemCreateTimeft = null;
        int itemStatus = 0;
        int itemTagType = 0;
        int itemMediaType = 0;
        String statusLabelString = null;
        Drawable typeIconDrawable = null;
        Drawable viewCountDrawable = null;
        int typeIconVisibility = 0;
        int statusLabelVisibility = 0;
        int statusTipVisibility = 0;
        String thumbnailUrl = null;

        // 0x3 covers both the item bit and the full-rebind bit, so either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all strings stay null and the three codes stay 0. That hides
                // the status tip and the status label, picks the second label string, shows the
                // type icon with the second drawable, picks the second view-count drawable and
                // leaves the thumbnail url null.
                if (item != null) {
                    itemLikeNumStr = item.getLikeNumStr();
                    itemVideoDurationStr = item.getVideoDurationStr();
                    itemStatus = item.getStatus();
                    itemViewNumStr = item.getViewNumStr();
                    itemStatusStr = item.getStatusStr();
                    itemTagType = item.getTagType();
                    itemMediaType = item.getMediaType();
                    itemTitle = item.getTitle();
                    itemCommentNumStr = item.getCommentNumStr();
                    itemUsername = item.getUsername();
                    itemShareNumStr = item.getShareNumStr();
                    itemCreateTimeft = item.getCreateTimeft();
                }
                boolean itemStatusIs5 = itemStatus == 5;
                boolean itemStatusIs2 = itemStatus == 2;
                boolean itemMediaTypeIs1 = itemMediaType == 1;

                // Status 5 shows both the tip and the label, with the first string. Status 2 shows
                // only the label, with the second string. Any other status hides both.
                statusTipVisibility = itemStatusIs5 ? View.VISIBLE : View.GONE;
                statusLabelString = this.statusLabel.getResources().getString(itemStatusIs5 ? 2131886406 : 2131886360);
                // Tag type 1 picks the first drawable and any other type the second. Tag type 3
                // hides the icon, though a drawable is still set on it.
                typeIconDrawable = AppCompatResources.getDrawable(this.typeIcon.getContext(), itemTagType == 1 ? 2131230900 : 2131230890);
                typeIconVisibility = itemTagType == 3 ? View.GONE : View.VISIBLE;
                // Media type 1 selects the first view-count drawable and, below, the cover url
                // instead of the plain image url.
                viewCountDrawable = AppCompatResources.getDrawable(this.viewCount.getContext(), itemMediaTypeIs1 ? 2131230933 : 2131230927);
                statusLabelVisibility = (itemStatusIs5 || itemStatusIs2) ? View.VISIBLE : View.GONE;

                // media type 1 shows the cover image, any other the plain image
                if (item != null) {
                    thumbnailUrl = itemMediaTypeIs1 ? item.getCoverImgUrl() : item.getImgUrl();
                }
        }
        // Uses the same mask as above, so views are written only in a pass where the values were
        // computed; otherwise they keep their previous content.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image load goes through ViewBindings rather than a framework adapter, and it
            // receives a null url when the item is null.
            ViewBindings.loadRoundedImage(this.thumbnail, thumbnailUrl);
            ImageViewBindingAdapter.setImageDrawable(this.typeIcon, typeIconDrawable);
            this.typeIcon.setVisibility(typeIconVisibility);
            TextViewBindingAdapter.setText(this.durationText, itemVideoDurationStr);
            TextViewBindingAdapter.setText(this.commentCount, itemCommentNumStr);
            TextViewBindingAdapter.setText(this.createTimeText, itemCreateTimeft);
            TextViewBindingAdapter.setText(this.likeCount, itemLikeNumStr);
            TextViewBindingAdapter.setText(this.statusLabel, statusLabelString);
            this.statusLabel.setVisibility(statusLabelVisibility);
            // setDrawableStart puts the chosen drawable at the start edge of viewCount, replacing
            // whatever drawable the view held before.
            TextViewBindingAdapter.setDrawableStart(this.viewCount, viewCountDrawable);
            TextViewBindingAdapter.setText(this.viewCount, itemViewNumStr);
            this.statusTip.setVisibility(statusTipVisibility);
            TextViewBindingAdapter.setText(this.shareCount, itemShareNumStr);
            TextViewBindingAdapter.setText(this.statusText, itemStatusStr);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.authorText, itemUsername);
        }
    }
}
