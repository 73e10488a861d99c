package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示讯息
 */
public class ToastUtils {

    /**
     * Shows the message briefly.
     */
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
