package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.gallevia.dbOrmLite.model.ImageModel;

import java.io.File;

/**
 * Used only for loads from a locally stored file. On a() it deletes that file and posts a fresh
 * loadImage. That call misses the cache and goes to the network.
 */
class RetryingLoadListener implements i2.d_2<Drawable> {
  final Context context;
  final ImageModel imageModel;
  final String url;
  final ImageView view;

  RetryingLoadListener(Context context, ImageModel imageModel, String str, ImageView imageView) {
    this.context = context;
    this.imageModel = imageModel;
    this.url = str;
    this.view = imageView;
  }

  @Override
  public boolean a(r1.p_2 glideException, Object obj, j2.h_2<Drawable> target, boolean isFirstResource) {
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
  public boolean b(Drawable drawable, Object obj, j2.h_2<Drawable> target, o1.a_2 dataSource, boolean isFirstResource) {
    return false;
  }
}
