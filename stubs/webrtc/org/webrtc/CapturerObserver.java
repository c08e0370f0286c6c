// Stand-in for WebRTC (org.webrtc; native code, cannot load here): takes a capturer's frames into a
// VideoSource (no frames flow in the stand-in).
package org.webrtc;

public interface CapturerObserver {
}
