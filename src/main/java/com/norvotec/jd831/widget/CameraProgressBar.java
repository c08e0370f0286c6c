/*
 * Draws a round record button from three layers: an outer disc, an inner disc, and a ring that
 * fills clockwise from the top by progress/maxProgress. onTouchEvent tells a tap from a hold.
 * ACTION_DOWN clears isLongClick and posts the longClick runnable after the system long-press
 * timeout. Lifting before then removes the runnable and reports onClick. Once the runnable has
 * run, the button is drawn at full size, vertical drags report zoom steps, and lifting reports
 * onLongClickUp. Every up or cancel clears the flag and redraws, so the button shrinks back.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.norvotec.jd831.R;

/**
 * Round record button with a progress ring. A tap reports onClick; holding it reports onLongClick
 * (the button grows when isLongScale is set) and lifting then reports onLongClickUp. While held,
 * dragging up or down reports zoom steps, and a second finger reports onPointerDown. Reads the
 * CameraProgressBar attributes.
 */
public class CameraProgressBar extends View {

    /**
     * One paint serves every layer, so onDraw must set the style, color and width before each
     * shape it draws.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by onDraw for both arcs, so drawing allocates nothing.
     */
    private final RectF oval = new RectF();
    private final int backgroundColor;
    private final int outerColor;
    private final int innerColor;
    private final int progressColor;
    /**
     * Largest radius in pixels for the inner disc; onDraw also caps it at outer minus
     * progressWidth, so the disc never covers the ring.
     */
    private final float innerRadio;
    private final float progressWidth;
    private final boolean isLongScale;
    /**
     * Ratio of held size to resting size. For example, a 120 px view gives min(cx, cy) = 60, so
     * the resting radius is 60 / 1.2 = 50 and the held radius is 60.
     */
    private final float scale;
    /**
     * Pixels of vertical drag per zoom step, 20 dp; at density 3 this is 60 px.
     */
    private final int zoomStep;
    private int maxProgress;
    /**
     * Not clamped when set; onDraw caps the sweep at maxProgress.
     */
    private int progress;

    private OnProgressTouchListener onProgressTouchListener;
    /**
     * True from the moment longClick runs until up or cancel. It picks the draw size, enables
     * zoom, and turns the release into onLongClickUp instead of onClick.
     */
    private boolean isLongClick;
    /**
     * Y of the last counted zoom step; reset on each ACTION_DOWN, so every hold measures from
     * where the finger landed.
     */
    private float lastZoomY;
    private final Runnable longClick = () -> {
        isLongClick = true;
        invalidate();
        if (onProgressTouchListener != null) {
            onProgressTouchListener.onLongClick(this);
        }
    };

    public CameraProgressBar(Context context) {
        this(context, null);
    }

    public CameraProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CameraProgressBar);
        backgroundColor = a.getColor(R.styleable.CameraProgressBar_backgroundColor, 0x33FFFFFF);
        outerColor = a.getColor(R.styleable.CameraProgressBar_outerColor, 0xAAFFFFFF);
        innerColor = a.getColor(R.styleable.CameraProgressBar_innerColor, Color.WHITE);
        progressColor = a.getColor(R.styleable.CameraProgressBar_progressColor, 0xFF1AAD19);
        innerRadio = a.getDimension(R.styleable.CameraProgressBar_innerRadio, 25 * density);
        progressWidth = a.getDimension(R.styleable.CameraProgressBar_progressWidth, 5 * density);
        isLongScale = a.getBoolean(R.styleable.CameraProgressBar_isLongScale, true);
        scale = a.getFloat(R.styleable.CameraProgressBar_scale, 1.2f);
        maxProgress = a.getInt(R.styleable.CameraProgressBar_maxProgress, 100);
        progress = a.getInt(R.styleable.CameraProgressBar_progres, 0);
        a.recycle();
        // Fixed in dp, not read from attributes.
        zoomStep = (int) (20 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // At rest the button fills the view divided by scale, so the grown button still fits.
        float factor = isLongScale && isLongClick ? 1f : 1f / scale;
        float outer = Math.min(cx, cy) * factor;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(outerColor);
        canvas.drawCircle(cx, cy, outer, paint);
        paint.setColor(innerColor);
        canvas.drawCircle(cx, cy, Math.min(innerRadio, outer - progressWidth), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressWidth);
        // The stroke is centred on r, so it covers outer − progressWidth to outer. For example,
        // outer 50 and width 15 give r = 42.5 and a band from 35 to 50, and the inner disc gets
        // min(innerRadio, 35).
        float r = outer - progressWidth / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setColor(backgroundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        // Skipping maxProgress ≤ 0 avoids dividing by zero; a progress of zero or less draws only
        // the track.
        if (progress > 0 && maxProgress > 0) {
            paint.setColor(progressColor);
            // Starts at 12 o'clock. Progress 25 of 100 sweeps 90°, and progress 150 of 100 is
            // capped to a full circle.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isLongClick = false;
                lastZoomY = event.getY();
                // If the finger lifts first, ACTION_UP removes this callback, so longClick never
                // runs for a tap.
                postDelayed(longClick, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (onProgressTouchListener != null) {
                    int index = event.getActionIndex();
                    // getActionIndex selects the finger that just went down, not the first one.
                    onProgressTouchListener.onPointerDown(event.getX(index), event.getY(index));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Each zoomStep dragged up zooms in one step, each step down zooms out.
                float dy = event.getY() - lastZoomY;
                // Zoom only counts while held. For example, with zoomStep 60 and lastZoomY 500, a
                // move to 430 gives dy = −70, which reports onZoom(false) and moves the reference
                // to 430. One large move still reports just one step.
                if (isLongClick && Math.abs(dy) >= zoomStep) {
                    lastZoomY = event.getY();
                    if (onProgressTouchListener != null) {
                        onProgressTouchListener.onZoom(dy > 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longClick);
                if (onProgressTouchListener != null) {
                    if (isLongClick) {
                        onProgressTouchListener.onLongClickUp(this);
                    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        onProgressTouchListener.onClick(this);
                    }
                }
                isLongClick = false;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true keeps every later event of the gesture coming to this view.
        return true;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * No bounds check; a negative value draws no arc.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setOnProgressTouchListener(OnProgressTouchListener onProgressTouchListener) {
        this.onProgressTouchListener = onProgressTouchListener;
    }

    public interface OnProgressTouchListener {
        void onClick(CameraProgressBar progressBar);

        void onLongClick(CameraProgressBar progressBar);

        void onLongClickUp(CameraProgressBar progressBar);

        void onPointerDown(float x, float y);

        /**
         * @param out true when zooming out (finger dragged down)
         */
        void onZoom(boolean out);
    }
}
