/*
 * Draws a ring-shaped track with a round-capped progress arc on top, sized to the largest square
 * inside the padding. The constructor configures both paints from attributes. onSizeChanged
 * computes the oval and, in gradient mode, builds a SweepGradient centred on it. onDraw paints the
 * track, then the arc. The shader depends on the oval's centre, so it is rebuilt on every size
 * change rather than in the constructor.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.norvotec.jd831.R;

/**
 * Ring showing a progress of 0 to 100, drawn clockwise from the top. Reads the
 * CircularProgressView attributes; with progStartColor and progFirstColor both set the arc is a
 * gradient between them, otherwise it is progColor.
 */
public class CircleProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set in onSizeChanged; stays empty, so nothing visible is drawn, until the view has a size.
     */
    private final RectF oval = new RectF();
    private int progStartColor;
    private int progFirstColor;
    /**
     * Fixed at construction; a layout must set both colour attributes to get a gradient, and with
     * only one set the arc uses progColor.
     */
    private boolean gradient;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(a.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));
        backPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, 5 * density));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE));
        progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, 10 * density));
        gradient = a.hasValue(R.styleable.CircularProgressView_progStartColor)
                && a.hasValue(R.styleable.CircularProgressView_progFirstColor);
        progStartColor = a.getColor(R.styleable.CircularProgressView_progStartColor, Color.BLUE);
        progFirstColor = a.getColor(R.styleable.CircularProgressView_progFirstColor, Color.BLUE);
        // Taken from the layout as read; only setProgress clamps.
        progress = a.getInt(R.styleable.CircularProgressView_progress_num, 0);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring keeps clear of the edges by half the wider stroke.
        float inset = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        // Example: with w 300, h 200, no padding, back width 15 and prog width 30, size is 200 and
        // the inset is 15. The oval runs from 65 to 235 across and 15 to 185 down, so the wider
        // stroke just reaches the top and bottom edges.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2 + inset;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        if (gradient) {
            // A null positions array spreads the two colours evenly around the full circle.
            SweepGradient shader = new SweepGradient(oval.centerX(), oval.centerY(),
                    new int[]{progStartColor, progFirstColor}, null);
            // Starts the gradient at the top, where the arc starts.
            Matrix matrix = new Matrix();
            matrix.setRotate(-90, oval.centerX(), oval.centerY());
            shader.setLocalMatrix(matrix);
            progPaint.setShader(shader);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Progress is a percentage here, so 50 sweeps 180° clockwise from 12 o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progPaint);
    }

    /**
     * 设置进度，超出 0 到 100 的按边界算
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, 100));
        // Redraws at once with the new arc.
        invalidate();
    }
}
