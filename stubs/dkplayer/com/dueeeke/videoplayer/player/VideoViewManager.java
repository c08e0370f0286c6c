// Stand-in for DKPlayer (not obtainable): holds the global VideoViewConfig.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    static VideoViewConfig config;

    public static void setConfig(VideoViewConfig config) {
        VideoViewManager.config = config;
    }
}
