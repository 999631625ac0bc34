/*
 * Abstract form binding base whose constructor accepts a confirm SuperButton, a MaterialEditText
 * and a SuperTextView but forwards only the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class FormBindingBase extends ViewDataBinding {

    public FormBindingBase(Object bindingComponent, View root, int localFieldCount,
                           SuperButton btnConfirm, MaterialEditText input,
                           SuperTextView info) {

        super(bindingComponent, root, localFieldCount);
    }
}
