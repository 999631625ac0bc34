/*
 * Abstract base for the wheel dialog binding. Its constructor takes two buttons, the dialog root
 * and the wheel view but forwards only the binding component, root and field count to
 * ViewDataBinding, keeping no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import antistatic.spinnerwheel.WheelVerticalView;

public abstract class WheelDialogBindingBase extends ViewDataBinding {

    public WheelDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  Button cancel, Button ok, RelativeLayout dialogRoot,
                                  WheelVerticalView wheelNumber) {

        super(bindingComponent, root, localFieldCount);
    }
}
