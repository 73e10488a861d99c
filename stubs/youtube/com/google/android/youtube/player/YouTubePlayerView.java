/*
 * Stand-in for com.google.android.youtube.player (YouTube Android Player API; on no Maven
 * repository): a plain stand-in with only the members this app uses. No video is streamed: the view
 * shows which video the player was asked to play ("YouTube <id>").
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the library view, which throws unless its context is a YouTubeBaseActivity, this stub
 * accepts any Context, and its player's loadVideo only updates a centred label.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView screen;
    private String videoId;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Reports a player at once, whatever the developer key (no Google service checks it here). The
     * player keeps the video it was playing across calls, which is reported as wasRestored.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                videoId = id;
                screen.setText(TextUtils.isEmpty(id) ? "YouTube" : "YouTube " + id);
            }
        }, videoId != null);
    }
}
