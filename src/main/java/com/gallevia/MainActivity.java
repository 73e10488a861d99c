/*
 * Drives the launch sequence through a Handler bound to the main thread and three OkHttp callbacks
 * that run off it. Each callback sends msgConnectError for a transport failure or a non-2xx
 * status. Otherwise it parses the body with Gson, stops if the activity is finishing, and moves to
 * the UI thread. There it either shows a dialog or starts the next step: domainCallback calls
 * fetchDeviceInfo, deviceInfoCallback calls fetchAppVersion, and versionCallback posts
 * msgNavigate. The appVersion field is shared between versionCallback and onDialogAction. The
 * chain starts only once permissions are settled, from onCreate or onRequestPermissionsResult.
 */
package com.gallevia;

import app.api.AppDeviceInfoSettingApi;
import app.api.GetApiUrlRequest;
import app.api.GetAppVersionRequest;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.apiModel.APIURLModel;
import com.gallevia.apiModel.APPVersionModel;
import com.gallevia.apiModel.AppDeviceInfoSettingModel;
import com.gallevia.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.main.LoginByStoreActivity;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.config.AppExitHelper;
import app.config.AppState;

import app.listener.CommonAlertDialogListener;
import app.listener.DialogActionListener;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.util.ActionChecker;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.PermissionUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import java.io.IOException;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Startup screen. It checks the network, then chains three requests (API URLs, device info, app
 * version). Only when all three pass does it route to the main page if a user account is stored,
 * or to the store login if not. Any failure ends on a dialog whose action is handled in
 * onDialogAction.
 */
public class MainActivity extends AppCompatActivity implements CommonAlertDialogListener, DialogActionListener {

    /**
     * Message codes for handler. msgDefault has the same value 0 as msgNavigate, so it reaches the
     * navigate case.
     */
    private final int msgNavigate = 0;
    private final int msgDefault = msgNavigate;
    private final int msgConnectError = 1;
    private final int msgCheckNetwork = 2;
    /**
     * Stays null until a version response parses. The only SystemUpdate dialog built here is shown
     * after it is set, and onDialogAction reads it for that dialog's action.
     */
    private APPVersionModel appVersion = null;

    /**
     * Created during activity construction on the main thread, so network callbacks post message
     * codes here instead of touching the UI from their own threads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message mess) {
            super.handleMessage(mess);
            switch (mess.what) {
                // A stored user account picks the destination: the main page if one exists, the
                // store login if not. finish() then removes this launch screen from the back
                // stack.
                case msgNavigate: {
                    Intent intent = null;
                    if(UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
                        intent = new Intent(getContext(), MainPageActivity.class);
                    } else {
                        intent = new Intent(getContext(), LoginByStoreActivity.class);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }break;
                // The connect-error toast is always shown. Only when the device also reports no
                // network does it add the offline toast and go on to the next screen with the data
                // already stored. With a network present, the launch ends on the toast.
                case msgConnectError: {
                    ToastUtils.show(getContext(), getString(R.string.sys_connect_error));
                    if(!NetworkUtils.isNetworkAvailable(getContext())) {
                        ToastUtils.show(getContext(), getString(R.string.sys_no_connect));
                        MainActivity.this.handler.sendEmptyMessage(msgNavigate);
                    }
                }break;
                case msgCheckNetwork: {
                    checkNetworkAndFetch();
                }break;
                default:
                    break;
            }
        }
    };

    /**
     * First step of the chain. The body is read once with string(). An IO or JSON error leaves
     * model null, which is then shown as a data-error dialog rather than as a connect error.
     */
    private Callback domainCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(msgConnectError);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if(!response.isSuccessful()) {
                handler.sendEmptyMessage(msgConnectError);
                return ;
            }
            APIURLModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), APIURLModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Checked before posting, so a response that arrives after the activity is closing
            // opens no dialog.
            if(isFinishing()) {
                return ;
            }
            // Copied into a local that is never reassigned, because the anonymous Runnable may
            // only capture effectively final variables.
            APIURLModel finalModel = model;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAlertDialogObject dialogObject;
                    Context context;
                    if(finalModel == null) {
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        context = getContext();
                        DialogUtils.showDialog(context, dialogObject);
                        return ;
                    }
                    // An empty error message with a non-empty domain stores the domains and moves
                    // on to the device-info step. An empty error message with an empty domain ends
                    // the chain with no dialog and no navigation.
                    if(TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        if(!TextUtils.isEmpty(finalModel.getDomain())) {
                            AppState.getInstance().setDomain(getApplicationContext(), finalModel.getDomain());
                            // Only getDomain is tested; the five other domains are stored exactly
                            // as returned, including empty or null values.
                            AppState.getInstance().setCtbcDomain(getApplicationContext(), finalModel.getcTBCDomain());
                            AppState.getInstance().setQuestionnaireDomain(getApplicationContext(), finalModel.getQuestionnaireDomain());
                            AppState.getInstance().setReserveDomain(getApplicationContext(), finalModel.getReserveDomain());
                            AppState.getInstance().setOrdDomain(getApplicationContext(), finalModel.getoRDDomain());
                            AppState.getInstance().setOrdEcDomain(getApplicationContext(), finalModel.getoRDECDomain());
                            fetchDeviceInfo();
                        }
                    }
                    else {
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        context = getContext();
                        DialogUtils.showDialog(context, dialogObject);
                    }

                }
            });

        }
    };

    /**
     * Sends the device-info request with the argument "1". checkLiveStatus also calls this for
     * live status 2 or 3, which restarts the chain from this step.
     */
    private void fetchDeviceInfo() {
        AppDeviceInfoSettingApi.send(getContext(), deviceInfoCallback, "1");
    }

    /**
     * Second step of the chain. Failure and parse handling follow the same pattern as
     * domainCallback.
     */
    private Callback deviceInfoCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(msgConnectError);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(msgConnectError);
                return;
            }
            AppDeviceInfoSettingModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), AppDeviceInfoSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (isFinishing()) {
                return;
            }
            AppDeviceInfoSettingModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAlertDialogObject dialogObject;
                    if (finalModel == null) {
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    // isClean equal to "1" is checked before errorMsg, so a response that has both
                    // shows the Logout dialog. Acting on that dialog deletes the stored account
                    // and resets AppState.
                    if("1".equals(StringUtils.nullToEmpty(finalModel.getIsClean()))) {
                        dialogObject = new CommonAlertDialogObject(NotificationType.Logout, getString(R.string.sys_login_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    if(!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return;
                    }
                    // Merges into the first stored row. With no row, the whole response is stored.
                    // With a row, only the API key and USRAppDeviceInfoID are replaced, so the
                    // row's other fields keep their stored values.
                    AppDeviceInfoSettingModel appDeviceInfoSettingModel = AppDeviceInfoSettingModelDAO
                            .getAppDeviceInfoSettingModelFirst(getContext());
                    if(appDeviceInfoSettingModel == null) {
                        appDeviceInfoSettingModel = finalModel;
                    } else {
                        appDeviceInfoSettingModel.setApiKey(finalModel.getApiKey());
                        appDeviceInfoSettingModel.setUSRAppDeviceInfoID(finalModel.getUSRAppDeviceInfoID());
                    }
                    AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(getContext(), appDeviceInfoSettingModel);
                    // Reached only after the device info has been saved, so the version request
                    // runs with the updated row already in place.
                    fetchAppVersion();
                }
            });

        }
    };

    /**
     * Starts the chain; reached only from checkNetworkAndFetch when a network is available.
     */
    private void fetchApiUrls() {
        GetApiUrlRequest.sendGetApiUrl(getContext(), domainCallback);
    }

    private void fetchAppVersion() {
        GetAppVersionRequest.sendGetAppVersion(getContext(), versionCallback);
    }

    /**
     * Last step of the chain. On the UI thread the checks run in this order: parse failure, live
     * status, error message, update required, maintenance, and finally navigation.
     */
    private Callback versionCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(msgConnectError);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if(!response.isSuccessful()) {
                handler.sendEmptyMessage(msgConnectError);
                return ;
            }
            // This is a field because onDialogAction reads its download URL when the update
            // dialog is confirmed. It is reset so a failed parse cannot leave an earlier response
            // in place.
            appVersion = null;
            try {
                appVersion = new Gson().fromJson(response.body().string(), APPVersionModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if(isFinishing()) {
                return ;
            }
            // The Runnable reads the appVersion field rather than a local copy, so the value it
            // checks is the same one onDialogAction later uses for the download URL.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAlertDialogObject dialogObject;
                    if(appVersion == null) {
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return ;
                    }

                    // Live status goes first, so a status of 2 or 3 restarts at device info before
                    // any error message or update flag is examined.
                    if(!checkLiveStatus(appVersion.getLiveStatus(), ApiEndpoint.GetAPPVersion)) {
                        return ;
                    }

                    if(!TextUtils.isEmpty(appVersion.getErrorMsg())) {
                        dialogObject = new CommonAlertDialogObject(NotificationType.Alert, appVersion.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return ;
                    }
                    // Update is tested before maintenance, so a response with both flags set to
                    // "1" shows only the update dialog.
                    if("1".equals(appVersion.getIsNeedToUpdateAPPVersion())) {
                        dialogObject = new CommonAlertDialogObject(NotificationType.SystemUpdate, appVersion.getMessage(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return ;
                    }
                    if("1".equals(appVersion.getIsMaintain())) {
                        dialogObject = new CommonAlertDialogObject(NotificationType.SystemDown, appVersion.getMessage(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return ;
                    }
                    MainActivity.this.handler.sendEmptyMessage(msgNavigate);
                }
            });
        }
    };

    /**
     * With no network the whole chain is skipped. The user goes straight to the destination
     * msgNavigate would pick, after an offline toast.
     */
    private void checkNetworkAndFetch() {
        if(!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), getString(R.string.sys_no_connect));
            Intent intent = null;
            if(UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
                intent = new Intent(getContext(), MainPageActivity.class);
            } else {
                intent = new Intent(getContext(), LoginByStoreActivity.class);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            fetchApiUrls();
        }
    }

    // Returns whether the caller may go on handling the response
    public boolean checkLiveStatus(int liveStatus, ApiEndpoint endpoint) {
        CommonAlertDialogObject dialogObject;
        // Status 1 and any unlisted value fall through to true. Status 2 and 3 restart at the
        // device-info request and return false, so versionCallback stops and the version is
        // fetched again by the new chain. Status 0 with a stored account always shows the Logout
        // dialog and returns false. Status 0 without an account returns
        // ActionChecker.isAllowed(endpoint), showing the Logout dialog when that is false.
        // endpoint is read only in the case 0 branch.
        switch (liveStatus) {
            case 1:
                break;
            case 2:
                fetchDeviceInfo();
                return false;
            case 3:
                fetchDeviceInfo();
                return false;
            case 0: {

                if(UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    if(!ActionChecker.isAllowed(endpoint)) {
                        dialogObject = new CommonAlertDialogObject(NotificationType.Logout, getContext().getString(R.string.sys_login_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtils.showDialog(getContext(), dialogObject);
                        return false;
                    }
                    return true;
                }

                dialogObject = new CommonAlertDialogObject(NotificationType.Logout, getContext().getString(R.string.sys_login_error),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                DialogUtils.showDialog(getContext(), dialogObject);
                return false;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * Returns the activity itself, so the handler and the anonymous callbacks can get a Context
     * without writing MainActivity.this.
     */
    @Override
    public Context getContext() {
        return this;
    }

    static {
        // Runs once when the class loads, before any instance exists, so vector drawables can be
        // loaded from resources through AppCompat on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Any exception thrown while starting the token request is ignored, so the launch
        // continues without a token. The stored device id changes only when the task succeeds.
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }
                            AppState.getInstance().setDeviceId(getContext(), task.getResult());
                        }
                    });
        } catch (Exception e) {

        }

        AppState.getInstance().setUpdAppDeviceLbs(getContext(), false);
        AppState.getInstance().setMainBanner(getContext(), true);

        // Below API 23, permissions are granted at install, so the network check is queued at
        // once. From API 23 on, the check waits for onRequestPermissionsResult whenever any
        // permission is missing. A delay of 0 still queues the message, so it runs after onCreate
        // returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] pemissions = PermissionUtil.getNotGrantedPermissions(getContext());
            if (pemissions.length >0) {
                requestPermissions(PermissionUtil.getNotGrantedPermissions(getContext()), 123);
            } else  {
                handler.sendEmptyMessageDelayed(msgCheckNetwork, 0);
            }
        } else {
            handler.sendEmptyMessageDelayed(msgCheckNetwork, 0);
        }

        AppExitHelper.getInstance().registerActivity(this);
        // Resets the launcher icon badge count to zero at each launch.
        ShortcutBadger.applyCount(getApplicationContext(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume: the screen is kept on only while this activity is in the
        // foreground.
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The chain continues whatever the user granted or denied; neither requestCode nor the
        // grant results are examined.
        handler.sendEmptyMessageDelayed(msgCheckNetwork, 0);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onDialogAction(Object object) {
        if(object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertObject = (CommonAlertDialogObject) object;
            Intent intent = null;
            // Each case of a CommonAlertDialogObject decides the exit. Alert continues to the
            // normal destination. SystemDown exits the app. SystemUpdate opens the download link.
            // Login clears the account. Logout clears the account and also resets AppState. Any
            // other object type is ignored.
            switch (alertObject.getCommonActionTypeEnum()) {
                // Goes where msgNavigate would go, so after an alert the launch continues with the
                // data already stored.
                case Alert:
                {
                    if(UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
                        intent = new Intent(getContext(), MainPageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent = new Intent(getContext(), LoginByStoreActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                }break;
                case SystemDown:
                    AppExitHelper.getInstance().exitApp(getContext().getApplicationContext());
                    return ;
                // Returns without finish(), so this screen stays behind the browser chooser.
                // appVersion is non-null here because the only SystemUpdate dialog is built after
                // it is parsed.
                case SystemUpdate:
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(appVersion.getDownloadURL())), "Chose browser"));
                    return ;
                case Login:{
                    UserAccountModelDAO.deleteUserAccountModel(getContext());
                    intent = new Intent(getContext(), LoginByStoreActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }break;
                // Unlike Login, this branch also resets the AppState singleton and adds
                // FLAG_ACTIVITY_NEW_TASK.
                case Logout:{
                    UserAccountModelDAO.deleteUserAccountModel(getContext());
                    AppState.resetInstance();
                    intent = new Intent(getContext(), LoginByStoreActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }break;
                // Any other action type starts nothing and leaves this screen open.
                default:
                    return ;
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * Cancelling any dialog, whatever its type, deletes the stored account and opens the store
     * login. AppState is not reset here.
     */
    @Override
    public void onDialogCancel(Object object) {
        UserAccountModelDAO.deleteUserAccountModel(getContext());
        Intent intent = new Intent(getContext(), LoginByStoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
