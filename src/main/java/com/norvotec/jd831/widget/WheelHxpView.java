/*
 * Wheel of HxpEntity items; getItemText picks the label for each item from one of two name fields.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.norvotec.jd831.bean.HxpEntity;

/**
 * Wheel of chemicals (HxpEntity), showing the chemical name.
 */
public class WheelHxpView extends BaseWheelView<HxpEntity> {

    public WheelHxpView(Context context) {
        super(context);
    }

    public WheelHxpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelHxpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getItemText(HxpEntity item) {
        return TextUtils.isEmpty(item.getHxpMc()) ? item.getMc() : item.getHxpMc();
    }
}
