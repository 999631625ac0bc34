// Stand-in for XUI's ClearEditText (an edit field with a clear icon), built on androidx
// AppCompatEditText.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText {
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
