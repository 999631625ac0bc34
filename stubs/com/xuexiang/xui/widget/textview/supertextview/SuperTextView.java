// Stand-in for XUI's SuperTextView: the same settings-style row as com.allen.library.SuperTextView
// (a stand-in built on android.widget.LinearLayout), which it extends.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;

public class SuperTextView extends com.allen.library.SuperTextView {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
