/*
 * Abstract data-binding base for a reason row. It keeps the reason EditText and the reason
 * TextView, and holds the bound TiOffItem, which a subclass assigns and getTiOffItem returns.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.detail.model.TiOffItem;

public abstract class TiOffItemBaseBinding extends ViewDataBinding {
    public final EditText reasonEdit;
    public final TextView reasonText;
    public TiOffItem mTiOffItem;

    public TiOffItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText reasonEdit, TextView reasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonEdit = reasonEdit;
        this.reasonText = reasonText;
    }

    public TiOffItem getTiOffItem() {
        return mTiOffItem;
    }
}
