// Stand-in for DKPlayer (not obtainable): global VideoView settings, built with newBuilder().
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {

    /**
     * Only setting kept; DKPlayer's VideoViewConfig also carries many other options.
     */
    final PlayerFactory playerFactory;

    private VideoViewConfig(Builder builder) {
        playerFactory = builder.playerFactory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private PlayerFactory playerFactory;

        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
