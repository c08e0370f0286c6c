// Stand-in for WebRTC (org.webrtc; native code, cannot load here): a camera capturer that can switch cameras.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {

    void switchCamera(CameraSwitchHandler switchEventsHandler);

    /** Camera open/close/error events (none are raised by the stand-in). */
    interface CameraEventsHandler {
    }

    interface CameraSwitchHandler {

        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}
