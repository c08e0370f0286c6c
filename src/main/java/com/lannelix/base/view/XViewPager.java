/*
 * ViewPager whose swipe paging can be switched off. With slidingEnabled false, both the intercept
 * and touch handlers return false, so swipes go to the children while setCurrentItem still changes
 * pages.
 */
package com.lannelix.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭左右滑动的 ViewPager
 */
public class XViewPager extends ViewPager {

    private boolean slidingEnabled = true;

    public XViewPager(@NonNull Context context) {
        super(context);
    }

    public XViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingEnabled(boolean slidingEnabled) {
        this.slidingEnabled = slidingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is checked first, so the superclass never sees the gesture while sliding is
        // off.
        return slidingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slidingEnabled && super.onTouchEvent(ev);
    }
}
