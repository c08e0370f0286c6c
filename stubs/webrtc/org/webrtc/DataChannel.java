// Stand-in for WebRTC (org.webrtc; native code, cannot load here): a data channel (the stand-in opens none).
package org.webrtc;

public class DataChannel {
}
