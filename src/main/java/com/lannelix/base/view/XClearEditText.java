/*
 * EditText that shows a clear icon on the right only while it has focus and holds text, and
 * empties itself when a touch is released over that icon. The focus and text callbacks toggle the
 * icon by swapping only the right compound drawable, so the left, top and bottom drawables from
 * the layout stay as set.
 */
package com.lannelix.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空
 */
public class XClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public XClearEditText(Context context) {
        this(context, null);
    }

    public XClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 布局里设置了右侧图标就用它，否则用系统的清除图标
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is a square as tall as the text size in px; for example, 16 sp text at a scaled
        // density of 3 gives a 48 px square.
        int size = (int) getTextSize();
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 父类构造时也会调用，此时 clearDrawable 还未初始化
        if (clearDrawable != null) {
            setClearIconVisible(hasFocus() && text.length() > 0);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the right padding strip, which includes the icon and its padding,
        // measured from the view's right edge; it counts only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // setText triggers onTextChanged, which hides the icon because the text is now empty.
            setText("");
        }
        // The event still reaches the superclass, so cursor placement and focus handling continue.
        return super.onTouchEvent(event);
    }
}
