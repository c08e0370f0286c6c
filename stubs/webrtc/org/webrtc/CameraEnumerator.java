// Stand-in for WebRTC (org.webrtc; native code, cannot load here): lists the device's cameras.
package org.webrtc;

public interface CameraEnumerator {

    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);
}
