// Stand-in for WebRTC (org.webrtc; native code, cannot load here): an SDP offer or answer as text.
package org.webrtc;

public class SessionDescription {

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    public enum Type {
        OFFER, ANSWER
    }
}
