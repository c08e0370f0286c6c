/*
 * Callback that reports an item's position together with untyped data.
 */
package com.norvotec.jd831.utils;

public interface OnItemDataListener {

    void onItemDataListener(int pos, Object data);
}
