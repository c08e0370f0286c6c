// Stand-in for WebRTC (org.webrtc; native code, cannot load here): carries camera frames to a
// capturer (no frames flow in the stand-in).
package org.webrtc;

public class SurfaceTextureHelper {

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
