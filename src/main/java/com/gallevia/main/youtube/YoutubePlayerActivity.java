/*
 * Plays a single YouTube video whose id comes from the launching intent or, after recreation, from
 * saved state. onStart initializes the player view with an API key from string resources. The
 * success callback loads the video only for a player that was not restored.
 */
package com.gallevia.main.youtube;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.gallevia.R;

import youtube.YoutubePlayerBaseActivity;

public class YoutubePlayerActivity extends YoutubePlayerBaseActivity {
    private String videoId = "";

    @BindView(R.id.youtube_player_page_view)
    YouTubePlayerView youtubePlayerPageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_player_page);

        ButterKnife.bind(this);

        // When no id is found, onCreate returns early and videoId stays "". That empty id is what
        // loadVideo later receives.
        if(savedInstanceState == null) {
            if(getIntent().getStringExtra("VideoID") == null) {
                return;
            } else {
                videoId = getIntent().getStringExtra("VideoID");
            }
        } else {
            if(savedInstanceState.getString("VideoID") == null) {
                return;
            } else {
                videoId = savedInstanceState.getString("VideoID");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same "VideoID" key that onCreate reads back.
        outState.putString("VideoID", videoId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        youtubePlayerPageView.initialize(getString(R.string.google_api_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean restored){
        // When restored is true, the player has resumed its earlier state. Calling loadVideo again
        // would start the video over.
        if(!restored){
            player.loadVideo(videoId);
        }
    }

    /**
     * Supplies the bound view as the player provider to the base class.
     */
    @Override
    protected YouTubePlayer.Provider getPlayerView(){
        return youtubePlayerPageView;
    }
}
