/*
 * Abstract base for the settings binding. Its constructor receives a back button, four
 * SuperTextViews and a title bar, yet hands only the binding component, root view and local field
 * count to ViewDataBinding and stores none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public SettingsBindingBase(Object bindingComponent, View root, int localFieldCount,
                               ImageButton back, SuperTextView debugHe, SuperTextView debugMode,
                               SuperTextView debugWs, SuperTextView debugWs2,
                               CommonTitleBar header) {
        super(bindingComponent, root, localFieldCount);
    }
}
