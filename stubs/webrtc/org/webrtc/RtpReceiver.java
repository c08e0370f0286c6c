// Stand-in for WebRTC (org.webrtc; native code, cannot load here): the receiving side of a track (no media here).
package org.webrtc;

public class RtpReceiver {
}
