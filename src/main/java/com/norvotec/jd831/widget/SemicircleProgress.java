/*
 * Draws the upper half of a ring, from 9 o'clock over the top to 3 o'clock, with a track and a
 * fill stroked by the same width and round caps. onMeasure lets the height follow the width.
 * onSizeChanged fits the oval into the view and builds horizontal gradients across it. onDraw
 * strokes the track, then the fill. Progress is final, read once from the attributes.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.norvotec.jd831.R;

/**
 * Upper half ring from left to right, filled to the progress (0 to 100) given in the layout. Track
 * and fill each run a left-to-right gradient; reads the SemicircleProgress attributes.
 */
public class SemicircleProgress extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int bgStartColor;
    private final int bgEndColor;
    private final int progressStartColor;
    private final int progressEndColor;
    private final int progress;

    public SemicircleProgress(Context context) {
        this(context, null);
    }

    public SemicircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SemicircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SemicircleProgress);
        bgStartColor = a.getColor(R.styleable.SemicircleProgress_bg_start_color, Color.LTGRAY);
        bgEndColor = a.getColor(R.styleable.SemicircleProgress_bg_end_color, bgStartColor);
        progressStartColor = a.getColor(R.styleable.SemicircleProgress_progress_start_color, Color.BLUE);
        progressEndColor = a.getColor(R.styleable.SemicircleProgress_progress_end_color, progressStartColor);
        float width = a.getDimension(R.styleable.SemicircleProgress_progress_width,
                10 * getResources().getDisplayMetrics().density);
        // Clamped to 0..100, so 130 draws a full half ring and −5 draws none.
        progress = Math.max(0, Math.min(a.getInt(R.styleable.SemicircleProgress_progress, 0), 100));
        a.recycle();
        // Both paints get the same width, which lets onMeasure and onSizeChanged read it from
        // bgPaint alone.
        for (Paint paint : new Paint[]{bgPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(width);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A half ring is half as high as it is wide.
            int width = getMeasuredWidth();
            // Example: width 400 and stroke 30 give a height of 230, which is half the ring plus
            // room for the caps.
            setMeasuredDimension(width, (int) (width / 2 + bgPaint.getStrokeWidth()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = bgPaint.getStrokeWidth() / 2;
        // Takes the smaller of the radii allowed by the width and by the height. For w 400, h 230
        // and half 15, this is min(185, 200) = 185, so the oval spans 15..385 across and starts at
        // y = 15.
        float radius = Math.min(w / 2f - half, h - 2 * half);
        oval.set(w / 2f - radius, half, w / 2f + radius, half + 2 * radius);
        // Both gradients span the oval's left and right edges, matching the arc's run; CLAMP keeps
        // the end colours on the caps beyond them.
        bgPaint.setShader(new LinearGradient(oval.left, 0, oval.right, 0, bgStartColor, bgEndColor, Shader.TileMode.CLAMP));
        progressPaint.setShader(new LinearGradient(oval.left, 0, oval.right, 0,
                progressStartColor, progressEndColor, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(oval, 180, 180, false, bgPaint);
        if (progress > 0) {
            // 40 percent sweeps 72° from the left end.
            canvas.drawArc(oval, 180, 180f * progress / 100, false, progressPaint);
        }
    }
}
