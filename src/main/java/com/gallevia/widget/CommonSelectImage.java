package com.gallevia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallevia.R;

import app.util.UriImageLoader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import app.http.HttpClientHolder;

import java.io.IOException;

public class CommonSelectImage extends RelativeLayout {
    private ImageView addImage;
    private ImageView delImage;
    private LinearLayout youtubeLayout;
    /**
     * When false, setPath leaves the delete icon as it is; the default of true shows it for every
     * non-empty path.
     */
    private boolean showDel = true;

    public CommonSelectImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_select_image, this, true);
        addImage = (ImageView) findViewById(R.id.common_select_image_add);
        delImage = (ImageView) findViewById(R.id.common_select_image_del);
        youtubeLayout = (LinearLayout) findViewById(R.id.common_select_image_youtube);
        addImage.setImageResource(R.drawable.ic_add);
    }

    /**
     * Restores the add icon, hides the delete and YouTube views and drops the downloaded bitmap.
     * The stored path is left unchanged.
     */
    public void reset() {
        addImage.setImageResource(R.drawable.ic_add);
        delImage.setVisibility(View.INVISIBLE);
        youtubeLayout.setVisibility(View.INVISIBLE);
        if(bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void showYoutube() {
        youtubeLayout.setVisibility(View.VISIBLE);
    }

    public ImageView getAddImage() {
        return addImage;
    }

    public ImageView getDelImage() {
        return delImage;
    }

    /**
     * Decoded remote image, or null. The view owns it and recycles it on reset or when a newer
     * download replaces it, so a bitmap taken from getmBitmap must not be drawn after either.
     */
    private Bitmap bitmap = null;

    public Bitmap getmBitmap() {
        return bitmap;
    }

    /**
     * Last non-empty path given to setPath, starting empty; the download callback compares against
     * it to drop results for superseded paths.
     */
    private String path = "";

    public void setPath(String path) {
        // An empty or null path only swaps in the photo selector icon; the stored path, the bitmap
        // and the delete icon keep their current state.
        if(TextUtils.isEmpty(path)) {
            addImage.setImageResource(R.drawable.ic_photo_s_selector);
        }
        else {
            this.path = path;
            UriImageLoader.loadInto(getContext(), path, path, addImage);
            // This is a substring match anywhere in the path. Paths without either scheme never
            // start a download and leave any earlier bitmap in place.
            if (path.contains("http://") || path.contains("https://")) {
                // 下载远程图片并保存为Bitmap
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Request req = new Request.Builder().url(CommonSelectImage.this.path).build();
                        HttpClientHolder.getOkHttpClient().newCall(req).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // A failed request only logs; the previous bitmap, if any, stays.
                                Log.e("onFailure","onFailure");
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // The whole body is read into memory. BitmapFactory returns null
                                // for bytes it can't decode, and in that case the slot ends up
                                // with no bitmap.
                                byte[] bt = response.body().bytes();
                                final Bitmap decoded = BitmapFactory.decodeByteArray(bt, 0, bt.length);
                                // The bitmap is swapped on the UI thread, where reset and
                                // getmBitmap run, and only while this download's path is still
                                // the slot's path, so an older download can't replace a newer one.
                                CommonSelectImage.this.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!path.equals(CommonSelectImage.this.path)) {
                                            return;
                                        }
                                        if(bitmap!=null) {
                                            bitmap.recycle();
                                        }
                                        bitmap = decoded;
                                    }
                                });
                            }
                        });
                    }
                }).start();
            }
            // The delete icon appears for any non-empty path, local or remote, whether or not the
            // download succeeds.
            if (showDel == true) {
                delImage.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
