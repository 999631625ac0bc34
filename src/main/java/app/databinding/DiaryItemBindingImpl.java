/*
 * Binds a DiaryListItem into a diary row. The day string goes into titleText, and today's entry
 * gets the primary color and a drawable background while other days get black text and no
 * background. setItem stores the item in diaryItem, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings snapshots those bits under the lock and rewrites text,
 * color and background whenever either is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.ioc.R;
import com.brivofen.ioc.ui.fairyland.DiaryListItem;

public class DiaryItemBindingImpl extends DiaryListBinding 
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Timeline and dotLine are looked up by id into slots 2 and 3. Slot 0 is the root and slot
        // 1 is the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline, 2);
        sViewsWithIds.put(R.id.dotLine, 3);
    }
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;


    
    public DiaryItemBindingImpl(DataBindingComponent bindingComponent, View view
    ) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    public DiaryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the dot line (slot 3), the timeline (slot 2) and the title text
        // (slot 1), in that order.
        super(bindingComponent, view, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override        public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a setItem during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsToday = false;
        java.lang.String itemDay = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemDay = null;
        DiaryListItem item = diaryItem;
        int itemIsTodayItemIsTodayColorColorPrimaryColorBlack = 0;
        Drawable itemIsTodayIconT23TNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves isToday false and day null, so the row renders as an ordinary
                // day with empty text.
                if (item != null) {
                    itemIsToday = item.isToday();
                    itemDay = item.getDay();
                }


                // The day string passes through unchanged, or null when no item is set.
                androidXDatabindingViewDataBindingSafeUnboxItemDay = item != null ? itemDay : null;
                // today's entry is highlighted with a different text color
                itemIsTodayItemIsTodayColorColorPrimaryColorBlack = getColorFromResource(titleText, itemIsToday ? R.color.colorPrimary : R.color.black);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsToday) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // only today's entry gets a background
                itemIsTodayIconT23TNull = ((itemIsToday) ? (AppCompatResources.getDrawable(titleText.getContext(), R.drawable.icon_23_t)) : (null));
        }
        // Example: an item with isToday true and day "12" shows "12" in colorPrimary over
        // icon_23_t. With isToday false the same text is black, and setBackground(null) clears a
        // background left from an earlier binding.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, androidXDatabindingViewDataBindingSafeUnboxItemDay);
            this.titleText.setTextColor(itemIsTodayItemIsTodayColorColorPrimaryColorBlack);
            ViewBindingAdapter.setBackground(titleText, itemIsTodayIconT23TNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 so the next pass rebinds everything from
                // diaryItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 1 takes a DiaryListItem; other ids return false.
            if (1 == variableId) {

                setItem((DiaryListItem) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into diaryItem before marking bit 0x1, then notifies property 1 and requests the
     * rebind.
     */
    public void setItem(DiaryListItem Item) {
        this.diaryItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
