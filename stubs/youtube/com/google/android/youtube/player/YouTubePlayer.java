/*
 * Stand-in for com.google.android.youtube.player (YouTube Android Player API; on no Maven
 * repository): a plain stand-in with only the members this app uses. The player that a
 * YouTubePlayerView hands to its OnInitializedListener.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Shows the video with this id and starts it. */
    void loadVideo(String videoId);

    /** Something that can create a player (YouTubePlayerView). */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
