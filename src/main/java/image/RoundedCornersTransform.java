/*
 * Glide transformation that first fits the image with FitCenter, then rescales it to a fixed width
 * with the same aspect ratio. It then redraws it with rounded corners and can leave chosen corners
 * square. Radius, width and corner flags are static, so all instances share them: constructing one
 * or calling setCorners changes every other, and the last values set win. The disk cache key folds
 * in those shared values at hashing time, while equals and hashCode treat all instances alike.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class RoundedCornersTransform extends FitCenter {
    /**
     * Each corner flag, when true, keeps that corner square instead of rounded.
     */
    private static boolean cornerBottomLeft;
    private static boolean cornerBottomRight;
    private static boolean cornerTopLeft;
    private static boolean cornerTopRight;
    private static float radius;
    private static int targetWidth;

    /**
     * Writes the shared static radius and width, affecting every existing instance as well.
     */
    public RoundedCornersTransform(float cornerRadius, int scaledWidth) {
        radius = cornerRadius;
        targetWidth = scaledWidth;
    }

    /**
     * The height is scaled by targetWidth / width and truncated. For example, a 400x300 bitmap
     * with targetWidth 200 becomes 200x150.
     */
    public static Bitmap scaleToWidth(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        double heightD = height;
        double widthD = width;
        double ratio = targetWidth;
        int newHeight = (int) (ratio * (heightD / widthD));
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale((float) targetWidth / width, (float) newHeight / height);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, scaleMatrix, true);
        return scaledBitmap;
    }

    /**
     * Returns null for null input. The output takes its size from the width-scaled bitmap.
     */
    private static Bitmap roundCorners(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        if (bitmap == null) {
            return null;
        }
        Bitmap bitmapScaleToWidth = scaleToWidth(bitmap);
        int width = bitmapScaleToWidth.getWidth();
        int height = bitmapScaleToWidth.getHeight();
        // Reuses a pooled ARGB_8888 bitmap of the same size when Glide has one, since
        // BitmapPool.get hands it back cleared to transparent. Otherwise it allocates a new one.
        Bitmap bitmapC = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmapC == null) {
            bitmapC = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmapC);
        Paint paint = new Paint();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // With this shader on the paint, every shape drawn below shows the scaled image's own
        // pixels at that spot. CLAMP repeats edge pixels if a shape reaches outside the image.
        BitmapShader bitmapShader = new BitmapShader(bitmapScaleToWidth, tileMode, tileMode);
        int offsetX = (bitmapScaleToWidth.getWidth() - width) / 2;
        int offsetY = (bitmapScaleToWidth.getHeight() - height) / 2;
        if (offsetX != 0 || offsetY != 0) {
            Matrix matrix = new Matrix();
            float translateX = -offsetX;
            float translateY = -offsetY;
            matrix.setTranslate(translateX, translateY);
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight());
        float cornerRadius = radius;
        // Only the area inside the rounded rectangle is painted, so the four corner regions stay
        // transparent at this point.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // A set flag paints over that corner, leaving it square.
        if (cornerTopLeft) {
            // Refills a radius-sized square at the corner with image pixels, undoing the rounding
            // there. For example, radius 16 repaints 0..16 on both axes.
            canvas.drawRect(0.0F, 0.0F, cornerRadius, cornerRadius, paint);
        }
        if (cornerTopRight) {
            float canvasWidth = canvas.getWidth();
            canvas.drawRect(canvasWidth - radius, 0.0F, canvas.getWidth(), radius, paint);
        }
        if (cornerBottomLeft) {
            float canvasHeight = canvas.getHeight();
            canvas.drawRect(0.0F, canvasHeight - radius, radius, canvas.getHeight(), paint);
        }
        if (cornerBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        return bitmapC;
    }

    // Adds the class name and the current shared settings to the cache key.
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Includes the shared values as they are at the moment the key is computed.
        messageDigest.update((getClass().getName() + radius + "," + targetWidth + "," + cornerTopLeft + cornerTopRight
                + cornerBottomLeft + cornerBottomRight).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal whatever their settings, consistent with the class-wide
        // hashCode below.
        return o instanceof RoundedCornersTransform;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // FitCenter first fits the bitmap to outWidth x outHeight, and the result is then
        // width-scaled and rounded.
        return roundCorners(bitmapPool, super.transform(bitmapPool, bitmap, outWidth, outHeight), outWidth, outHeight);
    }

    /**
     * Writes the shared static flags, so the choice applies to every instance.
     */
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        cornerTopLeft = topLeft;
        cornerTopRight = topRight;
        cornerBottomLeft = bottomLeft;
        cornerBottomRight = bottomRight;
    }
}
