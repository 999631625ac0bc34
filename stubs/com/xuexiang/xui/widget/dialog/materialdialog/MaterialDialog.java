// Stand-in for XUI's MaterialDialog, built on androidx AppCompatDialog: shows the content view
// com.xuexiang.xui.widget.dialog.DialogLoader builds and gives access to its input field.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

public class MaterialDialog extends AppCompatDialog {
    private final EditText inputEditText;

    public MaterialDialog(Context context, View content, EditText inputEditText) {
        super(context);
        this.inputEditText = inputEditText;
        setContentView(content);
    }

    public EditText getInputEditText() {
        return inputEditText;
    }
}
