/*
 * Watches a Glide load of a stored image file; when it fails, the file is removed and the same
 * loadImageWithCallback call is scheduled again through CallbackRetryRunnable, which rebuilds it
 * from this listener's fields. Successful loads pass through untouched.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.gallevia.dbOrmLite.model.ImageModel;
import image.RoundedCornersTransform;

import java.io.File;

/**
 * Used only for local-file loads from loadImageWithCallback. On onLoadFailed it deletes the stored file and
 * posts a retry. The retry then loads from the network with the same transform.
 */
class CallbackLoadListener implements RequestListener<Drawable> {
  /**
   * Read back by CallbackRetryRunnable to rebuild the first call; imageModel is used only to find
   * the file to delete.
   */
  final Context context;
  final ImageModel imageModel;
  final String url;
  final ImageView view;
  final RoundedCornersTransform transform;

  CallbackLoadListener(Context context, ImageModel imageModel, String url, ImageView imageView, RoundedCornersTransform _transform) {
    this.context = context;
    this.imageModel = imageModel;
    this.url = url;
    this.view = imageView;
    this.transform = _transform;
  }

  @Override
  public boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean isFirstResource) {
    try {
      File file = new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName());
      if(file.exists()) {
        file.delete();
      }
    } catch(Exception e) { e.getMessage();}

    // Posting to a Handler on the current thread's looper defers the retry until this callback has
    // returned.
    Handler handler = new Handler();
    handler.post(new CallbackRetryRunnable(this));
    // Returning false lets Glide still show the error drawable until the retry finishes.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    return false;
  }
}
