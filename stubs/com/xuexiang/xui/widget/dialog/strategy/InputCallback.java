// Stand-in for XUI's InputCallback: given the text when the input dialog that DialogLoader builds
// is confirmed.
package com.xuexiang.xui.widget.dialog.strategy;

import android.content.DialogInterface;

public interface InputCallback {
    void onInput(DialogInterface dialog, CharSequence input);
}
