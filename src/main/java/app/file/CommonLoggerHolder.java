/*
 * Lazily creates one shared CommonLogger and resets its tag to "CommonLog" on each get.
 */
package app.file;

public class CommonLoggerHolder {
    private static CommonLogger instance;
    public static CommonLogger get() {
        if (instance == null) {
            instance = new CommonLogger();
        }
        instance.setTag("CommonLog");
        return instance;
    }

}
