// Stand-in for WebRTC (org.webrtc; native code, cannot load here): video decoders (no media is decoded).
package org.webrtc;

public class DefaultVideoDecoderFactory {

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
