// Stand-in for wuhenzhizao's CommonTitleBar, built on android.widget.RelativeLayout with plain
// ImageButton/TextView/EditText parts. Layout attributes (app namespace, read by name): leftType,
// centerType, rightType (none|textView|imageButton or searchView|customView, or 0..3),
// leftImageResource, rightImageResource, centerText, rightText, centerCustomView, rightCustomView.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTitleBar extends RelativeLayout {
    /** Action codes handed to the listener: 2 left button, 3 right text, 4 right button,
     *  6 search submitted from the keyboard, 8 search field's right (clear) icon. */
    public static final int ACTION_LEFT_BUTTON = 2, ACTION_RIGHT_TEXT = 3, ACTION_RIGHT_BUTTON = 4,
            ACTION_SEARCH_SUBMIT = 6, ACTION_SEARCH_DELETE = 8;
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    private final ImageButton leftImageButton, rightImageButton;
    private final TextView centerTextView, rightTextView;
    private final EditText centerSearchEditText;
    private final ImageView centerSearchRightImageView;
    private final LinearLayout centerSearchView;
    private View centerCustomView, rightCustomView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        LinearLayout left = box(ALIGN_PARENT_START), right = box(ALIGN_PARENT_END);
        leftImageButton = new ImageButton(context);
        leftImageButton.setBackground(null);
        int leftImage = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "leftImageResource", 0);
        leftImageButton.setImageResource(leftImage != 0 ? leftImage : androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftImageButton.setOnClickListener(v -> fire(v, ACTION_LEFT_BUTTON, null));
        left.addView(leftImageButton);
        // In this stub, leftType textView (1) or customView (3) only hides the back button and
        // leaves the left side empty, and no left text or left custom view is ever built; the
        // library's CommonTitleBar shows its left text or custom view for those types.
        leftImageButton.setVisibility(type(attrs, "leftType", 2) == 2 ? VISIBLE : GONE);

        rightTextView = text(text(attrs, "rightText"));
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        rightTextView.setOnClickListener(v -> fire(v, ACTION_RIGHT_TEXT, null));
        rightImageButton = new ImageButton(context);
        rightImageButton.setBackground(null);
        int rightImage = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "rightImageResource", 0);
        if (rightImage != 0) rightImageButton.setImageResource(rightImage);
        rightImageButton.setOnClickListener(v -> fire(v, ACTION_RIGHT_BUTTON, null));
        right.addView(rightTextView);
        right.addView(rightImageButton);
        rightCustomView = custom(attrs, "rightCustomView", right);
        int rightType = type(attrs, "rightType", rightCustomView != null ? 3 : rightImage != 0 ? 2 : 1);
        rightTextView.setVisibility(rightType == 1 ? VISIBLE : GONE);
        rightImageButton.setVisibility(rightType == 2 ? VISIBLE : GONE);

        centerTextView = text(text(attrs, "centerText"));
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTextView.setSingleLine(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centerTextView, lp);

        centerSearchView = new LinearLayout(context);
        centerSearchView.setGravity(Gravity.CENTER_VERTICAL);
        centerSearchEditText = new EditText(context);
        centerSearchEditText.setSingleLine(true);
        centerSearchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        centerSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        centerSearchEditText.setOnEditorActionListener((v, id, e) -> {
            fire(v, ACTION_SEARCH_SUBMIT, v.getText().toString());
            return true;
        });
        centerSearchRightImageView = new ImageView(context);
        centerSearchRightImageView.setVisibility(GONE);
        centerSearchRightImageView.setOnClickListener(v -> fire(v, ACTION_SEARCH_DELETE, null));
        centerSearchView.addView(centerSearchEditText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        centerSearchView.addView(centerSearchRightImageView, new LinearLayout.LayoutParams(dp(48), dp(32)));
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(END_OF, left.getId());
        lp.addRule(START_OF, right.getId());
        addView(centerSearchView, lp);

        FrameLayout center = new FrameLayout(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(center, lp);
        centerCustomView = custom(attrs, "centerCustomView", center);
        int centerType = type(attrs, "centerType", centerCustomView != null ? 3 : 1);
        centerTextView.setVisibility(centerType == 1 ? VISIBLE : GONE);
        centerSearchView.setVisibility(centerType == 2 ? VISIBLE : GONE);
    }

    /** A wrap_content bar is 48dp high, whatever its full-height parts ask for. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private LinearLayout box(int rule) {
        LinearLayout box = new LinearLayout(getContext());
        box.setId(generateViewId());
        box.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        addView(box, lp);
        return box;
    }

    private TextView text(CharSequence s) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setText(s);
        return t;
    }

    private View custom(AttributeSet attrs, String name, android.view.ViewGroup parent) {
        int layout = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, name, 0);
        if (layout == 0) return null;
        View v = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        parent.addView(v);
        return v;
    }

    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? getContext().getText(id) : attrs.getAttributeValue(NS, name);
    }

    private static int type(AttributeSet attrs, String name, int def) {
        String v = attrs == null ? null : attrs.getAttributeValue(NS, name);
        if (v == null) return def;
        switch (v) {
            case "none": return 0;
            case "textView": return 1;
            case "imageButton": case "searchView": return 2;
            case "customView": return 3;
            default:
                try { return Integer.parseInt(v); } catch (NumberFormatException e) { return def; }
        }
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void fire(View v, int action, String extra) {
        if (listener != null) listener.onClicked(v, action, extra);
    }

    public void setListener(OnTitleBarListener listener) { this.listener = listener; }
    public ImageButton getLeftImageButton() { return leftImageButton; }
    public ImageButton getRightImageButton() { return rightImageButton; }
    public TextView getCenterTextView() { return centerTextView; }
    public TextView getRightTextView() { return rightTextView; }
    public EditText getCenterSearchEditText() { return centerSearchEditText; }
    public ImageView getCenterSearchRightImageView() { return centerSearchRightImageView; }
    public View getCenterCustomView() { return centerCustomView; }
    public View getRightCustomView() { return rightCustomView; }
}
