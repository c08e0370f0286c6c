package com.norvotec.jd831.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView for use inside a ScrollView: it measures all its rows, so it never scrolls itself.
 */
public class XGridViewForScrollView extends GridView {

    public XGridViewForScrollView(Context context) {
        super(context);
    }

    public XGridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XGridViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST size the spec can carry lets the grid take the height of every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
