/*
 * Abstract data-binding base with no views that exposes a public Sign field for subclasses; its
 * constructor forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.fairyland.Sign;

public abstract class SignBaseBinding extends ViewDataBinding {
    public Sign sign;

    public SignBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
