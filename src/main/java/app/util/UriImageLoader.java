/*
 * Loads an image into an ImageView from a local path if it exists, else from source, which may be
 * an http(s) URL or another local file; when neither applies, the view is left as it is.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.file.FileUtils;
import app.file.ImageRequestBuilder;
import app.file.ImageRequests;

import java.io.File;

public class UriImageLoader {
  public static void loadInto(Context context, String path, String source, ImageView imageView) {
    ImageRequestBuilder request;
    // The path load applies no options.
    if(FileUtils.isFileExists(path)) {
      Uri fromFile = Uri.fromFile(new File(path));
      request = ImageRequests.getRequestManager(context).loadUriDrawable(fromFile);
    } else {
      RequestOptions requestOptions = new RequestOptions()
              .priority(Priority.LOW)
              .diskCacheStrategy(DiskCacheStrategy.ALL);
      // Matches the scheme anywhere in source, not only at the start.
      if(source.contains("http://") || source.contains("https://")) {
        request = ImageRequests.getRequestManager(context).loadStringDrawable(source).apply(requestOptions);
      } else if(FileUtils.isFileExists(source)) {
        try {
          // Loaded and returned here; any exception silently abandons the load.
          ImageRequests.getRequestManager(context).loadUriDrawable(Uri.fromFile(new File(source))).apply(requestOptions).into(imageView);
          return;
        }catch (Exception e) {return;}
      } else {
        return;
      }
    }
    request.into(imageView);
  }
}
