package com.norvotec.jd831.widget;

import android.graphics.Color;

public class ColorsUtils {

    /**
     * Blends each ARGB channel linearly: fraction 0 gives startColor and 1 gives endColor. At 0.5,
     * red going from 0 to 255 gives 127, because the cast truncates.
     */
    public static int getGradient(float fraction, int startColor, int endColor) {
        int startA = Color.red(startColor);
        int endA = Color.red(endColor);
        int startB = Color.blue(startColor);
        int endB = Color.blue(endColor);
        int startC = Color.green(startColor);
        int endC = Color.green(endColor);
        int startD = Color.alpha(startColor);
        int endD = Color.alpha(endColor);

        int red = (int) (startA + fraction * (endA - startA));
        int blue = (int) (startB + fraction * (endB - startB));
        int green = (int) (startC + fraction * (endC - startC));
        int alpha = (int) (startD + fraction * (endD - startD));
        return Color.argb(alpha, red, green, blue);
    }
}
