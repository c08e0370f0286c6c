// Stand-in for WebRTC (org.webrtc; native code, cannot load here): a camera2 capturer; it keeps which
// camera is in use and switches between the device's cameras, but captures no frames.
package org.webrtc;

import android.content.Context;

import java.util.Arrays;

public class Camera2Capturer implements CameraVideoCapturer {

    private final Camera2Enumerator enumerator;
    private String cameraName;

    public Camera2Capturer(Context context, String cameraName, CameraEventsHandler eventsHandler) {
        this.enumerator = new Camera2Enumerator(context);
        this.cameraName = cameraName;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
    }

    @Override
    public void stopCapture() throws InterruptedException {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    /** Moves to the next camera of the device. */
    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("No camera to switch to.");
            }
            return;
        }
        cameraName = names[(Arrays.asList(names).indexOf(cameraName) + 1) % names.length];
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(cameraName));
        }
    }
}
