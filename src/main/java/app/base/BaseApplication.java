package app.base;

import android.app.Application;

/**
 * Application父类
 */
public class BaseApplication extends Application {
}
