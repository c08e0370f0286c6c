/*
 * Draws a vertical picker wheel of PlaceTypeEntity rows and lets the user drag, fling or tap it so
 * that one row settles in the center slot. A single scroll offset, moveDistance, drives
 * everything: findItemsToShow turns it into the rows held in toShowItems and each row's draw
 * offset, and onDraw paints those rows between two center lines under white fade bands. Drags
 * change the offset on the UI thread, while flings and the settle animation run as messages and
 * runnables on a HandlerThread created in onAttachedToWindow, so the offset, toShowItems and the
 * row offsets are shared by both threads. Listener callbacks are posted back to the main looper.
 * setData, or onMeasure after a height change, must rebuild the rows before they can be
 * positioned.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PlaceTypeEntity;

import java.util.ArrayList;

/**
 * Positions are pixels from the top of the view; a row drawn at y + move is centered when that
 * value equals controlHeight / 2 - unitHeight / 2, which is 150 for 7 rows of 50.
 */
public class WheelPlaceTypeView extends View {
    private static final String TAG = "WheelView";
    private static final int REFRESH_VIEW = 0x001;
    /**
     * 点击距离
     */
    private static final int CLICK_DISTANCE = 2;

    //以下是滚动处理所用
    /**
     * 滚动处理器
     */
    private Handler moveHandler;
    /**
     * Backs moveHandler; a new thread is started on every attach and quit on detach.
     */
    private HandlerThread moveHandlerThread;
    /**
     * 滚动状态中
     */
    private boolean isScrolling = false;
    /**
     * 手指上次点击的Y坐标
     */
    private int downY;
    /**
     * Y of the previous touch event; ACTION_MOVE scrolls by the change from it, while downY stays
     * at the press point for the tap and fling decisions.
     */
    private int lastY;
    /**
     * 手指按下的时间
     */
    private long downTime = 0;
    /**
     * 屏幕的密度
     */
    private float density = 1.0f;
    /**
     * 脱手后的滚动处理。每次滚动的距离
     */
    private int slowMoveSpeed = 1;
    /**
     * 判定为单击的最大移动距离
     */
    private int clickDistance = CLICK_DISTANCE;
    /**
     * 判定为单击的最长按下时间
     */
    private int clickTimeout = 100;
    /**
     * 每个item处理类
     */
    private ArrayList<ItemObject> itemList = new ArrayList<ItemObject>();
    /**
     * 实际绘制在视图上的item
     */
    private ItemObject[] toShowItems;
    /**
     * 数据
     */
    private ArrayList<PlaceTypeEntity> dataList = new ArrayList<PlaceTypeEntity>();
    /**
     * 当前移动的距离
     */
    private int moveDistance;
    /**
     * 控制线条的颜色
     */
    private int lineColor = Color.BLACK;
    /**
     * 控制 线条笔
     */
    private Paint linePaint;
    /**
     * 控制 线条高度
     */
    private float lineHeight = 2;
    /**
     * 默认抬起动画的选中index
     */
    private int defaultIndex;
    /**
     * 普通字体大小
     */
    private float normalFont = 14;
    /**
     * 选中的字体大小
     */
    private float selectedFont = 22;
    /**
     * 控制整个控件的宽度
     */
    private float controlWidth;
    /**
     * 控制整个控件的高度
     */
    private float controlHeight;
    //上一次测量的高度
    private float lastMeasuredHeight;
    /**
     * 控制每个条目的显示高度
     */
    private float unitHeight = 50;
    /**
     * 控制显示条目的数量
     */
    private int itemNumber = 7;
    /**
     * 控制普通条目的颜色
     */
    private int normalColor = Color.BLACK;
    /**
     * 控制选中条目的颜色
     */
    private int selectedColor = Color.RED;
    /**
     * 控制轮子条目的点击
     */
    private boolean isEnable = true;
    /**
     * 停下来以后自动carry到边界
     */
    private boolean noEmpty = true;
    /**
     * 控制轮子条目的循环显示（最下面和最上面连起来）
     */
    private boolean isCyclic = true;
    /**
     * 实际生效的循环属性，数据不足时为false
     */
    private boolean _isCyclic = true;
    /**
     * 是否在清理之前的选项
     */
    private boolean isClearing = false;
    /**
     * 滚轮滚动监听
     */
    private OnSelectListener onSelectListener;
    /**
     * 消息处理
     */
    private Handler callbackHandler;
    /**
     * 速度框
     */
    private VelocityTracker mVelocityTracker;
    /**
     * 快速滑动的速度阈值
     */
    private int mMinimumFlingVelocity;
    /**
     * Passed to computeCurrentVelocity, so fling speed, and with it goOnLimit, is capped.
     */
    private int mMaximumFlingVelocity;
    /**
     * Delay in milliseconds between fling refresh messages and between settle steps in slowMove.
     */
    private static final int GO_ON_REFRESH_INTERVAL_MILLIS = 10;
    /**
     * 非等速的滚动速率望具体看下面的Interpolator
     */
    Interpolator goonInterpolator = new DecelerateInterpolator(2f);
    /**
     * 滚动时间
     */
    private static final int SHOWTIME = 200;
    /**
     * 当前的滚动时间
     */
    private int showTime = 0;
    /**
     * 本次滚动的距离
     */
    private int goOnDistance;
    /**
     * 用来限制滚动距离
     */
    int goOnLimit;
    /**
     * 滚动的方向
     */
    private int goOnMove;
    /**
     * 当前是否在滚动
     */
    private boolean isGoOnMove = false;
    /**
     * Message codes for GoOnHandler: REFRESH advances the fling one step, END starts the settle,
     * INTERRUPTED stops the fling where it is.
     */
    private static final int GO_ON_MOVE_REFRESH = 10010;
    private static final int GO_ON_MOVE_END = GO_ON_MOVE_REFRESH + 1;
    private static final int GO_ON_MOVE_INTERRUPTED = GO_ON_MOVE_END + 1;
    /**
     * 单次匀速移动默认的滚动距离
     */
    private static final int MOVE_NUMBER = 1;
    /**
     * 滚动距离的倍数
     */
    private static final int SLOW_MOVE_SPEED = MOVE_NUMBER;

    public WheelPlaceTypeView(Context context) {
        super(context);
        // Attributes are read before initData so rows use the configured unitHeight; the data list
        // is still empty here, so no rows exist yet.
        init(context, null);
        initData();
    }

    public WheelPlaceTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        initData();
    }

    public WheelPlaceTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        initData();
    }

    private void init(Context context, AttributeSet attrs) {
        //初始化自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        // Truncated to whole pixels, so row positions i * unitHeight stay integers.
        unitHeight = (int) typedArray.getDimension(R.styleable.WheelView_unitHeight, unitHeight);
        itemNumber = typedArray.getInt(R.styleable.WheelView_itemNumber, itemNumber);
        normalFont = typedArray.getDimension(R.styleable.WheelView_normalTextSize, normalFont);
        selectedFont = typedArray.getDimension(R.styleable.WheelView_selectedTextSize, selectedFont);
        normalColor = typedArray.getColor(R.styleable.WheelView_normalTextColor, normalColor);
        selectedColor = typedArray.getColor(R.styleable.WheelView_selectedTextColor, selectedColor);
        lineColor = typedArray.getColor(R.styleable.WheelView_lineColor, lineColor);
        lineHeight = typedArray.getDimension(R.styleable.WheelView_lineHeight, lineHeight);
        // With noEmpty false the noEmpty() method returns at once, so taps in the middle of the
        // center slot do not snap and slowMove skips its final snap.
        noEmpty = typedArray.getBoolean(R.styleable.WheelView_noEmpty, true);
        isEnable = typedArray.getBoolean(R.styleable.WheelView_isEnable, true);
        isCyclic = typedArray.getBoolean(R.styleable.WheelView_isCyclic, true);
        typedArray.recycle();

        //获得屏幕分辨率
        density = context.getResources().getDisplayMetrics().density;
        // Settle step per tick: one density-scaled pixel, never below 1; at density 2.75 it is 2.
        slowMoveSpeed = Math.max(1, (int) ((float)SLOW_MOVE_SPEED * density));
        // The compound assignment casts back to int, so 2 at density 2.75 becomes 5 pixels.
        clickDistance *= density;
        //初始化总控制高度
        controlHeight = itemNumber * unitHeight;
        //初始化显示的条目数量
        toShowItems = new ItemObject[itemNumber + 2];
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // The tap test in ACTION_UP compares the press duration against this timeout.
        clickTimeout = ViewConfiguration.getTapTimeout();
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Callbacks go through the main looper because findItemsToShow and noEmpty also run on the
        // scroll thread.
        callbackHandler=new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fling and settle work runs on this low priority thread; slowMove sleeps on it between
        // steps, so later messages wait until a settle finishes.
        moveHandlerThread = new HandlerThread("goOnHandlerThread");
        moveHandlerThread.setPriority(Thread.MIN_PRIORITY);
        moveHandlerThread.start();
        moveHandler = new GoOnHandler(moveHandlerThread.getLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        if(null != moveHandlerThread){
            if(moveHandlerThread.isAlive()){
                // Quitting drops queued fling messages; moveHandler is nulled so slowMove, the
                // touch path and the clamp path skip posting until the next attach creates a new
                // thread.
                moveHandlerThread.quit();
                moveHandler = null;
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * 设置循环属性
     */
    private void _setIsCyclic(boolean isCyclic) {
        // Cyclic display needs at least one row per slot, itemNumber + 2; then a slot index i +
        // start stays below twice the list size, so findItemsToShow wraps it with one subtraction.
        // Seven visible rows need 9 entries.
        if (dataList.size() < itemNumber + 2) {
            _isCyclic = false;
        } else {
            _isCyclic = isCyclic;
        }
    }

    /**
     * 松手后的惯性滚动
     */
    private synchronized void goonMove(int speed, long distance) {
        // showTime restarts so the interpolator replays from 0. The limit is |speed| / 10 pixels,
        // so 3000 px/s gives 300; a fling in the same direction as the stored goOnMove adds to the
        // old limit, which only GO_ON_MOVE_END clears.
        showTime = 0;
        int number = Math.abs(speed/10);
        if (goOnMove * distance > 0) {
            //方向相同
            goOnLimit += number;
        } else {
            goOnLimit = number;
        }
        // Only the sign of distance is used later, to choose the scroll direction.
        goOnMove = (int) distance;
        isGoOnMove = true;
        moveHandler.sendEmptyMessage(GO_ON_MOVE_REFRESH);
    }

    /**
     * 滚动事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //在不是允许的时候，屏蔽一切事件
        if (!isEnable) {
            // Returning true while disabled still consumes the whole gesture, so it is not passed
            // on.
            return true;
        }

        if (mVelocityTracker == null) {
            // One tracker per gesture; ACTION_UP recycles it and sets the field back to null, so
            // the next event obtains a fresh one.
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);

        int y = (int) ev.getY();
        //获取ev的状态
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Keeps scrolling parents from intercepting the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                //判断是不是正在滚动
                if (isScrolling) {
                    //正在滚动，把滚动去掉，
                    isGoOnMove = false;
                    // Dropping queued REFRESH messages and sending INTERRUPTED stops a running
                    // fling where it is, on the scroll thread.
                    if (moveHandler != null){
                        moveHandler.removeMessages(GO_ON_MOVE_REFRESH);
                        moveHandler.sendEmptyMessage(GO_ON_MOVE_INTERRUPTED);
                    }
                }
                isScrolling = true;
                downY = (int) ev.getY();
                lastY = (int) ev.getY();
                //标记按下的时间，这样抬手时候能判断是否是单击
                downTime = System.currentTimeMillis();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //标记可以用来计算速度
                isGoOnMove = false;
                isScrolling = true;
                // Scrolls by the change since the last event, so the rows follow the finger;
                // clearing isGoOnMove above makes any fling tick still queued end at its next
                // step.
                actionMove(y - lastY);
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP: {
                //用抬起的位置与点击位置比较判断是否单击
                final long movedTime = System.currentTimeMillis() - downTime;
                final VelocityTracker velocityTracker = mVelocityTracker;
                // 1000 mean compute units
                velocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                // Pixels per second, capped at mMaximumFlingVelocity; positive means the finger
                // moved down.
                int yVelocity = (int) velocityTracker.getYVelocity();
                //判断手是否是抬起的瞬间 还有速度代表着在运动
                if (Math.abs(yVelocity) > mMinimumFlingVelocity) {
                    //进入滚动过度处理
                    goonMove(yVelocity, y - downY);
                } else {
                    //处理单击事件
                    if((Math.abs(y-downY) <= clickDistance) && (movedTime <= clickTimeout)){
                        // A tap above the center, or in the top third of the center slot, moves
                        // the content down by a third of a unit. slowMove then settles it, so the
                        // item above comes to the center. With itemNumber 7 and unitHeight 50 this
                        // is downY <= 166.
                        if ((downY < (1.0f / 3) * unitHeight + (itemNumber / 2) * unitHeight) && downY > 0) {
                            actionMove((int) (unitHeight / 3));
                            slowMove((int) (unitHeight / 3));
                        } else if ((downY > controlHeight - (1.0f / 3) * unitHeight - (itemNumber / 2) * unitHeight) && downY < controlHeight) {
                            actionMove(-(int) (unitHeight / 3));
                            slowMove(-(int) (unitHeight / 3));
                        } else {
                            // A tap in the middle third of the center slot, between 167 and 183 in
                            // that example, keeps the current row and only snaps it.
                            noEmpty(y - downY);
                        }
                    }else{
                        //处理滑动停止事件
                        slowMove(y - downY);
                    }
                    // Only this branch clears isScrolling; after a fling it stays true until
                    // GoOnHandler handles END or INTERRUPTED.
                    isScrolling = false;
                }

                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            }
            default:
                break;
        }
        return true;
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Makes drawList skip drawing while itemList is emptied and refilled.
        isClearing = true;
        itemList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            ItemObject item = new ItemObject();
            // id is the index in dataList, and it is what listeners and getSelected report.
            item.id = i;
            item.setItemText(dataList.get(i).getCslxLxmc());
            item.setWork(dataList.get(i));
            item.x = 0;
            // Rows are laid end to end from 0, so unitHeight must already be final; onMeasure
            // calls this again after a height change for that reason.
            item.y = (int) (i * unitHeight);
            itemList.add(item);
        }
        isClearing = false;
        // Cyclic mode is decided again for the new row count.
        _setIsCyclic(isCyclic);
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //当由于控件指定高度为wrap_content或者match_parent（同时外部容器大小无法适应指定高度），将会用默认高度计算
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST only shrinks: a nonzero bound below the current controlHeight replaces it and
        // unitHeight becomes a truncated even share; a larger bound leaves both as they are.
        if (mode == MeasureSpec.AT_MOST) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            if (size < controlHeight && size != 0) {
                controlHeight = size;
                unitHeight = (int) ((float) size / itemNumber);
            }
        } else if (mode == MeasureSpec.EXACTLY){
            // An exact height is always taken; 400 px with 7 rows gives unitHeight 57 while
            // controlHeight stays 400.
            int size = MeasureSpec.getSize(heightMeasureSpec);
            controlHeight = size;
            unitHeight = (int) ((float) size / itemNumber);
        }
        // Width is the spec size in every mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) controlHeight);
        // Rows are rebuilt only when the height changed, including the first measure since
        // lastMeasuredHeight starts at 0. The selection is restored by id when one is found, else
        // by defaultIndex.
        if(Math.abs(lastMeasuredHeight - controlHeight) > 0.1){
            int selected = getSelected();
            initData();
            if(selected != -1) {
                setDefault(selected);
            }else {
                setDefault(defaultIndex);
            }
            lastMeasuredHeight = controlHeight;
        }
    }

    /**
     * 绘制所有控件
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read on each draw because the lines, the mask and the text centering all use
        // controlWidth.
        controlWidth = getWidth();
        //绘制线条
        drawLine(canvas);
        //绘制列表
        drawList(canvas);
        //绘制遮罩
        drawMask(canvas);
    }

    /**
     * 绘制内容分割线
     */
    private void drawLine(Canvas canvas) {
        // Built on the first draw from the colors and sizes read in init.
        if (linePaint == null) {
            linePaint = new Paint();
            linePaint.setColor(lineColor);
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(lineHeight);
        }
        //中间的2条分割线

        canvas.drawLine(0, controlHeight / 2 - unitHeight / 2 + lineHeight, controlWidth, controlHeight / 2 - unitHeight / 2 + lineHeight, linePaint);
        // This line and the one above sit lineHeight inside the center slot's edges; with
        // controlHeight 350, unitHeight 50 and lineHeight 2 they are at 152 and 198.
        canvas.drawLine(0, controlHeight / 2 + unitHeight / 2 - lineHeight, controlWidth, controlHeight / 2 + unitHeight / 2 - lineHeight, linePaint);
    }

    /**
     * 绘制列表字符串
     */
    private synchronized void drawList(Canvas canvas) {
        if(isClearing){
            return;
        }
        // findItemsToShow refills the slots under this same lock, so the scroll thread cannot
        // change them halfway through a draw.
        synchronized (toShowItems) {
            for (ItemObject item : toShowItems) {
                if (item != null) {
                    // The measured width is the limit used when ellipsizing the text.
                    item.drawSelf(canvas, getMeasuredWidth());
                }
            }
        }
    }

    /**
     * 绘制遮罩
     * 遮罩完成上下渐变的云层效果
     */
    private void drawMask(Canvas canvas) {
        // The top band covers the rows above the center slot, 0 to 150 for 7 rows of 50, going
        // from opaque white at the edge to partly see-through white at the slot; shader and paint
        // are created on every draw.
        Shader shader = new LinearGradient(0, 0, 0, (itemNumber / 2) * unitHeight, 0xFFFFFFFF, 0xC0FFFFFF, Shader.TileMode.MIRROR);
        Paint paint = new Paint();
        paint.setShader(shader);
        canvas.drawRect(0, 0, controlWidth, (itemNumber / 2) * unitHeight, paint);

        // The bottom band mirrors it from the slot's lower edge to the bottom, 200 to 350 in the
        // same example.
        Shader bottomShader = new LinearGradient(0, controlHeight - (itemNumber / 2) * unitHeight, 0, controlHeight, 0xC0FFFFFF, 0xFFFFFFFF, Shader.TileMode.MIRROR);
        Paint bottomPaint = new Paint();
        bottomPaint.setShader(bottomShader);
        canvas.drawRect(0, controlHeight - (itemNumber / 2) * unitHeight, controlWidth, controlHeight, bottomPaint);
    }

    /**
     * 拖动后，自动回到中间位置
     */
    private void noEmpty(int MOVED) {
        //地步不支持没有空白
        if (!noEmpty) {
            return;
        }
        // Holds the slot lock while choosing; findItemsToShow takes the same lock again, which
        // Java monitors allow.
        synchronized (toShowItems) {
            //先找到所有项
            findItemsToShow();
            //寻找哪一项是被选中的项
            for (final ItemObject item : toShowItems) {
                if (item != null && item.selected()) {
                    // A row already in the selected band is moved exactly onto the target in one
                    // jump, and endSelect is posted for it.
                    int itemMove = (int) item.moveToSelected();
                    onEndSelecting(item);
                    defaultMove(itemMove);
                    return;
                }
            }
            //按滑动方向寻找可选中的项
            if (MOVED > 0) {
                // With no row in the band, the topmost row within one unit of the target is chosen
                // when MOVED is positive and the bottommost for any other value, including 0.
                for (int i = 0; i < toShowItems.length; i++) {
                    if (toShowItems[i] != null && toShowItems[i].couldSelected()) {
                        int itemMove = (int) toShowItems[i].moveToSelected();
                        onEndSelecting(toShowItems[i]);
                        defaultMove(itemMove);
                        break;
                    }
                }
            } else {
                for (int i = toShowItems.length - 1; i >= 0; i--) {
                    if (toShowItems[i] != null && toShowItems[i].couldSelected()) {
                        int itemMove = (int) toShowItems[i].moveToSelected();
                        onEndSelecting(toShowItems[i]);
                        defaultMove(itemMove);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 完成选择
     */
    private void onEndSelecting(final ItemObject toShowItem) {
        if (onSelectListener != null) {
            // The row is captured, so the callback reports the row chosen now even if the slots
            // change before it runs on the main thread.
            callbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSelectListener.endSelect(toShowItem.id, toShowItem.getWork());
                }
            });
        }
    }

    /**
     * 移动；正负代表着2个滚动方向。
     */
    private void actionMove(int move) {
        try {
            // A positive move lowers moveDistance and shifts the content down. Exceptions are
            // dropped.
            moveDistance -= move;
            findItemsToShow();
            // invalidate is for the UI thread; actionThreadMove below uses postInvalidate instead.
            invalidate();
        } catch (Exception e) {
        }
    }

    /**
     * 移动；正负代表着2个滚动方向。用在滚动线程中
     */
    private void actionThreadMove(int move) {
        try {
            moveDistance -= move;
            findItemsToShow();
            // postInvalidate because this runs on the scroll thread.
            postInvalidate();
        } catch (Exception e) {
        }
    }

    /**
     * 看看有哪些应该被显示的
     * 1. 越过边界要变位置
     * 2. 每个item要看看应该是什么moveY
     */
    private void findItemsToShow() {
        if (_isCyclic) {
            //限制moveDistance到一个范围内，因为是永远滚不完的，所以要限制这个值
            if (moveDistance > unitHeight * itemList.size()) {
                moveDistance %= ((int) unitHeight * itemList.size());
            } else if (moveDistance < 0) {
                moveDistance = moveDistance % ((int) unitHeight * itemList.size()) + ((int) unitHeight * itemList.size());
            }
            //***下面为了加速获取 开始条目位置***
            //move<=（距离顶部距离）
            float move = moveDistance + itemList.get(0).y;
            //获取开始条目id
            int start = (int) Math.abs(move / unitHeight);
            //move_curr为开始条目位置时的move-距离
            int move_curr = (int) (move - (unitHeight * start));
            synchronized (toShowItems) {
                // The itemNumber + 2 slots include the rows cut by the top and bottom edges. Slot
                // i holds row i + start, wrapped once, drawn at i * unitHeight - move_curr; with
                // 10 rows of 50 and moveDistance 120, start is 2, move_curr 20, and slot 3 shows
                // row 5 at 130.
                for (int i = 0; i < toShowItems.length; i++) {
                    //一个item一个item的看
                    int index = i + start;
                    //如果越界
                    if (index < 0) {
                        index = index + itemList.size();
                    } else if (index >= itemList.size()) {
                        index = index - itemList.size();
                    }
                    toShowItems[i] = itemList.get(index);
                    // The modulo term cancels y: it is -start rows for an unwrapped index and size
                    // - start rows for a wrapped one, so y + move is the slot's own position
                    // either way.
                    toShowItems[i].move((int) (unitHeight * ((i - index) % itemList.size())) - move_curr);
                }
            }
        } else {
            //控制一下中心位置能出去的区域
            if (moveDistance > unitHeight * itemList.size() - (itemNumber / 2) * unitHeight - unitHeight) {
                // The offset is clamped so the first or last row can reach the center but not pass
                // it; with 7 visible rows and 10 rows of 50 the range is -150 to 300. Hitting
                // either end also stops a running fling.
                moveDistance = (int) (unitHeight * itemList.size() - (itemNumber / 2) * unitHeight - unitHeight);
                if (moveHandler != null) {
                    moveHandler.removeMessages(GO_ON_MOVE_REFRESH);
                    moveHandler.sendEmptyMessage(GO_ON_MOVE_INTERRUPTED);
                }
            } else if (moveDistance < -(itemNumber / 2) * unitHeight) {
                moveDistance = (int) (-(itemNumber / 2) * unitHeight);
                if (moveHandler != null) {
                    moveHandler.removeMessages(GO_ON_MOVE_REFRESH);
                    moveHandler.sendEmptyMessage(GO_ON_MOVE_INTERRUPTED);
                }
            }
            //***下面为了加速获取 开始条目位置***
            if (itemList != null && !itemList.isEmpty() && itemList.get(0) != null) {
                //move<=（距离顶部距离）
                int move = moveDistance + itemList.get(0).y;
                //获取开始条目id
                int start = (int) (move / unitHeight);
                //move_curr为开始条目位置时的move-距离
                int move_curr = (int) (move - (unitHeight * start));
                // The offset can be negative here and start truncates toward zero, so move_curr
                // can be negative too. With moveDistance -150, start is -3, slots 0 to 2 stay
                // empty and slot 3 shows row 0 in the center.
                synchronized (toShowItems) {
                    for (int i = 0; i < toShowItems.length; i++) {
                        //一个item一个item的看
                        int index = i + start;
                        if (index < 0 || index >= itemList.size()) {
                            //如果越界
                            index = -1;
                        }
                        // Slots past either end of the list are set to null, which drawing and the
                        // selection scans skip.
                        if (index == -1) {
                            toShowItems[i] = null;
                        } else {
                            toShowItems[i] = itemList.get(index);
                            toShowItems[i].move((int) (unitHeight * (i - index)) - move_curr);
                        }
                    }
                }
            }
        }
        // When a listener is set and the center slot holds a row, a selecting callback is posted;
        // the slot is read again when it runs, so it reports the row there at that time.
        if (onSelectListener != null) {
            if (toShowItems[itemNumber / 2] != null) {
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ItemObject item = toShowItems[itemNumber / 2];
                        if (item != null) {
                            onSelectListener.selecting(item.id, item.getWork());
                        }
                    }
                });
            }
        }
    }


    /**
     * 缓缓移动到目标位置
     */
    private synchronized void slowMove(final int MOVED) {
        // Does nothing after detach, when moveHandler is null.
        if (moveHandler == null) {
            return;
        }
        // On the scroll thread this finds the distance to the target row, steps the offset by
        // slowMoveSpeed every 10 ms and ends with noEmpty for the exact snap.
        moveHandler.post(new Runnable() {
            @Override
            public void run() {
                // Slots are refreshed first so the selection checks see current row offsets.
                findItemsToShow();
                int itemSelected = getSelected();
                int move = 0;
                // getSelected returns an id, which is also the row's index in itemList. Without a
                // selected row the nearest candidate in the MOVED direction is used, as in
                // noEmpty; if none is found the distance stays 0 and the loop is skipped.
                if (itemSelected != -1) {
                    move = (int) itemList.get(itemSelected).moveToSelected();
                } else {
                    synchronized (toShowItems) {
                        if (MOVED > 0) {
                            for (int i = 0; i < toShowItems.length; i++) {
                                if (toShowItems[i] != null && toShowItems[i].couldSelected()) {
                                    move = (int) toShowItems[i].moveToSelected();
                                    break;
                                }
                            }
                        } else {
                            for (int i = toShowItems.length - 1; i >= 0; --i) {
                                if (toShowItems[i] != null && toShowItems[i].couldSelected()) {
                                    move = (int) toShowItems[i].moveToSelected();
                                    break;
                                }
                            }
                        }
                    }
                }
                //区分方向，让速度等于方向*移动距离
                int distance = move > 0 ? move : (move * -1);
                int direction = move > 0 ? 1 : -1;
                int speed = slowMoveSpeed;
                //刷新
                while (distance != 0) {
                    distance -= speed;
                    if (distance < 0) {
                        move = distance + speed;
                        moveDistance -= move * direction;
                        findItemsToShow();
                        postInvalidate();
                        try {
                            Thread.sleep(GO_ON_REFRESH_INTERVAL_MILLIS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;
                    } else {
                        moveDistance -= speed * direction;
                        findItemsToShow();
                        postInvalidate();
                        try {
                            Thread.sleep(GO_ON_REFRESH_INTERVAL_MILLIS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Places the chosen row exactly and posts endSelect; with the noEmpty attribute
                // off it returns at once and nothing is posted.
                noEmpty(MOVED);
            }
        });

    }

    /**
     * 默认的动画：滚到正中间
     */
    private void defaultMove(int move) {
        // Jumps in one step with no animation; postInvalidate lets this run on either thread.
        moveDistance -= move;
        findItemsToShow();
        postInvalidate();
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList<PlaceTypeEntity> dataList) {
        // The given list is kept by reference; rows are rebuilt but not positioned, which
        // refreshData or the next onMeasure does.
        this.dataList = dataList;
        initData();

    }

    /**
     * 设置数据并重新绘制
     */
    public void refreshData(ArrayList<PlaceTypeEntity> dataList) {
        setData(dataList);
        // Positions the new rows at the current offset, which is not reset, so the scroll position
        // carries over.
        findItemsToShow();
        invalidate();
    }


    /*** 获取列表中当前选中条目的ID*/
    public int getSelected() {
        // Depends on each row's textRect, made on its first draw, so this returns -1 before the
        // view is drawn and whenever no row is in the selected band.
        synchronized (toShowItems) {
            for (ItemObject item : toShowItems) {
                if (item != null && item.selected()) {
                    return item.id;
                }
            }
        }
        return -1;
    }



    /*** 获取列表中当前选中条目的名称*/
    public String getSelectedText() {
        synchronized (toShowItems) {
            for (ItemObject item : toShowItems) {
                if (item != null && item.selected()) {
                    return item.getItemText();
                }
            }
        }
        // Empty when nothing is selected, by the same rule as getSelected.
        return "";
    }

    /**
     * 获取列表中当前选中条目
     */
    public PlaceTypeEntity getWork() {
        synchronized (toShowItems) {
            for (ItemObject item : toShowItems) {
                if (item != null && item.selected()) {
                    return item.getWork();
                }
            }
        }
        return null;
    }

    /**
     * 是否在滚动
     */
    public boolean isScrolling() {
        // True from touch down until a release without a fling, or until a fling ends or is
        // interrupted.
        return isScrolling;
    }

    /**
     * 控件是否启动
     */
    public boolean isEnable() {
        return isEnable;
    }

    /**
     * 控制启用
     */
    public void setEnable(boolean isEnable) {
        // Only touch input is gated; setDefault and the data setters still move the wheel.
        this.isEnable = isEnable;
    }

    /**
     * 设定默认的move
     */
    public void setDefault(int defaultIndex) {
        // Stored before the range check, so onMeasure can apply it later once rows exist.
        this.defaultIndex = defaultIndex;
        if (defaultIndex > itemList.size() - 1) {
            return;
        }
        // Resetting all offsets gives a known layout; rows outside the slots keep move 0, so their
        // y alone gives the distance. With 7 rows of 50, index 5 has moveToSelected 150 - 250 =
        // -100 and moveDistance becomes 100.
        moveDistance = 0;
        for (ItemObject item : itemList) {
            item.move = 0;
        }
        findItemsToShow();
        defaultMove((int) itemList.get(defaultIndex).moveToSelected());
    }

    public int getListSize() {
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }

    public String getItemText(int position) {
        if (itemList == null) {
            return "";
        }
        // position is an index into itemList, the same number listeners receive as id.
        return itemList.get(position).getItemText();
    }

    /**
     * 滚轮滚动监听
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // Callbacks arrive on the main thread; selecting follows repositions with a row in the
        // center slot, endSelect follows a snap in noEmpty.
        this.onSelectListener = onSelectListener;
    }

    /**
     * 自定义视图列表条目的接口
     */
    public interface OnSelectListener {
        /**
         * 条目选中结束
         *
         * @param id 当前选中条目的ID
         * @param work 当前选中条目的数据
         */
        void endSelect(int id, PlaceTypeEntity work);

        /**
         * 条目选中中
         *
         * @param id 当前选中条目的ID
         * @param work 当前选中条目的数据
         */
        void selecting(int id, PlaceTypeEntity work);
    }

    /**
     * 每项对象
     */
    private class ItemObject {
        int id = 0;
        private String itemText = "";
        private PlaceTypeEntity area;
        /**
         * x stays 0 as set by initData; y is the row's base position, index * unitHeight.
         */
        int x = 0;
        int y = 0;
        /**
         * Set by findItemsToShow, so y + move is where the row is drawn.
         */
        int move = 0;
        private TextPaint textPaint;
        private Rect textRect;
        /**
         * True until the ellipsized text is cached; setItemText sets it again.
         */
        private boolean shouldRefreshTextPaint = true;
        private String showText = "";

        public void drawSelf(Canvas canvas, int maxWidth) {
            // isInView allows a row one unit above the top, so rows sliding in are drawn.
            if (!isInView()) {
                //不绘制不在视野内的项
                return;
            }
            //不提前声明这个 很容易最后屏幕空白
            if (textPaint == null) {
                textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
            }
            //不提前声明这个 很容易最后屏幕空白
            if (textRect == null) {
                textRect = new Rect();
            }
            // A row within one unit of the center grows from normalFont toward selectedFont as it
            // nears the target; with sizes 14 and 22 and unitHeight 50, a row 25 px away gets 18.
            if (couldSelected()) {
                textPaint.setColor(selectedColor);
                //渐变
                float moveToSelected = moveToSelected();
                float distance = moveToSelected > 0 ? moveToSelected : (moveToSelected * -1);
                float sizeRange = selectedFont - normalFont;
                float sizeGrowth = sizeRange * (1 - distance / unitHeight);
                float size = normalFont + sizeGrowth;
                textPaint.setTextSize(size);
            } else {
                textPaint.setColor(normalColor);
                textPaint.setTextSize(normalFont);
            }
            //条目高度小于字号的时候自动缩小字体
            if (unitHeight < Math.max(selectedFont, normalFont)) {
                // For rows shorter than the larger font, every row uses unitHeight minus both line
                // widths, whatever its distance.
                textPaint.setTextSize(unitHeight - 2 * lineHeight);
            }

            // The truncated text from ellipsize is kept apart from itemText, so getItemText and
            // getSelectedText return the full text. The result is only cached when both fonts
            // are equal. Otherwise it is recomputed on every draw because the size changes.
            if (shouldRefreshTextPaint) {
                showText = (String) TextUtils.ellipsize(itemText, textPaint, maxWidth, TextUtils.TruncateAt.END);
                textPaint.getTextBounds(showText, 0, showText.length(), textRect);
                if (selectedFont == normalFont) {
                    shouldRefreshTextPaint = false;
                }
            }
            // Centers the measured bounds horizontally in the view and vertically in the row by
            // placing the baseline half the text height below the row's middle.
            canvas.drawText(showText,
                    x + controlWidth / 2 - textRect.width() / 2.0f,
                    y + move + unitHeight / 2.0f + textRect.height() / 2.0f, textPaint);
        }

        /**
         * 是否在视野内
         */
        public synchronized boolean isInView() {
            // Visible when y + move is from -unitHeight to controlHeight.
            if (y + move > controlHeight) {
                return false;
            } else if ((y + move) + unitHeight < 0) {
                return false;
            }
            return true;
        }

        /**
         * 移动多少距离
         */
        public synchronized void move(int move) {
            this.move = move;
        }

        /**
         * 判断能否选中
         */
        public synchronized boolean couldSelected() {
            // Candidate when y + move lies strictly within one unit of the center slot's top,
            // (itemNumber / 2) * unitHeight; 100 to 200 for 7 rows of 50.
            if ((y + move <= (itemNumber / 2) * unitHeight - unitHeight)) {
                return false;
            } else if ((y + move >= (itemNumber / 2) * unitHeight + unitHeight)) {
                return false;
            }
            return true;
        }

        /**
         * 是否处于设定的选中位置
         */
        public synchronized boolean selected() {
            // textRect comes from a draw, so an undrawn row is never selected.
            if (this.textRect == null) {
                return false;
            }
            // The band is the center slot's top plus or minus half of unitHeight minus the text
            // height; with unitHeight 50 and text 20 px high it is 135 to 165, within 15 px of the
            // target.
            if ((y + move >= (itemNumber / 2) * unitHeight - unitHeight / 2.0f + textRect.height() / 2.0f)
                    && (y + move <= (itemNumber / 2) * unitHeight + unitHeight / 2.0f - textRect.height() / 2.0f)) {
                return true;
            }
            return false;
        }

        public String getItemText() {
            return itemText;
        }

        public void setItemText(String itemText) {
            // Forces the ellipsized text to be rebuilt on the next draw.
            shouldRefreshTextPaint = true;
            this.itemText = itemText;
        }

        /**
         * 当前位置离为选中位置还有多远
         */
        public synchronized float moveToSelected() {
            // Positive means the row must move down; passing the value to defaultMove places the
            // row exactly, since moveDistance -= move shifts every row down by move.
            return (controlHeight / 2 - unitHeight / 2) - (y + move);
        }

        public PlaceTypeEntity getWork() {
            return area;
        }

        public void setWork(PlaceTypeEntity area) {
            this.area = area;
        }
    }

    /**
     * 滚动线程中的消息处理
     */
    private class GoOnHandler extends Handler {
        GoOnHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // move is the distance already applied, so each tick scrolls only the increase.
            int move = goOnDistance;
            switch (msg.what) {
                case GO_ON_MOVE_REFRESH:
                    showTime++;
                    // DecelerateInterpolator(2f) gives 1 - (1 - t)^4, so most of goOnLimit is
                    // covered early; with goOnLimit 300 the first tick covers 5 px.
                    goOnDistance = (int) (goonInterpolator.getInterpolation((float) showTime / SHOWTIME) * goOnLimit);
                    // The sign follows the fling direction; as in actionMove, a positive value
                    // moves rows down.
                    actionThreadMove(goOnMove > 0 ? (goOnDistance - move) : ((goOnDistance - move) * -1));
                    // The fling ends after SHOWTIME ticks, when a touch clears isGoOnMove, or
                    // after the first 40 ticks once a step is smaller than slowMoveSpeed.
                    if (showTime >= SHOWTIME || !isGoOnMove) {
                        //动画结束了 ，开始结束状态
                        isGoOnMove = false;
                        moveHandler.sendEmptyMessage(GO_ON_MOVE_END);
                    } else if (showTime < 40 || Math.abs(move - goOnDistance) >= slowMoveSpeed) { //已经是很慢了就没必要刷的那么频繁
                        //等一会再来一下
                        moveHandler.sendEmptyMessageDelayed(GO_ON_MOVE_REFRESH, GO_ON_REFRESH_INTERVAL_MILLIS);
                    } else {
                        //动画结束了 ，开始结束状态
                        isGoOnMove = false;
                        moveHandler.sendEmptyMessage(GO_ON_MOVE_END);
                    }
                    break;
                case GO_ON_MOVE_END:
                    // Only the sign of the argument matters to slowMove, so the settle scans in
                    // the fling's direction.
                    slowMove(goOnMove > 0 ? slowMoveSpeed : (slowMoveSpeed * -1));
                    isScrolling = false;
                    isGoOnMove = false;
                    goOnDistance = 0;
                    // Clearing goOnLimit makes the next fling start from its own speed alone.
                    goOnLimit = 0;
                    break;
                case GO_ON_MOVE_INTERRUPTED:
                    moveDistance += goOnMove > 0 ? (goOnDistance - move) : ((goOnDistance - move) * -1);
                    goOnDistance = 0;
                    // The rows are re-laid at the offset reached and no settle is started, so the
                    // touch or clamp that sent this decides what happens next.
                    isScrolling = false;
                    isGoOnMove = false;
                    findItemsToShow();
                    postInvalidate();
                    break;
                default:
                    break;
            }
        }

    }

    public int getItemNumber() {
        return itemNumber;
    }

    /**
     * 动态改变items条目数量
     */
    public void setItemNumber(int itemNumber) {
        // controlHeight becomes the new row count times the current unitHeight; requestLayout then
        // lets onMeasure fit both to the parent's spec.
        this.itemNumber = itemNumber;
        //初始化总控制高度
        controlHeight = itemNumber * unitHeight;
        //初始化显示的条目数量
        toShowItems = new ItemObject[itemNumber + 2];
        // The stored height is reset so that onMeasure rebuilds item positions even when the
        // measured height stays the same.
        lastMeasuredHeight = 0;
        requestLayout();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        // The effective mode still depends on the data size, and rows follow it on the next
        // findItemsToShow call.
        _setIsCyclic(isCyclic);
    }

}
