/*
 * Sets up process-wide state once when the application starts, before any activity is created. It
 * asks for the messaging token asynchronously, creates a random UUID only when none is stored,
 * clears stored image data on a background thread, installs the default pull-to-refresh header
 * with localized texts, and chooses the socket port. Results are written through the AppState
 * singleton. The token callback may complete after the rest of onCreate has already run.
 */
package com.gallevia;

import android.app.Application;
import android.text.TextUtils;

import app.config.AppState;

import com.google.firebase.messaging.FirebaseMessaging;
import com.gallevia.dbOrmLite.dbDAO.ImageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanSettingModelDAO;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import app.base.BaseApplication;

public class LocationApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();


        // The token arrives asynchronously and is stored as the device id only when task.isSuccessful()
        // holds; otherwise the stored id is left as it was.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String token = task.getResult();
                        AppState.getInstance().setDeviceId(getApplicationContext(), task.getResult());
                    }
                });

        // A UUID is generated only when none is stored, so an existing value is never replaced
        // here.
        if(TextUtils.isEmpty(AppState.getInstance().getUuid(this.getApplicationContext()))){
            String uuid = java.util.UUID.randomUUID().toString();
            AppState.getInstance().setUuid(this.getApplicationContext(), uuid);
        }

        // Image cleanup runs on its own thread so the database work does not hold up onCreate.
        // Nothing joins this thread, so it may still be running when the first screen opens.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ImageModelDAO.removeImageData(getApplicationContext());
            }
        }).start();

        // Done in the application's onCreate so the header creator and its texts exist before any
        // activity inflates a refresh layout.
        setupupdatedebrand(this);

        // The port comes from the first stored kanban setting when that setting has a non-empty
        // port. With no setting row, or with an empty port, the literal "6000" is stored instead.
        ORDKanBanSettingModel ordKanBanSettingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(this);
        if(ordKanBanSettingModel != null && !TextUtils.isEmpty(ordKanBanSettingModel.getSocketPort())) {
            AppState.getInstance().setSocketPort(this, ordKanBanSettingModel.getSocketPort());
        } else {
            AppState.getInstance().setSocketPort(this, "6000");
        }
    }

    // Texts of the pull-to-refresh header
    private void setupupdatedebrand(Application application) {
        // SmartRefreshLayout 2.x has no header of its own: every refresh layout gets the classic one
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        ClassicsHeader.REFRESH_HEADER_PULLING =  application.getString(R.string.header_pulling);
        ClassicsHeader.REFRESH_HEADER_REFRESHING =  application.getString(R.string.header_refreshing);
        ClassicsHeader.REFRESH_HEADER_LOADING =  application.getString(R.string.header_loading);
        ClassicsHeader.REFRESH_HEADER_RELEASE =  application.getString(R.string.header_release);
        ClassicsHeader.REFRESH_HEADER_FINISH =  application.getString(R.string.header_finish);
        ClassicsHeader.REFRESH_HEADER_UPDATE =  application.getString(R.string.header_update);
    }
}
