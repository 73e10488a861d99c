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

import java.io.File;

/**
 * Used only for loads from a locally stored file. On onLoadFailed it deletes that file and posts a fresh
 * loadImage. That call misses the cache and goes to the network.
 */
class RetryingLoadListener implements RequestListener<Drawable> {
  final Context context;
  final ImageModel imageModel;
  final String url;
  final ImageView view;

  RetryingLoadListener(Context context, ImageModel imageModel, String url, ImageView imageView) {
    this.context = context;
    this.imageModel = imageModel;
    this.url = url;
    this.view = imageView;
  }

  @Override
  public boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean isFirstResource) {
    try {
      File file = new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName());
      if(file.exists()) {
        file.delete();
      }
    } catch(Exception e) { e.getMessage();}

    // new Handler() uses the calling thread's Looper. Posting runs the reload after this callback
    // returns.
    Handler handler = new Handler();
    handler.post(new RetryLoadRunnable(this));
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    return false;
  }
}
