/*
 * Abstract data-binding base holding a SuperTextView title and a public TitleBean field for
 * subclasses to bind; the constructor stores the view and forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.model.TitleBean;

public abstract class TitleBeanBinding extends ViewDataBinding {
    public final SuperTextView titleText;
    public TitleBean titleBean;

    public TitleBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
