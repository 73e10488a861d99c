/*
 * Converts between dp and pixels using the screen density, and builds bordered, rounded
 * backgrounds from sizes given in dp.
 */
package app.file;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 尺寸换算
 */
public class DensityUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, so 26 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Pixels to dp, for widths that a view takes in dp.
     */
    public static float pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Not rounded: 27 px at density 2.625 gives about 10.29 dp.
        return px / density;
    }

    /**
     * Gives the view a rounded background: a border of strokeWidthDp in strokeColor around
     * fillColor, with corners of radiusDp.
     */
    public static void setBorderBackground(Context context, View view, int strokeWidthDp, int radiusDp, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Radius and stroke both go through dpToPx, so they scale with the screen density.
        drawable.setCornerRadius(dpToPx(context, radiusDp));
        drawable.setStroke(dpToPx(context, strokeWidthDp), strokeColor);
        drawable.setColor(fillColor);
        view.setBackground(drawable);
    }
}
