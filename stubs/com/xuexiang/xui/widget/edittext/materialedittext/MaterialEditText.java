// Stand-in for XUI's MaterialEditText, built on androidx AppCompatEditText: editValue and
// validate(), which checks the layout's rules (app namespace, read by name): met_allowEmpty
// (default false) with met_errorEmpty, met_regexp with met_errorMessage; a failed rule shows
// its message with setError.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final boolean allowEmpty;
    private final String regexp;
    private final CharSequence errorEmpty, errorMessage;

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        allowEmpty = attrs != null && attrs.getAttributeBooleanValue(NS, "met_allowEmpty", false);
        CharSequence pattern = text(attrs, "met_regexp");
        regexp = pattern == null ? null : pattern.toString();
        errorEmpty = text(attrs, "met_errorEmpty");
        errorMessage = text(attrs, "met_errorMessage");
    }

    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? getContext().getText(id) : attrs.getAttributeValue(NS, name);
    }

    public String getEditValue() {
        return getText() == null ? "" : getText().toString();
    }

    /** validate: true when the text passes the layout's rules, else shows the rule's message. */
    public boolean R() {
        String value = getEditValue();
        if (value.isEmpty() && !allowEmpty) {
            setError(errorEmpty != null ? errorEmpty : getHint() != null ? getHint() : "不能为空");
            return false;
        }
        if (!value.isEmpty() && regexp != null && !value.matches(regexp)) {
            setError(errorMessage != null ? errorMessage : "格式不正确");
            return false;
        }
        setError(null);
        return true;
    }
}
