/*
 * Replays a failed loadImage from the listener's saved fields, using the default selector as
 * placeholder.
 */
package app.util;

import com.gallevia.R;

class RetryLoadRunnable implements Runnable {
  final RetryingLoadListener owner;

  RetryLoadRunnable(RetryingLoadListener retryingLoadListener) {
    this.owner = retryingLoadListener;
  }

  @Override
  public void run() {
    ImageLoader.loadImage(owner.context, owner.url, owner.view, R.drawable.ic_photo_s_selector);
  }
}
