/*
 * Replays a failed loadImageResized with the listener's saved width and size texts, using the
 * default selector as placeholder.
 */
package app.util;

import com.gallevia.R;

class ResizeRetryRunnable implements Runnable {
  final ResizeLoadListener owner;
  ResizeRetryRunnable(ResizeLoadListener resizeLoadListener) {
    this.owner = resizeLoadListener;
  }

  @Override
  public void run() {
    ImageLoader.loadImageResized(owner.context, owner.url, owner.view, R.drawable.ic_photo_s_selector, owner.width, owner.widthText, owner.heightText);
  }
}
