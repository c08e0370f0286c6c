/*
 * Blends two ARGB colors by interpolating each channel in a straight line between them.
 */
package com.norvotec.jd831.widget;

import android.graphics.Color;

public class ColorsUtils {

    public static int getGradient(float fraction, int startColor, int endColor) {
        int startRed = Color.red(startColor);
        int endRed = Color.red(endColor);
        int startBlue = Color.blue(startColor);
        int endBlue = Color.blue(endColor);
        int startGreen = Color.green(startColor);
        int endGreen = Color.green(endColor);
        int startAlpha = Color.alpha(startColor);
        int endAlpha = Color.alpha(endColor);

        // Each channel is start plus fraction times the difference, cut toward zero. A fraction of
        // 0 gives startColor, 1 gives endColor, and fractions outside that range are not clamped.
        // For example, red going from 0 to 255 at 0.5 gives 127.
        int red = (int) (startRed + fraction * (endRed - startRed));
        int blue = (int) (startBlue + fraction * (endBlue - startBlue));
        int green = (int) (startGreen + fraction * (endGreen - startGreen));
        int alpha = (int) (startAlpha + fraction * (endAlpha - startAlpha));
        return Color.argb(alpha, red, green, blue);
    }
}
