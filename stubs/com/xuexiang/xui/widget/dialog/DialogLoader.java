// Stand-in for XUI's DialogLoader: builds and shows an input dialog (the XUI
// MaterialDialog stand-in, on androidx AppCompatDialog) from plain android.widget views. Confirm
// hands the text to the input callback, then calls the confirm listener, which dismisses the
// dialog itself; cancel calls its listener or, without one, dismisses.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.InputCallback;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;

public class DialogLoader {
    private static final DialogLoader INSTANCE = new DialogLoader();

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    public MaterialDialog showInputDialog(Context context, int iconRes, String title, String content,
                            InputInfo inputInfo, InputCallback inputCallback,
                            String submitText, DialogInterface.OnClickListener submitListener,
                            String cancelText, DialogInterface.OnClickListener cancelListener) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        titleView.setCompoundDrawablePadding(pad / 2);
        root.addView(titleView);
        if (content != null && !content.isEmpty()) {
            TextView contentView = new TextView(context);
            contentView.setText(content);
            root.addView(contentView);
        }
        EditText input = new EditText(context);
        input.setInputType(inputInfo.inputType);
        input.setHint(inputInfo.hint);
        root.addView(input);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context), submit = new Button(context);
        cancel.setText(cancelText);
        submit.setText(submitText);
        buttons.addView(cancel);
        buttons.addView(submit);
        root.addView(buttons);
        MaterialDialog dialog = new MaterialDialog(context, root, input);
        submit.setOnClickListener(v -> {
            if (inputCallback != null) inputCallback.onInput(dialog, input.getText());
            // Nothing here dismisses the dialog unless submitListener does, unlike XUI's
            // MaterialDialog, whose positive button dismisses it by default after the input
            // callback.
            if (submitListener != null) submitListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        });
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            else dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }
}
