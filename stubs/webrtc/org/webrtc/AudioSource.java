// Stand-in for WebRTC (org.webrtc; native code, cannot load here): the microphone source (no media).
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
