/*
 * Abstract data-binding base for an editor layout; EditorBinding extends it and casts slots of its
 * bindings array into this constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.weight.RichEditor;
import com.brivofen.ioc.weight.color_pick.ColorPaletteView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public abstract class BaseEditorBinding extends ViewDataBinding {
    /**
     * Only bindingComponent, root and localFieldCount go on to ViewDataBinding, and the view
     * arguments are not kept in fields here, so a subclass that needs a view keeps its own
     * reference, as EditorBinding does with its root layout.
     */
    public BaseEditorBinding(Object bindingComponent, View root, int localFieldCount, TabSegment tabSegment, ColorPaletteView colorPaletteView, EditText editText, FrameLayout frameLayout, ImageButton imageButton, ImageButton imageButton1, LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, BottomNavigationViewEx navigationView, MaterialEditText materialEditText, RichEditor richEditor, TabSegment tabSegment1, CommonTitleBar titleBar, TextView textView, TextView textView1) {
        super(bindingComponent, root, localFieldCount);
    }
}
