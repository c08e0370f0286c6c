/*
 * Wheel of UnitEntity items; getItemText labels each one with getDwmc().
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norvotec.jd831.bean.UnitEntity;

/**
 * Wheel of units (UnitEntity), showing each unit name.
 */
public class WheelUnitView extends BaseWheelView<UnitEntity> {

    public WheelUnitView(Context context) {
        super(context);
    }

    public WheelUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelUnitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getItemText(UnitEntity item) {
        return item.getDwmc();
    }
}
