/*
 * Abstract data-binding base for a layout with a title bar, an image and four SuperTextView rows
 * named tabEdit, audioEdit, editEdit and toolEdit. The constructor forwards the component, root
 * and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class SuperTextBarBaseBinding extends ViewDataBinding {

    public SuperTextBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, SuperTextView tabEdit, SuperTextView audioEdit, SuperTextView editEdit,
        SuperTextView toolEdit, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
