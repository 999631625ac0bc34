/*
 * Fills a list row from a DynamicListItem. setItem, or setVariable with id 1, stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, reads the title, counts, image URL and description
 * from the item and pushes them to the views, hiding the description when it is empty. A null item
 * binds null texts, counts of 0 and a null image URL.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.R;
import com.brivofen.ioc.ui.dynamic.DynamicListItem;

import app.binding.ViewBindings;

public class ItemBindingImpl extends ItemBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no bound values that still need lookup by id: the layout at slot 6 and the
        // share text, stored as footerText, at slot 7.
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
    }
    // views
    public final LinearLayout contentLayout;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, the five bound views at 1 to 5, and the two id-mapped views at 6
        // and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SuperTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.imageView.setTag(null);
        // The root LinearLayout at slot 0 is held only by this class, not by ItemBinding.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.commentCountText.setTag(null);
        this.contentDescText.setTag(null);
        this.likeCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only bit 0x2; executeBindings still binds, because its 0x3 mask includes
                // that bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((DynamicListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(DynamicListItem Item) {
        this.item = Item;
        synchronized(this) {
            // ORed in, so a pending full-rebind bit 0x2 is kept.
            dirtyFlags |= 0x1L;
        }
        // Listeners of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setItem during binding sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemLikeNum10 = 0;
        DynamicListItem item = this.item;
        String itemTitle6 = null;
        String itemContentDesc4 = null;
        String itemImgUrl2 = null;
        String itemCommentNum8String = null;
        int itemCommentNum8 = 0;
        String itemLikeNum10String = null;
        boolean itemContentDescNull5 = false;
        int itemContentDescVisibility = 0;

        // Either bit 0x1 (item changed) or 0x2 (full rebind) causes the reads; for example after
        // setItem, 0x1 & 0x3 = 0x1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped and the defaults remain: counts 0,
                // strings null.
                if (item != null) {
                    // read item.likeNum
                    itemLikeNum10 = item.getLikeNum();
                    // read item.title
                    itemTitle6 = item.getTitle();
                    // read item.commentNum
                    itemCommentNum8 = item.getCommentNum();
                    // read item.imgUrl
                    itemImgUrl2 = item.getImgUrl();
                    // read item.contentDesc
                    itemContentDesc4 = item.getContentDesc();
                }


                // read (item.likeNum)
                itemLikeNum10String = ("") + (itemLikeNum10);
                // read (item.commentNum)
                itemCommentNum8String = ("") + (itemCommentNum8);
                // read TextUtils.isEmpty(item.contentDesc)
                itemContentDescNull5 = TextUtils.isEmpty(itemContentDesc4);
            // Records which side of the visibility choice applies, 0x8 for an empty description
            // and 0x4 otherwise; the bits go into the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentDescNull5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(item.contentDesc) ? View.GONE : View.VISIBLE
                if (itemContentDescNull5) {
                    // An empty or null description hides the view; otherwise the default 0, which
                    // is View.VISIBLE, is kept.
                    itemContentDescVisibility = View.GONE;
                }
        }
        // All views are set together whenever bit 0x1 or 0x2 was set; for example a likeNum of 12
        // and a commentNum of 3 show as the strings "12" and "3".
        if ((dirtyFlags & 0x3L) != 0) {

            // ViewBindings.loadRoundedImage receives the URL even when it is null.
            ViewBindings.loadRoundedImage(this.imageView, itemImgUrl2);
            TextViewBindingAdapter.setText(this.commentCountText, itemCommentNum8String);
            TextViewBindingAdapter.setText(this.contentDescText, itemContentDesc4);
            this.contentDescText.setVisibility(itemContentDescVisibility);
            TextViewBindingAdapter.setText(this.likeCountText, itemLikeNum10String);
            TextViewBindingAdapter.setText(this.titleText, itemTitle6);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never start a rebind.
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.contentDesc) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.contentDesc) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
