// Stand-in for WebRTC (org.webrtc; native code, cannot load here): video encoders (no media is encoded).
package org.webrtc;

public class DefaultVideoEncoderFactory {

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
