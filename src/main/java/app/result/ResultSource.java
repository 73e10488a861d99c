/*
 * Interface for a labeled source that takes a listener and delivers its results as a Task<String>.
 */
package app.result;

import com.google.android.gms.tasks.Task;

public interface ResultSource {
    public interface ResultListener {

    }
    public void register(ResultListener listener);
    public Task<String> getResults();
    public String getLabel();
}
