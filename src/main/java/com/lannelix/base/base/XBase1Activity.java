/*
 * Landscape variant of XBase2Activity: only the orientation handed to the base onCreate changes,
 * and everything else is inherited.
 */
package com.lannelix.base.base;

import android.content.pm.ActivityInfo;

import androidx.viewbinding.ViewBinding;

/**
 * 手写签名页的基类：与 XBase2Activity 相同，但为横屏，签名区更宽
 *
 * @param <T> ViewBinding
 */
public abstract class XBase1Activity<T extends ViewBinding> extends XBase2Activity<T> {

    @Override
    protected int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }
}
