/*
 * Paints a signature with a finger. Finished strokes are kept as pixels in the strokes bitmap, and
 * the stroke in progress is kept as path. onDraw layers the background colour, the bitmap, and the
 * live path. Each ACTION_UP draws path onto strokeCanvas and resets it. The bitmap only exists
 * after onSizeChanged, so strokes finished before the view has a size are not kept. Changing pen
 * width or colour affects the live path and later strokes; committed strokes keep the look they
 * were drawn with.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: draws the finger's strokes over a plain background and hands them out as a bitmap.
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path path = new Path();
    /**
     * 已完成的笔画，透明底
     */
    private Bitmap strokes;
    /**
     * Draws into strokes; both are replaced together in onSizeChanged.
     */
    private Canvas strokeCanvas;
    /**
     * Never drawn into strokes, only under them in onDraw and getSignBitMap, so changing it needs
     * no redraw of the strokes.
     */
    private int backColor = Color.TRANSPARENT;
    private float lastX;
    private float lastY;
    /**
     * Set by any move or lift and cleared only by clear(), so a bare tap counts as signed.
     */
    private boolean touched = false;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(10);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects zero or negative sizes, so the old bitmap is kept until a
        // real size arrives.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Strokes drawn so far are kept, anchored at the top left.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (strokes != null) {
            canvas.drawBitmap(strokes, 0, 0, null);
        }
        strokes = bitmap;
        strokeCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backColor);
        if (strokes != null) {
            canvas.drawBitmap(strokes, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the moves of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line through the midpoints of successive touch points.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                if (strokeCanvas != null) {
                    // Committed only when the bitmap exists.
                    strokeCanvas.drawPath(path, paint);
                }
                // Reset after committing, so onDraw doesn't draw the same stroke from both the
                // bitmap and the path.
                path.reset();
                touched = true;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 清空画板
     */
    public void clear() {
        if (strokes != null) {
            // Keeps the bitmap and its size and clears only its pixels.
            strokes.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        touched = false;
        invalidate();
    }

    /**
     * 是否已签名
     */
    public boolean getTouched() {
        return touched;
    }

    /**
     * 签名图片（背景色加笔画），画板还没有大小时为 null
     */
    public Bitmap getSignBitMap() {
        if (strokes == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(strokes.getWidth(), strokes.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // SRC writes backColor with its alpha as given, so a transparent background yields a
        // transparent image under the strokes.
        canvas.drawColor(backColor, PorterDuff.Mode.SRC);
        canvas.drawBitmap(strokes, 0, 0, null);
        return bitmap;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
    }

    public void setPaintWidth(int paintWidth) {
        // Doesn't invalidate, so the live path shows the new width at the next touch event.
        paint.setStrokeWidth(paintWidth);
    }

    public void setPenColor(int penColor) {
        paint.setColor(penColor);
    }
}
