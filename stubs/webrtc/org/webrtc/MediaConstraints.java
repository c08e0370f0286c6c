// Stand-in for WebRTC (org.webrtc; native code, cannot load here): constraints for sources and
// offers/answers; the stand-in has none to apply.
package org.webrtc;

public class MediaConstraints {
}
