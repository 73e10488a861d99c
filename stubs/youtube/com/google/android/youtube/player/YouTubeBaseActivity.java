/*
 * Stand-in for com.google.android.youtube.player (YouTube Android Player API; on no Maven
 * repository): a plain stand-in with only the members this app uses. The activity that hosts a
 * YouTubePlayerView; here a plain Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
