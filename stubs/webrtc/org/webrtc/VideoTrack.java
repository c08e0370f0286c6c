// Stand-in for WebRTC (org.webrtc; native code, cannot load here): a video track and the sinks
// (renderers) attached to it (no frames flow).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {

    private final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id) {
        super(id);
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    @Override
    public void dispose() {
        sinks.clear();
    }

    @Override
    String kind() {
        return "video";
    }
}
