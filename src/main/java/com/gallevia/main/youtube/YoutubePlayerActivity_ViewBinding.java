/*
 * Looks up the player view of YoutubePlayerActivity by id and assigns it to the activity's field.
 * Lookup fails if the view is missing or of another type. unbind clears the field.
 */
package com.gallevia.main.youtube;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.gallevia.R;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
  private YoutubePlayerActivity target;

  public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target, View source) {
    this.target = target;

    target.youtubePlayerPageView = Utils.findRequiredViewAsType(source, R.id.youtube_player_page_view, "field 'youtubePlayerPageView'", YouTubePlayerView.class);
  }

  @Override
  public void unbind() {
    YoutubePlayerActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youtubePlayerPageView = null;
  }
}
