/*
 * Draws a scrolling column of items from a single int, offset, from which both drawing and the
 * selection are derived. While dragging, touch moves offset directly. A tap, a fling or settle
 * then animates it through the OverScroller, and computeScroll copies the scroller's position back
 * each frame. setData, setDefault and onMeasure reset offset to a whole row, and in cyclic mode
 * offset is unbounded and indices wrap.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.norvotec.jd831.R;

import java.util.ArrayList;

/**
 * Vertical wheel picker shared by the Wheel*View classes; the item in the center slot is the
 * selection. Subclasses only say which text an item shows. Reads the WheelView attributes.
 */
public abstract class BaseWheelView<T> extends View {

    private ArrayList<T> dataList = new ArrayList<>();
    /**
     * 滚动距离，第 i 项居中时为 i * unitHeight
     */
    private int offset;
    /**
     * Remembered so a later setData can start at it; setDefault only moves the wheel when the
     * index already fits the data.
     */
    private int defaultIndex;
    private int itemNumber = 7;
    private int unitHeight;
    private float normalTextSize;
    private float selectedTextSize;
    private int normalTextColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private int lineColor = Color.LTGRAY;
    private float lineHeight;
    private boolean isEnable = true;
    private boolean isCyclic;
    private boolean noEmpty = true;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private int downY;
    private int lastY;
    private boolean dragged;

    public BaseWheelView(Context context) {
        this(context, null);
    }

    public BaseWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        unitHeight = (int) (40 * density);
        normalTextSize = 14 * scaled;
        selectedTextSize = 16 * scaled;
        lineHeight = density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        itemNumber = a.getInt(R.styleable.WheelView_itemNumber, itemNumber);
        unitHeight = (int) a.getDimension(R.styleable.WheelView_unitHeight, unitHeight);
        normalTextSize = a.getDimension(R.styleable.WheelView_normalTextSize, normalTextSize);
        selectedTextSize = a.getDimension(R.styleable.WheelView_selectedTextSize, selectedTextSize);
        normalTextColor = a.getColor(R.styleable.WheelView_normalTextColor, normalTextColor);
        selectedTextColor = a.getColor(R.styleable.WheelView_selectedTextColor, selectedTextColor);
        lineColor = a.getColor(R.styleable.WheelView_lineColor, lineColor);
        lineHeight = a.getDimension(R.styleable.WheelView_lineHeight, lineHeight);
        isEnable = a.getBoolean(R.styleable.WheelView_isEnable, true);
        isCyclic = a.getBoolean(R.styleable.WheelView_isCyclic, false);
        noEmpty = a.getBoolean(R.styleable.WheelView_noEmpty, true);
        a.recycle();
        // An even count has no middle slot, so 6 becomes 7.
        if (itemNumber % 2 == 0) {
            itemNumber++;
        }
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 条目显示的文字
     */
    protected abstract String getItemText(T item);

    public void setData(ArrayList<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        scroller.forceFinished(true);
        // The default index is clamped into the list: with defaultIndex 5 and three items the
        // wheel starts on index 2, and an empty list gives offset 0.
        offset = Math.max(0, Math.min(defaultIndex, this.dataList.size() - 1)) * unitHeight;
        invalidate();
    }

    /**
     * 默认选中项，可在 setData 之前调用
     */
    public void setDefault(int defaultIndex) {
        this.defaultIndex = defaultIndex;
        if (defaultIndex >= 0 && defaultIndex < dataList.size()) {
            scroller.forceFinished(true);
            offset = defaultIndex * unitHeight;
            invalidate();
        }
    }

    /**
     * 当前选中项的下标，没有数据时为 -1
     */
    public int getSelected() {
        if (dataList.isEmpty()) {
            return -1;
        }
        // Rounds offset to the nearest row, then wraps it: with unitHeight 100 and five items,
        // offset -150 rounds to -1 and floorMod gives 4.
        return Math.floorMod(Math.round((float) offset / unitHeight), dataList.size());
    }

    /**
     * 当前选中项，没有数据时为 null
     */
    public T getWork() {
        int selected = getSelected();
        return selected == -1 ? null : dataList.get(selected);
    }

    private boolean cyclic() {
        // Wrapping only makes sense when the list fills more than the visible slots.
        return isCyclic && dataList.size() > itemNumber;
    }

    private int clamp(int value) {
        if (cyclic()) {
            return value;
        }
        // Non-cyclic offset stays between the first and last rows; with an empty list the upper
        // bound is negative and the result is 0.
        return Math.max(0, Math.min(value, (dataList.size() - 1) * unitHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int height = itemNumber * unitHeight;
        if (mode == MeasureSpec.EXACTLY || (mode == MeasureSpec.AT_MOST && size > 0 && size < height)) {
            // The slots share the given height; the selection keeps its index.
            int selected = Math.max(getSelected(), 0);
            height = size;
            // With 7 slots and 300 px, unitHeight becomes 42; the floor of 1 keeps later divisions
            // by unitHeight from hitting zero.
            unitHeight = Math.max(1, size / itemNumber);
            offset = selected * unitHeight;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Top edge of the center slot; the two divider lines frame it and are drawn even when
        // there is no data.
        float centerTop = (getHeight() - unitHeight) / 2f;
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineHeight);
        canvas.drawLine(0, centerTop, width, centerTop, linePaint);
        canvas.drawLine(0, centerTop + unitHeight, width, centerTop + unitHeight, linePaint);
        int size = dataList.size();
        if (size == 0) {
            return;
        }
        // One extra row above and two below the visible slots cover rows cut off at the edges:
        // with 7 slots, unitHeight 100 and offset 250, rows -2 to 7 are visited.
        int first = Math.floorDiv(offset, unitHeight) - itemNumber / 2 - 1;
        for (int i = first; i <= first + itemNumber + 2; i++) {
            if (!cyclic() && (i < 0 || i >= size)) {
                continue;
            }
            // Row i sits i rows below the center slot, shifted up by offset, so the row at offset
            // / unitHeight lands in the center.
            float top = centerTop + i * unitHeight - offset;
            // Text grows and darkens as the item nears the center slot.
            float closeness = Math.max(0f, 1f - Math.abs(top - centerTop) / unitHeight);
            // closeness is 1 in the center and 0 a full row away; a row half a row off gets the
            // size halfway between the two and, at exactly 0.5, the normal color.
            textPaint.setTextSize(normalTextSize + (selectedTextSize - normalTextSize) * closeness);
            textPaint.setColor(closeness > 0.5f ? selectedTextColor : normalTextColor);
            // floorMod maps negative cyclic indices back into the list, e.g. -1 to the last item.
            String text = getItemText(dataList.get(Math.floorMod(i, size)));
            text = TextUtils.ellipsize(text == null ? "" : text, textPaint, width, TextUtils.TruncateAt.END).toString();
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centers the glyphs vertically: ascent is negative, so subtracting half of ascent
            // plus descent moves the baseline down from the row's middle.
            float baseline = top + unitHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, (width - textPaint.measureText(text)) / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true even here means a disabled or empty wheel still consumes the touch.
        if (!isEnable || dataList.isEmpty()) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag; forcing the scroller to
                // finish stops any running fling where it is.
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                downY = y;
                lastY = y;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(y - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    // A finger moving down raises y and lowers offset, so the items follow the
                    // finger.
                    offset = clamp(offset - (y - lastY));
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in px per second, capped at the system's maximum fling speed; the
                // tracker is recycled here so each gesture gets a new one.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (!dragged && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the center slot moves that way by the tapped rows.
                    float centerTop = (getHeight() - unitHeight) / 2f;
                    // A tap inside the center slot gives 0 rows, one just below it 1 and one just
                    // above it -1; CANCEL never counts as a tap.
                    int rows = (int) Math.floor((y - centerTop) / unitHeight);
                    settle(offset + rows * unitHeight);
                } else if (dragged && Math.abs(velocity) > minFlingVelocity) {
                    // Half of the int range bounds a cyclic fling without overflow; velocity is
                    // negated because offset moves opposite to the finger.
                    int min = cyclic() ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic() ? Integer.MAX_VALUE / 2 : (dataList.size() - 1) * unitHeight;
                    scroller.fling(0, offset, 0, -velocity, 0, 0, min, max);
                    postInvalidateOnAnimation();
                } else {
                    settle(offset);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 滚到离 target 最近的条目
     */
    private void settle(int target) {
        int end = clamp(target);
        // Rounds to the nearest row: with unitHeight 100, 130 ends at 100 and 150 at 200; without
        // noEmpty the wheel may stop between rows.
        if (noEmpty) {
            end = clamp(Math.round((float) end / unitHeight) * unitHeight);
        }
        scroller.startScroll(0, offset, 0, end - offset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            // A fling is not snapped, so when it ends off a row this starts a short settle onto
            // the nearest one.
            if (scroller.isFinished() && noEmpty && offset % unitHeight != 0) {
                settle(offset);
            }
            postInvalidateOnAnimation();
        }
    }
}
