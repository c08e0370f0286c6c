package com.norvotec.jd831.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView for use inside a ScrollView: it measures all its items, so it never scrolls itself.
 */
public class XListViewForScrollView extends ListView {

    public XListViewForScrollView(Context context) {
        super(context);
    }

    public XListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XListViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST size the spec can carry lets the list take the height of every item.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
