package app.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * 颜色工具
 */
public class ColorUtils {

    /**
     * The color of a color resource, in the context's theme.
     */
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Parses a color code as the server sends it, e.g. "#RRGGBB".
     */
    public static int parseColor(String colorCode) {
        return Color.parseColor(colorCode);
    }
}
