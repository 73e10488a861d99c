/*
 * Loads a URL's image into an ImageView, preferring the file that ImageCache saved under
 * getFilesDir for that exact URL string, and otherwise loading from the network while
 * ImageCache.cacheImage downloads a copy for the next call. Each of the three entry points follows
 * that split; only the stored-file branch attaches a listener, which deletes the file on failure
 * and posts the same call again so it falls to the network. A URL whose lowercase form contains
 * ".gif" takes a separate request branch, and a placeholderId of -1 selects the default selector.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.file.ImageRequestBuilder;
import app.file.ImageRequestManager;
import app.file.ImageRequests;
import com.gallevia.R;
import com.gallevia.dbOrmLite.dbDAO.ImageModelDAO;
import com.gallevia.dbOrmLite.model.ImageModel;
import image.RoundedCornersTransform;

import java.io.File;
import java.util.Calendar;

public class ImageLoader {
  /**
   * Prefers the file ImageCache stored for url. Otherwise it starts a download for later calls and
   * loads from the network now. A placeholderId of -1 means the default selector.
   */
  public static void loadImage(Context context, String url, ImageView imageView, int placeholderId) {
    // Spaces are stripped only for the emptiness check. The lookup and the load still use url with
    // its spaces.
    String trim = StringUtils.nullToEmpty(url.replace(" ", ""));
    if(TextUtils.isEmpty(trim)) {
      return;
    } else {
      if(placeholderId == -1) {
        placeholderId = R.drawable.ic_photo_s_selector;
      }

      // The lookup is keyed by the raw url. It must match the url ImageCache recorded.
      ImageModel imageModel = ImageModelDAO.getImageModel(context, url);
      RetryingLoadListener listener = new RetryingLoadListener(context, imageModel, url, imageView);

      // Stored-file branch: needs a row with a file name and the file still present; otherwise
      // control drops to the network path below.
      if(imageModel != null && !TextUtils.isEmpty(imageModel.getFileName())) {
        // getFilesDir plus the name is where openFileOutput in ImageCache wrote the file.
        File file = new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName());
        if(file.exists()) {
          // Shows the default selector while loading; the caller's placeholderId is used only as
          // the error drawable here.
          imageView.setImageResource(R.drawable.ic_photo_s_selector);
          ImageRequestBuilder request;
          if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {

              request = ImageRequests.getRequestManager(context).asGif()
                      .load(context.getFilesDir().getPath() + "/" + imageModel.getFileName());
          } else {
            // No disk cache is written, since the source is already a local file.
            RequestOptions options  = new RequestOptions()
                    .centerCrop()
                    .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_photo_s_selector, null)).error(ResourcesCompat.getDrawable(context.getResources(), placeholderId, null))
                    .error(ResourcesCompat.getDrawable(context.getResources(), placeholderId, null))
                    .dontAnimate()
                    .fitCenter()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
              request = ImageRequests.getRequestManager(context).loadFileDrawable(
                      new File(
                              context.getFilesDir().getPath() + "/" + imageModel.getFileName())
                              ).apply(options);
          }
          // Only this stored-file request gets the retrying listener.
          request.addListener(listener).into(imageView);
          imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
          ImageModelDAO.addImageModel(context, imageModel);
          return;
        }
      }
      // Starts the background download so a later call finds the file; this load still goes to the
      // network.
      ImageCache.cacheImage(context, url);
      imageView.setImageResource(placeholderId);
      // The gif request carries none of the options below and no listener.
      if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {
        ImageRequests.getRequestManager(context).asGif()
                .load(UrlEncoder.encodeUrl(StringUtils.nullToEmpty(url)))
                .into(imageView);
        return;
      }
      else {
        // Unlike the stored-file branch, the caller's placeholderId is both placeholder and error
        // drawable.
        RequestOptions options  = new RequestOptions()
                .centerCrop()
                .placeholder(ResourcesCompat.getDrawable(context.getResources(), placeholderId, null)).error(ResourcesCompat.getDrawable(context.getResources(), placeholderId, null))
                .fitCenter()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        ImageRequests.getRequestManager(context).loadStringDrawable(UrlEncoder.encodeUrl(StringUtils.nullToEmpty(url))).apply(options).into(imageView);
      }

    }
  }

  /**
   * Same split as loadImage, but applies the caller's rounded-corner transform at low priority and
   * reports stored-file failures through CallbackLoadListener.
   */
  public static void loadImageWithCallback(Context context, String url, ImageView imageView, int placeholderId, RoundedCornersTransform roundedCornersTransform) {
    String trim = StringUtils.nullToEmpty(url.replace(" ", ""));
    if(TextUtils.isEmpty(trim)) {
      return;
    }
    if(placeholderId == -1) {
      placeholderId = R.drawable.ic_photo_s_selector;
    }

    ImageModel imageModel = ImageModelDAO.getImageModel(context, url);
    // Built once and shared by both branches, so the transform and the disk-cache choice hold
    // either way.
    RequestOptions options = new RequestOptions()
                    .placeholder(ResourcesCompat.getDrawable(context.getResources(), placeholderId, null))
                    .error(ResourcesCompat.getDrawable(context.getResources(), placeholderId, null))
                    .transform(roundedCornersTransform)
                    .priority(Priority.LOW)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
    CallbackLoadListener listener = new CallbackLoadListener(context, imageModel, url, imageView, roundedCornersTransform);
    ImageRequestBuilder request;
    // The file must still exist on disk, not just be named in the row.
    if(imageModel != null && !TextUtils.isEmpty(imageModel.getFileName())&& new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()).exists()) {

      imageView.setImageResource(R.drawable.ic_photo_s_c00000000_selector);
      // The stored-file branch swaps in a different selector as placeholder; errors still show
      // placeholderId.
      options.placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_photo_s_c00000000_selector, null));

      // Gif and non-gif files both load as drawables here, unlike the asGif request in loadImage.
      if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {
        request = ImageRequests.getRequestManager(context).asDrawable().load(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()));
      } else {
        request = ImageRequests.getRequestManager(context).loadFileDrawable(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()));
      }
      request.apply(options).addListener(listener).into(imageView);
      imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
      ImageModelDAO.addImageModel(context, imageModel);
      return;
    }
    // No listener is attached to the network request, so a failure here is not retried.
    ImageCache.cacheImage(context, url);
    imageView.setImageResource(placeholderId);
    ImageRequestManager requestManager = ImageRequests.getRequestManager(context);
    if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {
      request = requestManager.asDrawable().load(UrlEncoder.encodeUrl(StringUtils.nullToEmpty(url)));
    } else {
      request = requestManager.loadStringDrawable(UrlEncoder.encodeUrl(StringUtils.nullToEmpty(url)));
    }
    request.apply(options).into(imageView);
  }

  /**
   * Loads at a fixed width with a height scaled by the ratio of the two size texts, e.g. width 300
   * with widthText "1920" and heightText "1080" gives ratio 0.5625 and an override of 300 by 168.
   */
  public static void loadImageResized(Context context, String url, ImageView imageView, int placeholderId, int width, String widthText, String heightText) {
    String trim = StringUtils.nullToEmpty(url.replace(" ", ""));
    if(TextUtils.isEmpty(trim)) {
      return;
    }
    double heightValue = 0.0d;
    double widthValue = 0.0d;
    // A text that fails to parse leaves its value at 0.0; a zero height gives a height override of
    // 0, and a zero width makes the ratio infinite or NaN before the int cast.
    try {
      widthValue = Double.parseDouble(widthText);
    } catch(Exception e) {
    }
    try {
      heightValue = Double.parseDouble(heightText);
    } catch(Exception e) {
    }
    double ratio = heightValue / widthValue;
    if(placeholderId == -1) {
      placeholderId = R.drawable.ic_photo_s_selector;
    }
    ImageModel imageModel = ImageModelDAO.getImageModel(context, url);
    RequestOptions options = new RequestOptions().priority(Priority.LOW)
                    .override(width, (int) (((double) width) * ratio))
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
    ResizeLoadListener resizeLoadListener = new ResizeLoadListener(context, imageModel, url, imageView, width, widthText, heightText);
    ImageRequestBuilder request;
    // Network branch when there is no row, no file name or no file on disk; it returns before the
    // timestamp update.
    if(imageModel == null || TextUtils.isEmpty(imageModel.getFileName()) || !new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()).exists()) {

      ImageCache.cacheImage(context, url);
      options.placeholder(ResourcesCompat.getDrawable(context.getResources(), placeholderId, null));
      if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {
        request = ImageRequests.getRequestManager(context).asDrawable().load(UrlEncoder.encodeUrl(StringUtils.nullToEmpty(url)));
      } else {
        request = ImageRequests.getRequestManager(context).loadStringDrawable(UrlEncoder.encodeUrl(StringUtils.nullToEmpty(url)));
      }
      request.apply(options).into(imageView);
      return;
    } else {
      // Stored-file branch; on failure the resize listener deletes the file and retries through
      // the network.
      options.placeholder(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_photo_s_c00000000_selector, null));
      if(StringUtils.nullToEmpty(url.toLowerCase()).contains(".gif")) {
        request = ImageRequests.getRequestManager(context).asDrawable().load(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()));
      } else {
        request = ImageRequests.getRequestManager(context).loadFileDrawable(new File(context.getFilesDir().getPath() + "/" + imageModel.getFileName()));
      }
      request.apply(options).addListener(resizeLoadListener).into(imageView);
    }
    // Reached only from the stored-file branch; the row is re-read and saved with a new
    // last-update date on a separate thread.
    new Thread(new Runnable(){
      @Override
      public void run() {
        ImageModel imageModel = ImageModelDAO.getImageModel(context, url);
        imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
        ImageModelDAO.addImageModel(context, imageModel);
      }
    }).start();
  }
}
