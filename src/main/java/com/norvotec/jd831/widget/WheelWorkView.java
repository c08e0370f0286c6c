/*
 * Wheel of WorksEntity items; getItemText chooses between two name fields for the label.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.norvotec.jd831.bean.WorksEntity;

/**
 * Wheel of workers (WorksEntity), showing each name.
 */
public class WheelWorkView extends BaseWheelView<WorksEntity> {

    public WheelWorkView(Context context) {
        super(context);
    }

    public WheelWorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelWorkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getItemText(WorksEntity item) {
        return TextUtils.isEmpty(item.getYhXm()) ? item.getZrrxm() : item.getYhXm();
    }
}
