/*
 * Singleton front for one private SharedPreferences file named by NAME. The file is fetched from
 * the Application on each call, so it works only after XBaseApp.onCreate has run. Writes use
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.lannelix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannelix.base.XBaseApp;

/**
 * 应用的键值缓存（SharedPreferences）
 */
public class XShareCacheUtils {

    private static final String NAME = "x_share_cache";
    private static final XShareCacheUtils INSTANCE = new XShareCacheUtils();

    public static XShareCacheUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return XBaseApp.instance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有缓存时返回 ""
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        // Same as putString; both names write the same key.
        putString(key, value);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
