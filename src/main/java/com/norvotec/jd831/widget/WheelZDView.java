package com.norvotec.jd831.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.norvotec.jd831.bean.ZiDianEntity;

/**
 * Wheel of dictionary entries (ZiDianEntity). Lists of other shapes reuse the bean, so the first
 * name that is set is shown.
 */
public class WheelZDView extends BaseWheelView<ZiDianEntity> {

    public WheelZDView(Context context) {
        super(context);
    }

    public WheelZDView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelZDView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getItemText(ZiDianEntity item) {
        for (String text : new String[]{item.getMc(), item.getBfCxMc(), item.getYwMc(), item.getYhXm(),
                item.getHxpMc(), item.getMbwMc(), item.getDwmc(), item.getZdmc()}) {
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return "";
    }
}
