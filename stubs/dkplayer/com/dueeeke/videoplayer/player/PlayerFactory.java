// Stand-in for DKPlayer (not obtainable): base type of the player factories set in VideoViewConfig.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
