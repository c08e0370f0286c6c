// Stand-in for WebRTC (org.webrtc; native code, cannot load here): the video view of a call; a plain
// SurfaceView, as no frames arrive. Mirroring flips the view.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1f : 1f);
    }

    /** Nothing was drawn, so there is nothing to clear. */
    public void clearImage() {
    }

    public void release() {
    }
}
