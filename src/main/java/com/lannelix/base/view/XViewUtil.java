/*
 * Converts dp and sp to pixels, adding 0.5 before the int cast to round to the nearest pixel; for
 * example, 2 dp at density 2.75 gives 5.5 + 0.5 = 6 px.
 */
package com.lannelix.base.view;

import android.content.Context;

/**
 * 尺寸换算
 */
public class XViewUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
