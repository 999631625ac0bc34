/*
 * Round play/pause button drawn by hand: an outer ring, a progress arc over it, a centre fill or
 * image clipped to a circle, and a triangle or square in the middle. Colours, sizes, max and the
 * centre drawable can come from XML attributes, and the public fields keep their initial values
 * for any attribute left unset. onDraw recomputes centre, radius and bounds from the current size
 * on every draw. setProgress and setState change the fields that onDraw reads and request a
 * redraw.
 */
package com.brivofen.ioc.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.brivofen.ioc.R;

/**
 * 播放暂停控件
 */
public class PlayerButton extends View {

    public int strokeWidth = 15;
    public int ringBackgroundColor = Color.GRAY;
    public Drawable centerDrawable = null;

    public int centerX = 100;
    public int centerY = 100;
    public int radius = 50;
    public int iconStrokeWidth = 3;
    public int iconColor = Color.BLUE;

    /**
     * Inset in pixels between the view edge and the ring; onDraw subtracts it from the radius and
     * from the arc bounds.
     */
    public int padding = 5;

    /**
     * Only 0 and 1 are stored: setState maps any non-zero value to 1, and onDraw draws the
     * triangle for 0 and the square otherwise.
     */
    public int state = 0;//0 playstate, 1, pausestate.

    public int progressColor = Color.BLUE;
    public Paint fillPaint = null;

    public Paint iconPaint = null;

    /**
     * The arc covers progress / max of a full turn; progress is not clamped, so values above max
     * sweep past 360 degrees.
     */
    public int progress = 0;
    public int max = 100;

    public RectF arcBounds = null;

    public Path clipPath;


    public PlayerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PlayerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlayerButton(Context context) {
        super(context);
        init(context, null);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Without an AttributeSet, as in the one-argument constructor, every field keeps its
        // initial value.
        if (attrs != null) readAttributes(context, attrs);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        iconPaint = new Paint();
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setAntiAlias(true);

        arcBounds = new RectF();

        clipPath = new Path();

        state = 0;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayerButton);
        // getIndexCount counts only the attributes that are actually set, so each default passed
        // to the getters below is used only if a set value cannot be resolved; unset attributes
        // keep the field initializers.
        final int len = a.getIndexCount();

        for (int i = 0; i < len; ++i) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.PlayerButton_iconColor:
                    iconColor = a.getColor(attr, Color.BLUE);
                    break;

                case R.styleable.PlayerButton_iconStrokeWidth:
                    iconStrokeWidth = a.getDimensionPixelSize(attr, 10);
                    break;

                case R.styleable.PlayerButton_icon:
                    centerDrawable = a.getDrawable(attr);
                    break;

                case R.styleable.PlayerButton_max:
                    max = a.getInteger(attr, 10000);
                    break;

                case R.styleable.PlayerButton_progressColor:
                    progressColor = a.getColor(attr, Color.BLUE);
                    break;

                case R.styleable.PlayerButton_ringBackgroundColor:
                    ringBackgroundColor = a.getColor(attr, Color.GRAY);
                    break;

                case R.styleable.PlayerButton_strokeWidth:
                    strokeWidth = a.getDimensionPixelSize(attr, 15);
                    break;
            }
        }

        // The TypedArray must be recycled once read; no value from it is used after this point.
        a.recycle();
    }

    public int getCurrentState() {
        return this.state;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        centerX = width / 2;
        centerY = height / 2;
        // With a 200 by 200 view and padding 5: centerX and centerY are 100 and radius is 95. The
        // radius comes from the width alone, so a non-square view uses half its width.
        radius = centerX - padding;

        // With stroke width 15 and padding 5 on a 200 by 200 view, the bounds run from 20 to 180
        // on both axes; the stroke is centred on this oval, so half of it lies inside and half
        // outside.
        arcBounds.set(strokeWidth + padding, strokeWidth + padding, width - strokeWidth - padding, height - strokeWidth - padding);

        //绘制外环背景
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(ringBackgroundColor);
        fillPaint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcBounds, -90, 360, false, fillPaint);

        //绘制外环
        fillPaint.setColor(progressColor);
        // The arc starts at -90 degrees, the top, and runs clockwise; for example, progress 25 of
        // max 100 sweeps 90 degrees, a quarter ring. The float multiply keeps fractions that
        // integer division would drop.
        canvas.drawArc(arcBounds, -90, progress * 360.0F / max, false, fillPaint);

        //绘制中间内容背景
        fillPaint.setStyle(Paint.Style.FILL);
        // Clips all later drawing to a circle of radius radius - strokeWidth, 80 in the 200-pixel
        // example, so the image and the icon stay inside the ring.
        clipPath.addCircle(centerX, centerY, radius - strokeWidth, Path.Direction.CCW);
        canvas.clipPath(clipPath);

        //绘制图标
        if (centerDrawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) centerDrawable).getBitmap();
            int bitmapHeight = bitmap.getHeight();
            int bitmapWidth = bitmap.getWidth();
            Matrix matrix = new Matrix();
            //按视图铺满整个canvas
            float scale = Math.max((float) (width - padding) / bitmapWidth, (float) (height - padding) / bitmapHeight);//放大效果
            matrix.setScale(scale, scale);
            canvas.drawBitmap(bitmap, matrix, fillPaint);
        } else if (centerDrawable instanceof ColorDrawable) {
            fillPaint.setColor(((ColorDrawable) centerDrawable).getColor());
            // A plain colour is drawn as a filled circle matching the clip radius; any other
            // drawable type draws no centre content.
            canvas.drawCircle(centerX, centerY, radius - strokeWidth, fillPaint);
        }

        //绘制中心点的暂停/播放图标
        iconPaint.setColor(iconColor);
        iconPaint.setStrokeWidth(iconStrokeWidth);

        if (state == 0) {
            Path path = new Path();
            // The triangle points right, with its tip width / 7 right of centre; for a width of
            // 210 the points are (82.5, 75), (135, 105) and (82.5, 135). CornerPathEffect rounds
            // its corners with radius 5.
            path.moveTo(centerX - (float) width / 12, centerY - (float) width / 7);
            path.lineTo(centerX + (float) width / 7, centerY);
            path.lineTo(centerX - (float) width / 12, centerY + (float) width / 7);
            path.close();

            iconPaint.setPathEffect(new CornerPathEffect(5));
            canvas.drawPath(path, iconPaint);
        } else {
            RectF rectf = new RectF();
            // The square has a side of width / 4 centred on the view, 50 pixels for a width of
            // 200, with 5-pixel rounded corners.
            rectf.left = centerX - (float) width / 8;
            rectf.top = centerY - (float) width / 8;
            rectf.right = centerX + (float) width / 8;
            rectf.bottom = centerY + (float) width / 8;
            canvas.drawRoundRect(rectf, 5, 5, iconPaint);
        }
    }

    public void setMax(int max) {
        synchronized (this) {
            // No redraw is requested here, so a new max shows on the next redraw, such as the one
            // setProgress triggers.
            this.max = max;
        }
    }

    public void setProgress(int progress) {
        synchronized (this) {
            this.progress = progress;
            // invalidate schedules onDraw, which reads the new progress when the view is next
            // drawn.
            invalidate();
        }
    }

    public void setState(int state) {
        synchronized (this) {
            if (state == 0)
                this.state = 0;
            else this.state = 1;
            invalidate();
        }
    }
}
