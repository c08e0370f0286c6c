/*
 * Wheel of CodeNameEntity items; getItemText gives the base wheel each item's getName() as its
 * label.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norvotec.jd831.bean.CodeNameEntity;

/**
 * Wheel of CodeNameEntity items, showing each name.
 */
public class WheelCodeView extends BaseWheelView<CodeNameEntity> {

    public WheelCodeView(Context context) {
        super(context);
    }

    public WheelCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getItemText(CodeNameEntity item) {
        return item.getName();
    }
}
