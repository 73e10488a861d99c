/*
 * Uploads stored time-out records and repeats while the query still returns records. check()
 * starts a pass only when none is running; sync() reads the records through TimeOutRecordDAO and
 * hands them to AddTimeOutRecordApi with the two callbacks built in the constructor. Success runs
 * sync() again with the saved context, so passes chain until the query yields fewer than
 * minRecordCount records; failure just ends the pass.
 */
package app.core.stack;

import app.api.AddTimeOutRecordApi;

import android.content.Context;

import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;

import okhttp3.Response;

import app.listener.ResultCallback;

import java.util.List;

public class TimeOutRecordChecker {

    private static TimeOutRecordChecker instance;

    /**
     * Stays true for a whole pass, including the upload, so check() returns early while it is set.
     */
    private boolean syncing = false;

    private ResultCallback successListener;
    private ResultCallback failureListener;
    private Context appContext;

    private static int minRecordCount = 1;

    public static TimeOutRecordChecker getInstance() {
        if (instance == null) {
            instance = new TimeOutRecordChecker();
        }
        return instance;
    }

    private void sync(Context appContext) {
        syncing = true;
        // Kept so the success callback can start the next pass with the same context.
        this.appContext = appContext;

        List<TimeOutRecordModel> list = TimeOutRecordDAO.queryTimeOutRecordModel(appContext);
        if (list == null || list.size() < minRecordCount) {
            syncing = false;
            return;
        }

        /* 開始發送 */
        AddTimeOutRecordApi.addAppTimeOutRecord(appContext, successListener, failureListener, list);
    }

    public TimeOutRecordChecker() {
        successListener = new ResultCallback() {
            @Override
            public void onResult(Response response) {
                syncing = false;
                sync(appContext);
            }
        };

        failureListener = new ResultCallback() {
            @Override
            public void onResult(Response response) {
                // The records stay stored; the next check uploads them again.
                syncing = false;
            }
        };
    }

    public void check(Context appContext) {
        if (syncing) {
            return;
        }

        sync(appContext);
    }
}
