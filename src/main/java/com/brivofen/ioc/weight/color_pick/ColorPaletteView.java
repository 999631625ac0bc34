/*
 * The constructor builds one oval swatch for each COLORS entry, sized in dp. Each swatch gets a
 * click listener that captures its own colour string. select() walks all children, shows the
 * tapped one at full opacity and the others at half, and passes the captured string on. Nothing is
 * marked until the first tap.
 */
package com.brivofen.ioc.weight.color_pick;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colour swatches. Tapping one marks it and tells the listener its colour as "#RRGGBB".
 */
public class ColorPaletteView extends LinearLayout {
    public interface OnColorChangeListener {
        void onColorChange(String color);
    }

    private static final String[] COLORS = {"#000000", "#E53935", "#FB8C00", "#FDD835", "#43A047", "#1E88E5", "#8E24AA", "#757575"};
    private OnColorChangeListener listener;

    public ColorPaletteView(Context context) {
        this(context, null);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 32dp in pixels: at density 2.0 that is 64px, with 16px margins on each side.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (String color : COLORS) {
            View swatch = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(android.graphics.Color.parseColor(color));
            swatch.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            // Each lambda captures this iteration's color, so a swatch reports its string exactly
            // as written in COLORS.
            swatch.setOnClickListener(v -> select(v, color));
            addView(swatch, params);
        }
    }

    private void select(View swatch, String color) {
        for (int i = 0; i < getChildCount(); i++) {
            // Compares children to the clicked view by identity, so only that swatch ends up
            // selected.
            getChildAt(i).setSelected(getChildAt(i) == swatch);
            getChildAt(i).setAlpha(getChildAt(i) == swatch ? 1f : 0.5f);
        }
        // With no listener set, a tap still updates the marking.
        if (listener != null) {
            listener.onColorChange(color);
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }
}
