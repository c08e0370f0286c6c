/*
 * Callback for a tapped list item, passing the item and its position.
 */
package com.norvotec.jd831.widget;

public interface OnRecycleItemClickListener {
    void onItemClick(Object ob, int position);
}
