/*
 * Abstract data-binding base for a rich-text editing screen. Its constructor takes a
 * ColorPaletteView, an EditText, a HorizontalScrollView, a toolbar layout, and image views named
 * undo, redo, bold, italic, superscript, subscript, strikethrough, underline, heading1 to
 * heading6, txtColor, bgColor, indent, outdent and alignLeft. It also takes a title
 * MaterialEditText, a RichEditor, fl, a title bar and a theme text. It forwards the component,
 * root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.weight.RichEditor;
import com.brivofen.ioc.weight.color_pick.ColorPaletteView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public abstract class RichEditorBinding extends ViewDataBinding {

    public RichEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorPaletteView colorHandPaletteView, EditText editText, HorizontalScrollView scrollView,
        ImageView undo, ImageView redo, ImageView bold, ImageView italic, ImageView superscript,
        ImageView subscript, ImageView strikethrough, ImageView underline, ImageView heading1,
        ImageView heading2, ImageView heading3, ImageView heading4, ImageView heading5,
        ImageView heading6, ImageView txtColor, ImageView bgColor, ImageView indent,
        ImageView outdent, ImageView alignLeft, LinearLayout toolbar,
        MaterialEditText titleEdit, RichEditor detailEdit, RelativeLayout fl, CommonTitleBar titleBar,
        TextView themeText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
