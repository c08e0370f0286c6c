// Stand-in for DKPlayer's IjkPlayer factory (not obtainable; IjkPlayer is native): selects the
// player; here every VideoView plays through Android's own MediaPlayer.
package com.dueeeke.videoplayer.ijk;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
