/*
 * Wheel whose items are their own labels; getSelectedText returns the selected string through the
 * base class's getWork.
 */
package com.norvotec.jd831.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel of plain strings.
 */
public class WheelStringView extends BaseWheelView<String> {

    public WheelStringView(Context context) {
        super(context);
    }

    public WheelStringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelStringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getItemText(String item) {
        return item;
    }

    /**
     * 当前选中的文字，没有数据时为 null
     */
    public String getSelectedText() {
        return getWork();
    }
}
