/*
 * Concrete binding for the course item row: it pulls the row's views out of the inflated root,
 * accepts one variable (a CourseItem) and copies five of its getters into those views. Setting the
 * item or invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * and clears the flags under the object lock and writes the values. Bit 0 means the item changed
 * and bit 1 means rebind everything; either bit triggers the same full write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.fairyland.CourseItem;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.binding.ViewBindings;

public class CourseItemBinding extends CourseItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps one view id to slot 6 of the array returned by mapBindings.
        sViewsWithIds.put(2131362664, 6);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView statusText;

    public CourseItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a seven-slot array, with the root layout in slot 0,
        // then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[3]
            , (RadiusImageView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears each mapped view's tag once the view is held in a field.
        this.checkSignButton.setTag(null);
        this.submitButton.setTag(null);
        this.itemImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first rebind fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone is enough: executeBindings treats
                // any bit inside 0x3 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setCourseItem((CourseItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCourseItem(CourseItem courseItem) {
        this.mCourseItem = courseItem;
        synchronized(this) {
            // Bit 0 records the new item, under the same lock executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies, then clears, the flags under the lock, so a setter that runs during binding
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        String courseItemTitle = null;
        CharSequence courseItemStatusStr = null;
        String courseItemImgUrl = null;
        CharSequence courseItemIbCheckSignNum = null;
        CharSequence courseItemDateDurationStr = null;
        CourseItem courseItem = mCourseItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, all five values stay null, so the views receive null text and
                // loadPlainImage is called with a null URL.
                if (courseItem != null) {
                    // read courseItem.title
                    courseItemTitle = courseItem.getTitle();
                    // read courseItem.statusStr
                    courseItemStatusStr = courseItem.getStatusStr();
                    // read courseItem.imgUrl
                    courseItemImgUrl = courseItem.getImgUrl();
                    // read courseItem.ibCheckSignNum
                    courseItemIbCheckSignNum = courseItem.getIbCheckSignNum();
                    // read courseItem.dateDurationStr
                    courseItemDateDurationStr = courseItem.getDateDurationStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkSignButton, courseItemStatusStr);
            TextViewBindingAdapter.setText(this.submitButton, courseItemIbCheckSignNum);
            ViewBindings.loadPlainImage(this.itemImage, courseItemImgUrl);
            TextViewBindingAdapter.setText(this.statusText, courseItemTitle);
            TextViewBindingAdapter.setText(this.titleText, courseItemDateDurationStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = courseItem
        bit 1 = invalidate all
        flag mapping end*/
}
