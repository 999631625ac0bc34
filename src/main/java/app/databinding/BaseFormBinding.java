/*
 * Abstract data-binding base for a form layout; its constructor takes seven views, from a button
 * to a text view, and passes only the binding component, root and local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class BaseFormBinding extends ViewDataBinding {
    public BaseFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, SuperButton superButton, MaterialEditText editText, MaterialEditText editText1, FrameLayout frameLayout, SuperTextView superTextView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
    }
}
