/*
 * Binds the player activity's single VideoPlayer field to the view with id my_VideoPlayer and sets
 * it back to null on unbind. A second unbind throws, because the target is already null.
 */
package com.selmevia.speed.player;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;
import com.yc.video.player.VideoPlayer;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // This lookup is required: if the view is missing or is not a VideoPlayer, it throws an
    // exception that names videoPlayer.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.my_VideoPlayer, "field 'videoPlayer'", VideoPlayer.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
