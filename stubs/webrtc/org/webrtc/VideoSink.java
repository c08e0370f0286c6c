// Stand-in for WebRTC (org.webrtc; native code, cannot load here): where a video track's frames go
// (no frames flow in the stand-in).
package org.webrtc;

public interface VideoSink {
}
