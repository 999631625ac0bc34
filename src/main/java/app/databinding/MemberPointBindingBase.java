package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.administrator.MemberPointItem;

/**
 * Base exposing the star and nostar edit texts. Assigning item by itself does not request a
 * rebind.
 */
public abstract class MemberPointBindingBase extends ViewDataBinding {
    public MemberPointItem item;
    public final EditText star;
    public final EditText nostar;

    public MemberPointBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  EditText star, EditText nostar) {
        super(bindingComponent, root, localFieldCount);
        this.star = star;
        this.nostar = nostar;
    }
}
