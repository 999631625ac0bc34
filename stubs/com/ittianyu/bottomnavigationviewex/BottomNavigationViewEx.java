// Stand-in for ittianyu's BottomNavigationViewEx, a subclass of Material's BottomNavigationView (which
// inflates app:menu and reports the selected item by id): the shrunk setters the code calls.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** enableAnimation: Material's item views have no switch for it; with r() giving both labels
     *  one size there is no label scaling left to animate. */
    public void d(boolean enable) {
    }

    /** enableShiftingMode: false keeps every label shown. */
    public void f(boolean enable) {
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_SELECTED : NavigationBarView.LABEL_VISIBILITY_LABELED);
    }

    /** enableItemShiftingMode */
    public void e(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** setIconSize in dp (Material takes one size for both sides) */
    public void n(float widthDp, float heightDp) {
        setItemIconSize((int) (Math.max(widthDp, heightDp) * getResources().getDisplayMetrics().density + 0.5f));
    }

    /** setTextSize in sp, for the selected and unselected labels alike */
    public void r(float sp) {
        textSize((View) getMenuView(), sp);
    }

    private static void textSize(View view, float sp) {
        if (view instanceof TextView) ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textSize(((ViewGroup) view).getChildAt(i), sp);
        }
    }

    /** setCurrentItem: selects the index-th menu item, which reports it to the listener */
    public void m(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }
}
