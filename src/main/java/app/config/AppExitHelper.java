/*
 * Keeps one lazily created, process-wide list of weak references to opened screens and finishes
 * them all on request.
 */
package app.config;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 管理已开启的Activity, 用于关闭整个app. Every screen registers itself in onCreate; exitApp
 * finishes all of them that are still open.
 */
public class AppExitHelper {

    private static AppExitHelper instance;

    /**
     * Held weakly, so a screen that was closed normally is not kept alive here.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private AppExitHelper() {
    }

    /**
     * Synchronized so that two first calls still share one instance; the list itself has no
     * locking.
     */
    public static synchronized AppExitHelper getInstance() {
        if (instance == null) {
            instance = new AppExitHelper();
        }
        return instance;
    }

    public void registerActivity(Activity activity) {
        // Registering the same screen twice adds two entries; exitApp then skips the second, since
        // the first finish already made it isFinishing.
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every registered screen that is still open. The context is not needed for that;
     * callers pass their own or the application context.
     */
    public void exitApp(Context context) {
        for (WeakReference<Activity> reference : activities) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Also drops cleared references, which otherwise stay in the list until this runs.
        activities.clear();
    }
}
