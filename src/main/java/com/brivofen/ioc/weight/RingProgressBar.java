/*
 * setProgress clamps the value and invalidates. onDraw then derives all geometry from the view's
 * current size: a light-grey full circle as the track, a blue arc over it, and the percentage text
 * centred.
 */
package com.brivofen.ioc.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress (0 to 100), with the percentage in its middle.
 */
public class RingProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to the range, e.g. 150 becomes 100 and -5 becomes 0, so the arc never passes a
        // full turn.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the smaller side. Insetting the bounds by a whole stroke keeps
        // the half of the stroke drawn outside the path inside the view. For 200x200: stroke 20,
        // bounds 20..180.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ringPaint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF1976D2);
        // Starts at -90 degrees, the top, and sweeps progress times 3.6 clockwise, so 25 gives 90
        // degrees.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, ringPaint);
        textPaint.setTextSize(bounds.height() / 4);
        // Lowering the baseline by a third of the text size puts the digits roughly at the
        // vertical centre. With 160px bounds the text size is 40.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
