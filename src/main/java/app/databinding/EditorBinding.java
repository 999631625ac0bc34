/*
 * Binds no data for an editor layout. The constructor maps 17 view slots, casts slots 1 to 16 into
 * BaseEditorBinding's parameter order and keeps slot 0, the root LinearLayout, itself.
 * invalidateAll sets the only dirty bit and requests a rebind; executeBindings clears that bit
 * without writing any view, and hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.weight.RichEditor;
import com.brivofen.ioc.weight.color_pick.ColorPaletteView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.tabbar.TabSegment;

/**
 * A layout binding with no variables. executeBindings() writes no view and only clears the flags.
 */
public class EditorBinding extends BaseEditorBinding {
    /**
     * Null because no other binding layout is included.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layout;
    public long mDirtyFlags = -1;

    public EditorBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the bindings array size: slot 0 is the root, and slots 1 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    public EditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base parameters, not slot numbers; for example, the two
        // TabSegments come from slots 8 and 9 and the two ImageButtons from slots 10 and 11.
        super(bindingComponent, root, 0, (TabSegment) bindings[8], (ColorPaletteView) bindings[16], (EditText) bindings[2], (FrameLayout) bindings[15], (ImageButton) bindings[10], (ImageButton) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[13], (BottomNavigationViewEx) bindings[6], (MaterialEditText) bindings[3], (RichEditor) bindings[4], (TabSegment) bindings[9], (CommonTitleBar) bindings[1], (TextView) bindings[14], (TextView) bindings[12]);
        this.layout = (LinearLayout) bindings[0];
        //    设置属性
        this.layout.setTag(null);
        // Stores this binding in the root's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used. It keeps hasPendingBindings() true until executeBindings() runs.
            mDirtyFlags = 1;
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
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // localFieldCount is 0, so there is no observed field whose change could be reported.
        return false;
    }

    // 只要设置了 数据重要调用此函数
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass; after it, hasPendingBindings returns false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Each put maps a view id to its bindings slot; slots 1 to 16 appear once each.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362895, 1);
        sViewsWithIds.put(2131362147, 2);
        sViewsWithIds.put(2131362530, 3);
        sViewsWithIds.put(2131362658, 4);
        sViewsWithIds.put(2131362434, 5);
        sViewsWithIds.put(2131362471, 6);
        sViewsWithIds.put(2131362443, 7);
        sViewsWithIds.put(2131361916, 8);
        sViewsWithIds.put(2131362838, 9);
        sViewsWithIds.put(2131362291, 10);
        sViewsWithIds.put(2131362296, 11);
        sViewsWithIds.put(2131363011, 12);
        sViewsWithIds.put(2131362449, 13);
        sViewsWithIds.put(2131362997, 14);
        sViewsWithIds.put(2131362209, 15);
        sViewsWithIds.put(2131362064, 16);
    }
}
