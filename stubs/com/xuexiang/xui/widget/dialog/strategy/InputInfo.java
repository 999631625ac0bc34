// Stand-in for XUI's InputInfo: the input type (android.text.InputType) and hint of the input
// dialog that DialogLoader builds.
package com.xuexiang.xui.widget.dialog.strategy;

public class InputInfo {
    public final int inputType;
    public final String hint;

    public InputInfo(int inputType, String hint) {
        this.inputType = inputType;
        this.hint = hint;
    }
}
