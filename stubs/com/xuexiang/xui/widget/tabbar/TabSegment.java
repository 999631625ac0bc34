// Stand-in for XUI's TabSegment (a tab bar), built on android.widget.LinearLayout; the code only
// inflates and binds it.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabSegment extends LinearLayout {
    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
