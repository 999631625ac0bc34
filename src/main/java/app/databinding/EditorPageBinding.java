/*
 * Binds no data for a page layout with many views. The constructor maps 29 slots, casts slots 1 to
 * 28 into the RichEditorBinding constructor's parameter order and keeps slot 0, the root
 * LinearLayout, as layout. Dirty bit 1 is set by invalidateAll and cleared by executeBindings,
 * which writes no view, so hasPendingBindings only tells whether a pass has run since the last
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.weight.RichEditor;
import com.brivofen.ioc.weight.color_pick.ColorPaletteView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

/**
 * A layout binding with no variables. executeBindings() writes no view and only clears the flags.
 */
public class EditorPageBinding extends RichEditorBinding {
    /**
     * No included binding layouts, so the include table is null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layout;
    public long mDirtyFlags = -1;

    public EditorPageBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the bindings array size: slot 0 is the root, and slots 1 to 28 are listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29,
                sIncludes, sViewsWithIds));
    }

    public EditorPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the 19 ImageViews come
        // from slots 22, 23, 8, 15 and onward, and the CommonTitleBar comes from slot 1.
        super(bindingComponent, root, 0, (ColorPaletteView) bindings[19], (EditText) bindings[2], (HorizontalScrollView) bindings[7], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[8], (ImageView) bindings[15], (ImageView) bindings[28], (ImageView) bindings[10], (ImageView) bindings[14], (ImageView) bindings[26], (ImageView) bindings[16], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[27], (ImageView) bindings[13], (ImageView) bindings[24], (ImageView) bindings[11], (ImageView) bindings[18], (ImageView) bindings[17], (ImageView) bindings[9], (ImageView) bindings[25], (LinearLayout) bindings[6], (MaterialEditText) bindings[3], (RichEditor) bindings[4], (RelativeLayout) bindings[5], (CommonTitleBar) bindings[1], (TextView) bindings[12]);
        this.layout = (LinearLayout) bindings[0];
        //    设置属性
        this.layout.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later.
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
            // Nonzero from construction until executeBindings clears it, since -1 and 1 are both
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so every call reports no change.
        return false;
    }

    // 只要设置了 数据重要调用此函数
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done; the views keep whatever state the layout
            // inflated them with.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Each put pairs a view id with its bindings slot; slots 1 to 28 appear once each.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362895, 1);
        sViewsWithIds.put(2131362147, 2);
        sViewsWithIds.put(2131362530, 3);
        sViewsWithIds.put(2131362658, 4);
        sViewsWithIds.put(2131362676, 5);
        sViewsWithIds.put(2131362450, 6);
        sViewsWithIds.put(2131362289, 7);
        sViewsWithIds.put(2131362339, 8);
        sViewsWithIds.put(2131362370, 9);
        sViewsWithIds.put(2131362354, 10);
        sViewsWithIds.put(2131362366, 11);
        sViewsWithIds.put(2131363001, 12);
        sViewsWithIds.put(2131362364, 13);
        sViewsWithIds.put(2131362355, 14);
        sViewsWithIds.put(2131362340, 15);
        sViewsWithIds.put(2131362359, 16);
        sViewsWithIds.put(2131362368, 17);
        sViewsWithIds.put(2131362367, 18);
        sViewsWithIds.put(2131362064, 19);
        sViewsWithIds.put(2131362360, 20);
        sViewsWithIds.put(2131362361, 21);
        sViewsWithIds.put(2131362337, 22);
        sViewsWithIds.put(2131362338, 23);
        sViewsWithIds.put(2131362365, 24);
        sViewsWithIds.put(2131362371, 25);
        sViewsWithIds.put(2131362358, 26);
        sViewsWithIds.put(2131362362, 27);
        sViewsWithIds.put(2131362347, 28);
    }
}
