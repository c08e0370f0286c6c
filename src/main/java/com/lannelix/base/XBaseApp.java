/*
 * Application subclass that, at startup, stores itself in a static field, initializes xUtils and,
 * from Android 8.0 on, registers a high-importance notification channel. It also owns the list of
 * live activities that XBase2Activity adds to in onCreate and removes from in onDestroy. Both
 * static accessors read through the stored instance, so they work only after onCreate has run.
 */
package com.lannelix.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Application 的基类
 */
public class XBaseApp extends Application {

    /**
     * Notifications must use this id to go into the channel registered in onCreate.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "channel_831";
    public static final String NOTIFICATION_CHANNEL_NAME = "系统消息";

    private static XBaseApp instance;
    /**
     * Activity 栈，XBaseActivity 在 onCreate 中加入、onDestroy 中移除
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that instance() and getActivities() work for code that runs
        // during or after startup.
        instance = this;
        // 初始化 xUtils（网络请求、注解）
        x.Ext.init(this);
        // 通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, hence the version check around this
            // block.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public static XBaseApp instance() {
        return instance;
    }

    public static List<Activity> getActivities() {
        // Returns the live, mutable list and not a copy, so callers add and remove directly;
        // before onCreate sets instance this throws NullPointerException.
        return instance.activities;
    }
}
