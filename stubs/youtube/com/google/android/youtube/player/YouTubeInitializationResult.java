/*
 * Stand-in for com.google.android.youtube.player (YouTube Android Player API; on no Maven
 * repository): a plain stand-in with only the members this app uses. The outcome of
 * YouTubePlayer.Provider.initialize.
 */
package com.google.android.youtube.player;

/**
 * The library's enum also has SUCCESS, SERVICE_MISSING and other values; only this one exists
 * here.
 */
public enum YouTubeInitializationResult {
    /** The developer key is refused (by the real player; this stand-in initializes for any key). */
    DEVELOPER_KEY_INVALID
}
