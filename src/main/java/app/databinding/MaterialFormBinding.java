/*
 * Abstract data-binding base for a form with a SuperButton submit button, the MaterialEditText
 * fields prodLadge and prodNum, a classify SuperTextView, quicklyText and quotedPriceText. The
 * constructor forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class MaterialFormBinding extends ViewDataBinding {

    public MaterialFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperButton submitButton, MaterialEditText prodLadge, MaterialEditText prodNum,
        SuperTextView classify, XUIAlphaTextView quicklyText, TextView quotedPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
