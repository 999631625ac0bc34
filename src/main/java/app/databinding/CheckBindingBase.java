/*
 * Abstract binding base holding two final AppCompatButtons set once by the subclass constructor,
 * plus a public checkModel field whose assignment alone requests no rebind. The constructor
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.detail.model.IBCheckModel;

public abstract class CheckBindingBase extends ViewDataBinding {
    public IBCheckModel checkModel;

    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;

    public CheckBindingBase(Object bindingComponent, View root, int localFieldCount,
                            AppCompatButton leftButton, AppCompatButton rightButton) {
        super(bindingComponent, root, localFieldCount);

        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
