// Stand-in for WebRTC (org.webrtc; native code, cannot load here): a video source fed by a capturer (no media).
package org.webrtc;

public class VideoSource {

    private final CapturerObserver capturerObserver = new CapturerObserver() {
    };

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public void dispose() {
    }
}
