/*
 * Base binding for a labelled text-entry row. It keeps the EditText and label views plus the
 * CourseFormListItem variable that a subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.fairyland.CourseFormListItem;

public abstract class FormItemBaseBinding extends ViewDataBinding {

    public final EditText editText;
    public final TextView label;
    // variables
    public CourseFormListItem item;

    public FormItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.label = label;
    }

}
