// Stand-in for WebRTC (org.webrtc; native code, cannot load here): base of audio and video tracks.
package org.webrtc;

public abstract class MediaStreamTrack {

    private final String id;
    private boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }

    public void dispose() {
    }

    abstract String kind();
}
