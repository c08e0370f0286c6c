// Stand-in for WebRTC (org.webrtc; native code, cannot load here): an audio track (no media).
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {

    AudioTrack(String id) {
        super(id);
    }

    @Override
    String kind() {
        return "audio";
    }
}
