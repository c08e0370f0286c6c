// Stand-in for WebRTC (org.webrtc; native code, cannot load here): renderer types.
package org.webrtc;

public class RendererCommon {

    /** Events of a renderer (first frame, resolution); none happen without media. */
    public interface RendererEvents {
    }
}
