/*
 * Thin wrappers that start an activity by class from a given context, either bare, with a Bundle
 * of extras, or with one string extra. No intent flags are added, so pass an Activity context:
 * starting an activity from other contexts needs FLAG_ACTIVITY_NEW_TASK.
 */
package com.lannelix.base.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class XIntentUtil {

    public static void redirectToNextActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void redirectToNextActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void redirectToNextActivity(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }
}
