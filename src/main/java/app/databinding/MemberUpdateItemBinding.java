/*
 * Renders one MemberUpdateItem row: the level text with a grade icon, a background chosen by
 * whether the item is last, and either the upgrade experience or the colour name depending on the
 * colour id. setItem marks bit 1 and invalidateAll marks bit 2. executeBindings reads and clears
 * the flags under the lock, derives each value from the item, and writes all views when either bit
 * was set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindings;

import com.brivofen.ioc.ui.administrator.MemberUpdateItem;

public class MemberUpdateItemBinding extends AbstractMemberUpdateBinding {
    public static final ViewDataBinding.IncludedLayouts include = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView levelView;

    public MemberUpdateItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are filled from layout tags: 0 is the root, 1 the level text, and 2 and 3 the
        // two text views handed to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, include, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long bindingFlags;
        MemberUpdateItem memberItem;

        // These are the values used when the item is null: colour id 0, not last, experience 0 and
        // icon resource 0.
        long colorId = 0;
        boolean lastItem = false;
        int upgradeExp = 0;

        int endDrawableResId = 0;
        int expVisibility = 0;
        int colorNameVisibility = 0;
        String level = null;
        Drawable drawable = null;
        String endDrawableText = null;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        memberItem = this.item;
        String colorName = null;
        // Values are read only when a flag is set and an item exists; in every other case the
        // defaults above remain.
        if ((bindingFlags & 3) != 0 && memberItem != null) {
            level = memberItem.getLevel();

            colorName = memberItem.getColorName();
            endDrawableResId = memberItem.getGradeIconRes();
            colorId = memberItem.getColorId();
            lastItem = memberItem.isLastItem();
            upgradeExp = memberItem.getUpgradeExp();

        }
        if ((bindingFlags & 3) != 0) {
            if (lastItem) {
                bindingFlags |= 32;
            } else {
                bindingFlags |= 16;
            }
            // Any non-zero colour id counts as having a colour, so 0 is the only value that shows
            // the experience instead of the colour name.
            boolean hasColor = colorId != 0;
            // The last item gets the first drawable resource and every other item gets the second.
            // A null item has lastItem false, so it gets the second.
            drawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), lastItem ? 2131231167 : 2131231168);
            // The experience is shown as a decimal string: upgradeExp 150 gives "150". A null item
            // gives "0" with titleView visible, because its colour id is 0.
            endDrawableText = String.valueOf(upgradeExp);
            if ((bindingFlags & 3) != 0) {
                if (hasColor) {
                    bindingFlags |= 8;
                } else {
                    bindingFlags |= 4;
                }
            }
            if ((bindingFlags & 3) != 0) {
                if (!hasColor) {
                    bindingFlags |= 128;
                } else {
                    bindingFlags |= 64;
                }
            }
            // Levels with a colour show the colour name, the others the upgrade experience.
            expVisibility = hasColor ? View.GONE : View.VISIBLE;
            colorNameVisibility = hasColor ? View.VISIBLE : View.GONE;
        }
        if ((bindingFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, drawable);
            TextViewBindingAdapter.setText(this.levelView, level);
            // The grade icon resource id, which is 0 for a null item, goes to
            // ViewBindings.bindEndDrawable for levelView.
            ViewBindings.bindEndDrawable(this.levelView, endDrawableResId);
            TextViewBindingAdapter.setText(this.titleView, endDrawableText);
            this.titleView.setVisibility(expVisibility);
            TextViewBindingAdapter.setText(this.title2View, colorName);
            this.title2View.setVisibility(colorNameVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 maps to the item; any other id is rejected with false.
        if (1 != variableId) {
            return false;
        }
        setItem((MemberUpdateItem) variable);
        return true;
    }

    public void setItem(MemberUpdateItem memberUpdateItem) {
        this.item = memberUpdateItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public MemberUpdateItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelView = (TextView) bindings[1];
        this.levelView.setTag(null);
        // titleView and title2View were assigned by the base constructor, so only their tags are
        // cleared here.
        this.titleView.setTag(null);
        this.title2View.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
