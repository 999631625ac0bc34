/*
 * Binds a CourseSignOut to a button label and a time text. setCourseSignOut or setVariable(1, …)
 * sets dirty bit 1 and requests a rebind, while invalidateAll resets the flags to bit 2 for a full
 * pass. executeBindings snapshots and clears the flags under the lock; if either bit was set, it
 * picks the button label from the status and cuts the create time at its last colon. The image and
 * list views are only located, never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.ioc.ui.fairyland.CourseSignOut;

public class CourseSignOutBinding extends BaseCourseSignOutBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 3 and 4, the image and list views, which executeBindings
     * never writes.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layout;
    // 1: courseSignOut changed, 2: full rebind
    public long mDirtyFlags = -1;


    public CourseSignOutBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array; the next constructor reads slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public CourseSignOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the text view and slot 2 the button, matching the base parameter order of
        // button, image, list, text.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1]);
        // Slots 0 to 2 are absent from sViewsWithIds, and their tags are cleared once mapping is
        // done.
        this.button.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get initial values before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, so the first executeBindings() writes both views even while
            // courseSignOut is null.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the only variable id accepted; any other returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (1 == variableId) {
            setCourseSignOut((CourseSignOut) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCourseSignOut(CourseSignOut courseSignOut) {
        // The field is assigned before bit 1 is set under the lock, so a executeBindings() that sees the bit
        // also sees this value.
        this.courseSignOut = courseSignOut;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field exists to report a change.
        return false;
    }

    // 只要设置了 数据重要调用此函数
    @Override
    public void executeBindings() {
        long dirtyFlags;
        String createTime;
        int status;
        String result;
        CourseSignOut courseSignOut;
        String string;
        int trim;
        // Copy and clear in one locked step: a set that arrives during binding raises a fresh bit
        // and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        result = null;
        status = 0;
        createTime = null;
        courseSignOut = this.courseSignOut;
        if ((dirtyFlags & 3) != 0) {
            if (courseSignOut != null) {
                createTime = courseSignOut.getCreateTime();
                status = courseSignOut.getStatus();
            }
            // cut the time at its last ':' (drops the seconds)
            if (createTime != null) {
                trim = createTime.lastIndexOf(":");
            } else {
                trim = 0;
            }
            // A null courseSignOut leaves status at 0, so it takes the not-equal branch like any
            // status other than 1.
            boolean equals = status == 1;
            if ((dirtyFlags & 3) != 0) {
                if (equals) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (createTime != null) {
                // Example: "12:34:56" becomes "12:34", and a time with no ':' stays whole. A null
                // createTime leaves result null, and the unused trim of 0 is then harmless.
                result = trim < 0 ? createTime : createTime.substring(0, trim);
            }
            int labelRes;
            // Status 1 selects the first label resource and every other status the second; for
            // example, status 2 and a missing item both give the second.
            if (equals) {
                labelRes = 2131886379;
            } else {
                labelRes = 2131886380;
            }
            // Looked up through the button's Resources on each pass rather than cached.
            string = this.button.getResources().getString(labelRes);
        } else {
            string = null;
        }
        // Both views are written only when bit 1 or 2 was set; otherwise string and result stay
        // unused.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.button, string);
            TextViewBindingAdapter.setText(this.textView, result);
        }
    }

    static {
        // Built once when the class loads, before any constructor hands it to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362349, 3);
        sViewsWithIds.put(2131362682, 4);
    }
}
