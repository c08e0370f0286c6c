// Stand-in for WebRTC (org.webrtc; native code, cannot load here): results of creating and setting SDP.
package org.webrtc;

public interface SdpObserver {

    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
