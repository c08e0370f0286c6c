// Stand-in for WebRTC (org.webrtc; native code, cannot load here): the shared EGL context (no GL
// rendering in the stand-in; the context only links the factories and renderers).
package org.webrtc;

public class EglBase {

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }

    public interface Context {
    }
}
