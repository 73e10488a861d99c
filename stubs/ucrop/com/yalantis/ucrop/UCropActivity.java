/*
 * Stand-in for com.yalantis.ucrop.UCropActivity (uCrop; not served by Maven Central): the crop
 * screen that UCrop.start opens (it has to be declared in the manifest). It shows the source image
 * with the crop frame, the largest centred rectangle of the requested aspect ratio, over a dimmed
 * rest. "裁切" crops, scales the result down to the maximum size, writes it as JPEG to the
 * destination file and returns RESULT_OK with it; back returns RESULT_CANCELED; a failure returns
 * UCrop.RESULT_ERROR with the Throwable.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Uri outputUri;
    private Bitmap source;
    private Rect cropRect;
    private int maxWidth;
    private int maxHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Uri inputUri = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        outputUri = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        maxWidth = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        maxHeight = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);

        try {
            InputStream in = getContentResolver().openInputStream(inputUri);
            try {
                // The whole image is decoded at full size, and its EXIF orientation is ignored.
                // The library downsamples large images and rotates them to their EXIF orientation,
                // so a rotated photo can appear sideways here but not there.
                source = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (source == null) {
                throw new IOException("Cannot decode " + inputUri);
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        cropRect = centredRect(source.getWidth(), source.getHeight(),
                extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0), extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0));

        if (extras.containsKey(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(extras.getInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(extras.getInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.DKGRAY));
        TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setText(extras.getString(UCrop.Options.EXTRA_TOOL_BAR_TITLE, ""));
        toolbar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button crop = new Button(this);
        crop.setText("裁切");
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndFinish();
            }
        });
        toolbar.addView(crop);
        root.addView(toolbar);
        root.addView(new CropView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    /** The largest rectangle of ratio x:y centred in width x height (the whole area without a ratio). */
    private static Rect centredRect(int width, int height, float x, float y) {
        if (x <= 0 || y <= 0) {
            return new Rect(0, 0, width, height);
        }
        int w = width;
        int h = Math.round(width * y / x);
        if (h > height) {
            h = height;
            w = Math.round(height * x / y);
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    private void cropAndFinish() {
        Bitmap cropped = Bitmap.createBitmap(source, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(1f, Math.min((float) maxWidth / cropped.getWidth(), (float) maxHeight / cropped.getHeight()));
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        try {
            OutputStream out = new FileOutputStream(outputUri.getPath());
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
        finish();
    }

    private void fail(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    /** Draws the image fitted to the view, dims everything outside the crop frame, and the frame. */
    private class CropView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        CropView(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float scale = Math.min((float) getWidth() / source.getWidth(), (float) getHeight() / source.getHeight());
            float left = (getWidth() - source.getWidth() * scale) / 2;
            float top = (getHeight() - source.getHeight() * scale) / 2;
            canvas.drawBitmap(source, null, new RectF(left, top, left + source.getWidth() * scale,
                    top + source.getHeight() * scale), paint);
            RectF frame = new RectF(left + cropRect.left * scale, top + cropRect.top * scale,
                    left + cropRect.right * scale, top + cropRect.bottom * scale);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x8C000000);
            canvas.drawRect(0, 0, getWidth(), frame.top, paint);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
            canvas.drawRect(frame, paint);
        }
    }
}
