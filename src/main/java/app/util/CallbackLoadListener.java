package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.gallevia.dbOrmLite.model.ImageModel;
import image.RoundedCornersTransform;

import java.io.File;

/**
 * Used only for local-file loads from loadImageWithCallback. On a() it deletes the stored file and
 * posts a retry. The retry then loads from the network with the same transform.
 */
class CallbackLoadListener implements i2.d_2<Drawable> {
  final Context context;
  final ImageModel imageModel;
  final String url;
  final ImageView view;
  final RoundedCornersTransform transform;

  CallbackLoadListener(Context context, ImageModel imageModel, String str, ImageView imageView, RoundedCornersTransform _transform) {
    this.context = context;
    this.imageModel = imageModel;
    this.url = str;
    this.view = imageView;
    this.transform = _transform;
  }

  @Override
  public boolean a(r1.p_2 glideException, Object obj, j2.h_2<Drawable> target, boolean isFirstResource) {
    try {
      File file = new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName());
      if(file.exists()) {
        file.delete();
      }
    } catch(Exception e) { e.getMessage();}

    // new Handler() binds to the calling thread's Looper. The retry runs after this callback has
    // returned.
    Handler handler = new Handler();
    handler.post(new CallbackRetryRunnable(this));
    return false;
  }

  @Override
  public boolean b(Drawable drawable, Object obj, j2.h_2<Drawable> target, o1.a_2 dataSource, boolean isFirstResource) {
    return false;
  }
}
