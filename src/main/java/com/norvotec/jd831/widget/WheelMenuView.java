/*
 * Wheel of MenuEntity items; getItemText labels each one with getGnmc().
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norvotec.jd831.bean.MenuEntity;

/**
 * Wheel of MenuEntity items, showing each function name.
 */
public class WheelMenuView extends BaseWheelView<MenuEntity> {

    public WheelMenuView(Context context) {
        super(context);
    }

    public WheelMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getItemText(MenuEntity item) {
        return item.getGnmc();
    }
}
