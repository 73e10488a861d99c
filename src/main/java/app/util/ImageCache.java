/*
 * Downloads an image over OkHttp into app-private storage and records its file name in the
 * database row for that URL, which the ImageLoader methods look up to load the file instead of the
 * network. The row is created before the request starts; the file name is filled in only after a
 * successful response has been written to disk.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.gallevia.dbOrmLite.dbDAO.ImageModelDAO;
import com.gallevia.dbOrmLite.model.ImageModel;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import app.http.HttpClientHolder;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ImageCache {
  public static void cacheImage(final Context context, final String url) {
    if(TextUtils.isEmpty(url)) {
      return;
    }

    ImageModel imageModel = ImageModelDAO.getImageModel(context, url);
    if(imageModel == null) {
      imageModel = new ImageModel();
      imageModel.setImageUrl(url);
      imageModel.setCreateDate(Calendar.getInstance().getTime());
      ImageModelDAO.addImageModel(context, imageModel);
    }

    Request request = new Request.Builder().url(UrlEncoder.encodeUrl(StringUtils.nullToEmpty(url))).build();
    // Runs asynchronously; a failed call leaves the row without a file name.
    HttpClientHolder.getOkHttpClient().newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException exception) {

      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        if(!response.isSuccessful()) {
          response.close();
          return;
        }
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // 47 is the code of '/', so the name is the current millis plus the last path segment,
        // e.g. t_b.jpg for .../a/b.jpg; with no '/' the whole url is used.
        String fileName = timeInMillis + "_" + url.substring(url.lastIndexOf(47) + 1);
        byte[] bytes = response.body().bytes();

        ImageModel imageModel = ImageModelDAO.getImageModel(context, url);
        if(imageModel == null) {
          imageModel = new ImageModel();
        }
        // Skips the write when the row already names this exact file.
        if(!TextUtils.isEmpty(imageModel.getFileName()) && imageModel.getFileName().equals(fileName)) {
          return;
        }
        // A failed write leaves the row untouched.
        if(!writeFile(context, fileName, bytes)) {
          return;
        }

        imageModel.setCreateDate(Calendar.getInstance().getTime());
        imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
        imageModel.setFileName(fileName);
        ImageModelDAO.addImageModel(context, imageModel);
      }
    });
  }

  private static boolean writeFile(Context context, String fileName, byte[] data) {
    boolean flag = false;
    try {
      FileOutputStream openFileOutput = context.openFileOutput(fileName, Context.MODE_PRIVATE);
      openFileOutput.write(data);
      openFileOutput.close();
      flag = true;
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return flag;
  }

}
