/*
 * Answers the foreground check by scanning the process list the system reports to this app.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * App状态
 */
public class AppUtils {

    /**
     * True when the process of packageName runs in the foreground, i.e. one of its screens is
     * shown.
     */
    public static boolean isAppForeground(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // The system may return no list; that is taken as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The name must match exactly, so a process of the same package with a suffixed name
            // does not count.
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
