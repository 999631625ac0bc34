/*
 * Abstract root binding for a screen with a bottom navigation bar and a content frame. The
 * constructor passes only the component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class MainActivityBinding extends ViewDataBinding 
{

    public MainActivityBinding(Object bindingComponent, View view, int localFieldCount
        , BottomNavigationViewEx bottomNavigation, FrameLayout content
        ) {
        super(bindingComponent, view, localFieldCount);
    }
}
