/*
 * Writes error-level Android log lines prefixed with the caller's thread ID, file and line, when
 * the static enabled flag is on and LOG_LEVEL is at most 6. log checks the flag, errorX checks the
 * level and asks getCallerInfo to walk the stack for the caller.
 */
package app.file;

import android.util.Log;

public class CommonLogger {
    /**
     * 日志输出时的TAG
     */
    private String tag = "CommonLog";

    /**
     *是否允许输出log
     */
    public static boolean enabled = true;

    /*
    日志输出的最低限
     */
    public static int LOG_LEVEL = 2;

    /**
     * 取得调用者的线程ID、文件名与行号
     */
    private String getCallerInfo() {
        StackTraceElement []stElements = Thread.currentThread().getStackTrace();
        if (stElements == null) {
            return null;
        }
        // Skips native frames, the Thread frame from getStackTrace and this class's own frames, so
        // the first frame left is whoever called log or errorX.
        for(StackTraceElement element : stElements) {
            if (!element.isNativeMethod()
                    && !element.getClassName().equals(Thread.class.getName())
                    && !element.getClassName().equals(this.getClass().getName())) {
                return "[" + Thread.currentThread().getId() + ": "
                        + element.getFileName() + ":" + element.getLineNumber() + "]";
            }
        }
        return null;
    }

    /**
     * 允许输出时打印错误日志
     * @param msg
     */
    public void log (Object msg){
        if (enabled) {
            errorX(msg);
        }
    }

    /**
     *e log
     * @param msg
     */
    public void errorX(Object msg){
        // 6 为 ERROR 级别
        if (LOG_LEVEL <= 6) {
            StringBuilder sb = new StringBuilder();
            String caller = getCallerInfo();
            if (caller == null) {
                sb.append(msg.toString());
            } else {
                sb.append(caller).append(" - ").append(msg);
            }
            Log.e(tag, sb.toString());
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
