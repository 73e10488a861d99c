/*
 * Runs a wrapped task at most once when it succeeds and swallows any Throwable it raises;
 * delayMillis is only stored, for callers to read.
 */
package view;

public class DelayedRunnable implements Runnable {

    private Runnable task;
    public long delayMillis;

    public DelayedRunnable(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                // Cleared only after run returns, so a task that throws stays set and runs again
                // on the next call.
                task = null;
            }

        } catch (Throwable ex) {
            if (!(ex instanceof NoClassDefFoundError)) {
                ex.printStackTrace();
            }
        }
    }

}
