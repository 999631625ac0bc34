package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.administrator.MemberPointItem;

/**
 * Base exposing the firstInput and secondInput edit texts. Assigning memberPoint by itself does not request a
 * rebind.
 */
public abstract class MemberPointBindingBase extends ViewDataBinding {
    public MemberPointItem memberPoint;
    public final EditText firstInput;
    public final EditText secondInput;

    public MemberPointBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  EditText star, EditText nostar) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = star;
        this.secondInput = nostar;
    }
}
