// Stand-in for DKPlayer's VideoView (not obtainable): a FrameLayout that plays a URL through
// Android's android.widget.VideoView (MediaPlayer).
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;

public class VideoView<P> extends FrameLayout {

    private final android.widget.VideoView player;
    private boolean looping;

    public VideoView(Context context) {
        super(context);
        // The configured PlayerFactory is ignored here, unlike DKPlayer, whose VideoView builds
        // its player from that factory.
        player = new android.widget.VideoView(context);
        player.setOnPreparedListener(mp -> mp.setLooping(looping));
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        player.setVideoURI(Uri.parse(url));
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.start();
    }

    public void release() {
        player.stopPlayback();
    }
}
