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
 * Used only for local-file loads from loadImageResized. On onLoadFailed it deletes the stored file and
 * posts a retry. The retry keeps the original width and size texts, so it goes to the network at
 * the same target size.
 */
class ResizeLoadListener implements RequestListener<Drawable> {
  final Context context;
  final ImageModel imageModel;
  final String url;
  final ImageView view;
  final int width;
  final String widthText, heightText;

  ResizeLoadListener(Context context, ImageModel imageModel, String url, ImageView imageView, int _width, String width, String height) {
    this.context = context;
    this.imageModel = imageModel;
    this.url = url;
    this.view = imageView;
    this.width = _width;
    this.widthText = width;
    this.heightText = height;
  }

  @Override
  public boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean isFirstResource) {
    try {
      File file = new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName());
      if(file.exists()) {
        file.delete();
      }
    } catch(Exception e) { e.getMessage();}

    // new Handler() binds to the calling thread's Looper. The retry runs after this callback has
    // returned.
    Handler handler = new Handler();
    handler.post(new ResizeRetryRunnable(this));
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    return false;
  }
}
