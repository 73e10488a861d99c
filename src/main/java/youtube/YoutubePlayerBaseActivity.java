/*
 * Leaves player setup to the subclass, which supplies its player view and handles success; only
 * failure has a shared handler here.
 */
package youtube;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import app.util.ToastUtils;

/**
 * YouTube播放Activity父类: the subclass names its player view and loads the video once the
 * player is ready. A player that cannot start is reported in a toast.
 */
public abstract class YoutubePlayerBaseActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    protected abstract YouTubePlayer.Provider getPlayerView();

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // The toast shows the result's enum name, not a translated message.
        ToastUtils.show(this, result.toString());
    }
}
