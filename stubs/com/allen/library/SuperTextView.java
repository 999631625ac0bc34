// Stand-in for allen's SuperTextView (a settings-style row), built on android.widget.LinearLayout:
// left icon, left top/centre/bottom texts, centre text, right text, an optional
// androidx.appcompat SwitchCompat and a right icon. Layout attributes (app namespace, read by
// name): sLeftTextString, sLeftTopTextString, sLeftBottomTextString, sCenterTextString,
// sRightTextString, sLeftIconRes, sRightIconRes, sRightViewType="switchBtn", sSwitchIsChecked,
// sLeftIconWidth/Height and sRightIconWidth/Height (dimensions), sRightTextBackground,
// sRightTvDrawableRight.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class SuperTextView extends LinearLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    /** Left icon clicked. */
    public interface s { void a(ImageView imageView); }
    /** Right icon clicked. */
    public interface w { void a(ImageView imageView); }
    /** Left text clicked. */
    public interface u { void a(); }
    /** Centre text clicked. */
    public interface p_2 { void a(); }
    /** Right text clicked. */
    public interface y { void a(); }
    /** Switch checked state changed. */
    public interface z extends CompoundButton.OnCheckedChangeListener { }

    private final ImageView leftIconIV, rightIconIV;
    private final TextView leftTopTextView, leftTextView, leftBottomTextView, centerTextView, rightTextView;
    private SwitchCompat switchView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        leftIconIV = new ImageView(context);
        addView(leftIconIV);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        leftTopTextView = addText(left, text(attrs, "sLeftTopTextString"), true);
        leftTextView = addText(left, text(attrs, "sLeftTextString"), false);
        leftBottomTextView = addText(left, text(attrs, "sLeftBottomTextString"), true);
        addView(left);
        centerTextView = addText(this, text(attrs, "sCenterTextString"), false);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightTextView = addText(this, text(attrs, "sRightTextString"), false);
        rightIconIV = new ImageView(context);
        addView(rightIconIV);
        int leftIcon = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "sLeftIconRes", 0);
        if (leftIcon != 0) L(leftIcon);
        int rightIcon = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "sRightIconRes", 0);
        if (rightIcon != 0) S(rightIcon);
        size(leftIconIV, attrs, "sLeftIconWidth", "sLeftIconHeight");
        size(rightIconIV, attrs, "sRightIconWidth", "sRightIconHeight");
        int rightBackground = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "sRightTextBackground", 0);
        if (rightBackground != 0) rightTextView.setBackgroundResource(rightBackground);
        int rightDrawable = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "sRightTvDrawableRight", 0);
        if (rightDrawable != 0) X(getContext().getDrawable(rightDrawable));
        if (attrs != null && "switchBtn".equals(attrs.getAttributeValue(NS, "sRightViewType")))
            switchView().setChecked(attrs.getAttributeBooleanValue(NS, "sSwitchIsChecked", false));
    }

    /** An icon's size from the layout's width and height attributes. */
    private void size(ImageView icon, AttributeSet attrs, String width, String height) {
        if (attrs == null || attrs.getAttributeValue(NS, width) == null) return;
        icon.setLayoutParams(new LayoutParams(dimension(attrs, width), dimension(attrs, height)));
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /** A size in dp, as the layout gives it (read back as "48.0dip"). */
    private int dimension(AttributeSet attrs, String name) {
        // Every unit is read as dp, since letters are just stripped ("20.0px" gives 20 dp),
        // whereas the library reads these through styled attributes, which convert each unit.
        float dp = Float.parseFloat(attrs.getAttributeValue(NS, name).replaceAll("[a-z]", ""));
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private TextView addText(LinearLayout parent, CharSequence s, boolean goneWhenEmpty) {
        TextView t = new TextView(getContext());
        t.setPadding(12, 0, 12, 0);
        parent.addView(t);
        set(t, s, goneWhenEmpty);
        return t;
    }

    private static void set(TextView t, CharSequence s, boolean goneWhenEmpty) {
        t.setText(s);
        if (goneWhenEmpty) t.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
    }

    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? getContext().getText(id) : attrs.getAttributeValue(NS, name);
    }

    /** The right-hand switch, made on first use. */
    private SwitchCompat switchView() {
        if (switchView == null) {
            switchView = new SwitchCompat(getContext());
            addView(switchView, indexOfChild(rightIconIV));
        }
        return switchView;
    }

    /** setLeftString */
    public SuperTextView N(CharSequence s) { set(leftTextView, s, false); return this; }
    /** setLeftTopString */
    public SuperTextView O(CharSequence s) { set(leftTopTextView, s, true); return this; }
    /** setLeftBottomString */
    public SuperTextView K(CharSequence s) { set(leftBottomTextView, s, true); return this; }
    /** setCenterString */
    public SuperTextView I(CharSequence s) { set(centerTextView, s, false); return this; }
    /** setRightString */
    public SuperTextView V(CharSequence s) { set(rightTextView, s, false); return this; }
    /** setLeftTopTextColor */
    public SuperTextView P(int color) { leftTopTextView.setTextColor(color); return this; }
    /** setLeftIcon(resource) */
    public SuperTextView L(int resId) { leftIconIV.setImageResource(resId); return this; }
    /** setRightIcon(resource); 0 clears it */
    public SuperTextView S(int resId) { rightIconIV.setImageResource(resId); return this; }
    /** setRightIcon(drawable); null clears it */
    public SuperTextView T(Drawable d) { rightIconIV.setImageDrawable(d); return this; }
    /** setRightTvDrawableRight: a drawable at the end of the right text */
    public SuperTextView X(Drawable d) {
        rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null);
        return this;
    }
    /** setLeftImageViewClickListener */
    public SuperTextView M(s l) { leftIconIV.setOnClickListener(v -> l.a(leftIconIV)); return this; }
    /** setRightImageViewClickListener */
    public SuperTextView U(w l) { rightIconIV.setOnClickListener(v -> l.a(rightIconIV)); return this; }
    /** setLeftTvClickListener */
    public SuperTextView R(u l) { leftTextView.setOnClickListener(v -> l.a()); return this; }
    /** setCenterTvClickListener */
    public SuperTextView J(p_2 l) { centerTextView.setOnClickListener(v -> l.a()); return this; }
    /** setRightTvClickListener */
    public SuperTextView W(y l) { rightTextView.setOnClickListener(v -> l.a()); return this; }
    /** setSwitchCheckedChangeListener */
    public SuperTextView Y(z l) { switchView().setOnCheckedChangeListener(l); return this; }
    /** setSwitchIsChecked */
    public SuperTextView Z(boolean checked) { switchView().setChecked(checked); return this; }

    public boolean getSwitchIsChecked() { return switchView().isChecked(); }
    public String getRightString() { return rightTextView.getText().toString(); }
    public ImageView getLeftIconIV() { return leftIconIV; }
    public ImageView getRightIconIV() { return rightIconIV; }
    public TextView getLeftTextView() { return leftTextView; }
    public TextView getCenterTextView() { return centerTextView; }
    public TextView getRightTextView() { return rightTextView; }
}
