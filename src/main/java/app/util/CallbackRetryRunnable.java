/*
 * Replays a failed loadImageWithCallback from the listener's saved fields, always with the default
 * selector as placeholder.
 */
package app.util;

import com.gallevia.R;

class CallbackRetryRunnable implements Runnable {
  final CallbackLoadListener owner;
  CallbackRetryRunnable(CallbackLoadListener callbackLoadListener) {
    this.owner = callbackLoadListener;
  }

  @Override
  public void run() {
    ImageLoader.loadImageWithCallback(owner.context, owner.url, owner.view, R.drawable.ic_photo_s_selector, owner.transform);
  }
}
