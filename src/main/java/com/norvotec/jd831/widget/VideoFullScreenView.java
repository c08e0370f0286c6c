package com.norvotec.jd831.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that fills the space its layout gives it instead of keeping the video's aspect ratio.
 */
public class VideoFullScreenView extends VideoView {

    public VideoFullScreenView(Context context) {
        super(context);
    }

    public VideoFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFullScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
