/*
 * Shared base for the app's screens: on each resume it asks the server for the app version and
 * live status, watches connectivity and an in-app refresh broadcast, and turns server verdicts
 * into dialogs for logout, forced update or maintenance. HTTP callbacks arrive off the UI thread,
 * and there are two outcomes. On failure they post MSG_ERROR to handler, which closes the loading
 * dialog and toasts. Otherwise they hop to the UI thread with runOnUiThread before touching
 * dialogs or storage. checkApiStatus decides from a live-status code whether a flow may go on, and
 * may start a device-info request whose callback ends in onApiSuccess or another version check.
 * Dialog confirmations come back through onDialogAction, which carries out the chosen action.
 */
package app.base;

import app.api.AppDeviceInfoSettingApi;
import app.api.AppDeviceInfoSettingApi.AppDeviceInfoSettingCallback;
import app.api.GetAppVersionRequest;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppExitHelper;
import app.config.AppState;
import app.dialog.LoadingDialog;
import app.util.ActionChecker;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.APPVersionModel;
import com.gallevia.apiModel.AppDeviceInfoSettingModel;
import com.gallevia.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.gallevia.dbOrmLite.dbDAO.LanguageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.LanguageModel;
import com.gallevia.main.WebViewActivity;
import com.gallevia.main.main.LoginByStoreActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.common.NotifyAlertDialogObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.listener.CommonAlertDialogListener;
import app.listener.DialogActionListener;

import java.io.IOException;
import java.util.Locale;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Subclasses supply getContext, onNetworkConnected and onApiSuccess, and must let onCreate,
 * onResume and onPause reach this class so context is set and the two receivers are registered and
 * removed in pairs.
 */
public abstract class BaseActivity extends AppCompatActivity implements DialogActionListener, CommonAlertDialogListener {

    static {
        // Runs once when the class loads, before any screen inflates views, so compat widgets can
        // use vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private String tag = "CommonActivity";
    private Context context;
    /**
     * Built in the constructor and bound to the looper of the thread that creates the activity;
     * background callbacks post MSG_ERROR or MSG_DISMISS here.
     */
    public Handler handler;
    public LoadingDialog progressDialog;

    /**
     * Last parsed version reply; set by versionCallback and read by onDialogAction for the
     * download URL when the update dialog is confirmed.
     */
    private APPVersionModel appVersion = null;

    public final int MSG_ERROR = 1; //捕捉到错误异常
    public final int MSG_DISMISS = 2; //关闭进度视窗

    /**
     * 请求JSON资料
     */

    private void requestData(final String isClean, final ApiEndpoint endpoint) {
        // The isClean flag goes with the request, and apiCallback gets the same endpoint back, so
        // the flow paused in checkApiStatus can resume where it stopped.
        AppDeviceInfoSettingApi.sendWithCallback(context, apiCallback, isClean, endpoint);
    }

    /**
     * Receives device-info replies on the HTTP client's thread; parsing happens there, while every
     * dialog and database step is posted to the UI thread.
     */
    private AppDeviceInfoSettingCallback apiCallback = new AppDeviceInfoSettingCallback() {
        @Override
        public void onFailure() {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(final ApiEndpoint endpoint, Response httpResponse) {
            // A request failure or a response failing isSuccessful() ends in MSG_ERROR, so the progress
            // dialog closes and a toast appears.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Stays null when the body cannot be read or is not valid JSON, which leads to a
            // data-error dialog below rather than a toast.
            AppDeviceInfoSettingModel model = null;
            try {
                String result = httpResponse.body().string();
                Gson gson = new Gson();
                model = gson.fromJson(result, AppDeviceInfoSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the Runnable can capture it.
            final AppDeviceInfoSettingModel parsed = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (parsed == null) {
                        DialogUtils.showDialog(context,
                                new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), (CommonAlertDialogButtonType.ENTER), (CommonAlertDialogButtonType.NULL))
                        );
                        return;
                    }

                    String isClean = StringUtils.nullToEmpty(parsed.getIsClean());
                    // Any isClean other than "1" (null counts as empty) continues the flow; "1"
                    // goes to the else branch, which shows a Logout dialog handled in
                    // onDialogAction.
                    if (!"1".equals(isClean)) {

                        if (!TextUtils.isEmpty(parsed.getErrorMsg())) {
                            DialogUtils.showDialog(context,
                                    new CommonAlertDialogObject(NotificationType.Alert, parsed.getErrorMsg(), (CommonAlertDialogButtonType.ENTER), (CommonAlertDialogButtonType.NULL))
                            );
                            return;
                        }

                        // Only the key and device-info ID are merged into the first stored record,
                        // so its other fields survive; with no stored record the whole reply is
                        // saved.
                        AppDeviceInfoSettingModel m = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(context);
                        if (m == null) {
                            m = parsed;
                        } else {
                            m.setApiKey(parsed.getApiKey());
                            m.setUSRAppDeviceInfoID(parsed.getUSRAppDeviceInfoID());
                        }
                        AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(context, m);

                        // For the version endpoint the version check runs again; any other
                        // endpoint is handed back to the subclass through onApiSuccess.
                        if (endpoint == ApiEndpoint.APPVersion) {
                            checkAppVersion();
                        } else {
                            onApiSuccess(endpoint);
                        }
                    } else {
                        DialogUtils.showDialog(context,
                                new CommonAlertDialogObject(NotificationType.Logout, context.getString(R.string.sys_login_error), (CommonAlertDialogButtonType.ENTER), (CommonAlertDialogButtonType.NULL))
                        );
                    }
                }
            });
        }
    };

    private void checkAppVersion() {
        GetAppVersionRequest.sendGetAppVersion(context, versionCallback);
    }

    /**
     * Handles the version reply; like apiCallback it parses off the UI thread and decides on the
     * UI thread.
     */
    private Callback versionCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Cleared first so a failed parse leaves null instead of the previous reply, which
            // then routes to the data-error dialog.
            appVersion = null;

            try {
                String result = httpResponse.body().string();
                Gson gson = new Gson();
                appVersion = gson.fromJson(result, APPVersionModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonAlertDialogObject commonAlertDialogObject = null;

                    if (appVersion != null) {
                        // 確認 apiStatus 狀態
                        boolean isAllow = checkApiStatus(appVersion.getLiveStatus(), ApiEndpoint.APPVersion);
                        // When not allowed, checkApiStatus has already shown a dialog or started a
                        // device-info request, so nothing more is done here.
                        if (!isAllow) {
                            return;
                        }

                        // A server error message is checked first and wins over the update and
                        // maintenance flags.
                        if (!TextUtils.isEmpty(appVersion.getErrorMsg())) {
                            commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, appVersion.getErrorMsg(), (CommonAlertDialogButtonType.ENTER), (CommonAlertDialogButtonType.NULL));
                            DialogUtils.showDialog(context, commonAlertDialogObject);
                            return;
                        }

                        // A needed update wins over maintenance when both flags are "1"; with
                        // neither set, no dialog appears.
                        if ("1".equals(appVersion.getIsNeedToUpdateAPPVersion())) {
                            commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.SystemUpdate, appVersion.getMessage(), (CommonAlertDialogButtonType.ENTER), (CommonAlertDialogButtonType.NULL));
                        } else if ("1".equals(appVersion.getIsMaintain())) {
                            commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.SystemDown, appVersion.getMessage(), (CommonAlertDialogButtonType.ENTER), (CommonAlertDialogButtonType.NULL));
                        } else {
                            return;
                        }
                    } else {
                        commonAlertDialogObject = new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), (CommonAlertDialogButtonType.ENTER), (CommonAlertDialogButtonType.NULL));
                    }

                    DialogUtils.showDialog(context, commonAlertDialogObject);
                }
            });
        }
    };

    /**
     * Called from every onResume, so each time a screen comes to the front the version and live
     * status are checked again.
     */
    private void refreshVersion() {
        checkAppVersion();
    }


    public BaseActivity() {
        // MSG_ERROR closes the loading dialog and toasts a connection error; MSG_DISMISS only
        // closes it; any other code is ignored.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_ERROR:
                        dismissProgress();
                        ToastUtils.show(context, getString(R.string.sys_connect_error));
                        break;
                    case MSG_DISMISS:
                        dismissProgress();
                        break;
                }
            }
        };
    }

    /**
     * 取消dialog视窗
     */
    public void dismissProgress() {
        // Any exception while dismissing is swallowed, so callers such as onDestroy carry on.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * On each connectivity broadcast the no-network layout is toggled; onNetworkConnected fires
     * only when AppState last recorded offline, so repeated connected broadcasts do not call it
     * again.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager mConnMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isNetworkConnected = NetworkUtils.isNetworkAvailable(getContext());
            if (isNetworkConnected) {
                hideNoNetworkLayout();
                if (!AppState.getInstance().isNetworkEnabled(context)) {
                    AppState.getInstance().setNetwork(context, true);
                    onNetworkConnected();
                }
            } else {
                // Going offline always records false, so the next connected broadcast counts as a
                // change and triggers onNetworkConnected.
                AppState.getInstance().setNetwork(context, false);
                showNoNetworkLayout();
            }
        }
    };

    /**
     * Called from the network receiver after the app moves from offline to online.
     */
    public abstract void onNetworkConnected();

    /**
     * The context that dialogs, requests and new screens use; each screen returns itself.
     */
    public abstract Context getContext();

    /**
     * 接收刷新广播并显示通知视窗
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Resets the launcher icon badge count to zero, then lets the subclass reload through
            // onRefresh before the notification dialog is shown.
            ShortcutBadger.applyCount(getApplicationContext(), 0);

            onRefresh();

            // Each extra falls back to an empty string when missing, so the dialog object never
            // receives null from the broadcast.
            String fun = intent.getStringExtra("functioncode") != null ? intent.getStringExtra("functioncode") : "";
            String targetDate = intent.getStringExtra("targetDate") != null ? intent.getStringExtra("targetDate") : "";
            String companyID = intent.getStringExtra("companyID") != null ? intent.getStringExtra("companyID") : "";
            String storeID = intent.getStringExtra("storeID") != null ? intent.getStringExtra("storeID") : "";
            String id = intent.getStringExtra("id") != null ? intent.getStringExtra("id") : "";
            String title = intent.getStringExtra("title") != null ? intent.getStringExtra("title") : "";
            String text = intent.getStringExtra("message") != null ? intent.getStringExtra("message") : "";
            String sound = intent.getStringExtra("sound") != null ? intent.getStringExtra("sound") : "";
            String soundName = intent.getStringExtra("soundName") != null ? intent.getStringExtra("soundName") : "";
            String soundisloop = intent.getStringExtra("soundisloop") != null ? intent.getStringExtra("soundisloop") : "";
            // The notification dialog gets Enter and Cancel buttons; the pushed text is passed in
            // through setContant.
            NotifyAlertDialogObject commonAlertDialogObject = new NotifyAlertDialogObject(NotificationType.Alert, "",
                    (NotifyAlertDialogObject.CommonAlertDialogButtonType.ENTER), (NotifyAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            commonAlertDialogObject.setFunctioncode(fun);
            commonAlertDialogObject.setTargetDate(targetDate);
            commonAlertDialogObject.setCompanyID(companyID);
            commonAlertDialogObject.setStoreID(storeID);
            commonAlertDialogObject.setId(id);
            commonAlertDialogObject.setContant(text);
            commonAlertDialogObject.setSound(sound);
            commonAlertDialogObject.setSoundName(soundName);
            commonAlertDialogObject.setSoundisloop(soundisloop);
            DialogUtils.showNotifyDialog(getContext(), commonAlertDialogObject);
        }
    };

    /**
     * Hook run on each refresh broadcast before the notification dialog appears; empty by default.
     */
    public void onRefresh() {
    }


    /**
     * Called on the UI thread after a device-info reply for an endpoint other than APPVersion has
     * been stored.
     */
    public abstract void onApiSuccess(final ApiEndpoint endpoint);

    /**
     * 显示dialog视窗
     */
    public void showProgress() {
        try {
            // isDestroyed exists only from API 17, so older versions check isFinishing alone;
            // either way no dialog is attached to a closing screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
            } else {
                if (isFinishing()) {
                    return;
                }
            }

            // A dialog already showing is closed and dropped rather than shown twice.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss(); //关闭ProgressDialog
                progressDialog = null;
            }
            // A dropped dialog is built again, so every call shows one.
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(context);
            }
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    protected void showNoNetworkLayout() {
        // Only screens whose layout has a view with this id show the banner; others are left
        // unchanged.
        if (findViewById(R.id.no_network_layout) != null) {
            findViewById(R.id.no_network_layout).setVisibility(View.VISIBLE);
        }
    }

    protected void hideNoNetworkLayout() {
        if (findViewById(R.id.no_network_layout) != null) {
            findViewById(R.id.no_network_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Returns whether the caller may go on. Code 0 shows a Logout dialog and returns false if a
     * user account is stored or ActionChecker rejects the endpoint, and otherwise returns true.
     * Codes 2 and 3 start a device-info request with isClean "1" or "2" and return false, and the
     * request's callback resumes the flow. Any other code, for example 1, returns true.
     */
    public boolean checkApiStatus(int liveStatusEnum, ApiEndpoint endpoint) {
        switch (liveStatusEnum) {
            case 0: {
                //強制登出
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
                    DialogUtils.showDialog(context,
                            new CommonAlertDialogObject(NotificationType.Logout, context.getString(R.string.sys_login_error), (CommonAlertDialogButtonType.ENTER), (CommonAlertDialogButtonType.NULL))
                    );
                    return false;
                }
                if (!ActionChecker.isAllowed(endpoint)) {
                    DialogUtils.showDialog(context,
                            new CommonAlertDialogObject(NotificationType.Logout, context.getString(R.string.sys_login_error), (CommonAlertDialogButtonType.ENTER), (CommonAlertDialogButtonType.NULL))
                    );
                    return false;
                }

                return true;
            }

            case 2: {
                requestData("1", endpoint);
                return false;
            }

            case 3: {
                requestData("2", endpoint);
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the stored language and country before the subclass sets its content view, and
        // skips this when no country is stored; getContext() works before context is set because
        // each screen returns itself.
        LanguageModel lm = LanguageModelDAO.getUserAccountModelFirst(getContext());
        if (lm != null) {
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(lm.getCountry()))) {
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                configuration.locale = new Locale(lm.getLanguage(), lm.getCountry());
                resources.updateConfiguration(configuration, displayMetrics);
            }
        }

        // From here on dialogs and callbacks use this screen as context, and a LoadingDialog
        // exists before the first showProgress.
        context = this;
        progressDialog = new LoadingDialog(context);
        AppExitHelper.getInstance().registerActivity(this);
    }

    protected void onDestroy() {
        // Closes the loading dialog before the window goes away.
        dismissProgress();
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so each
        // call is wrapped on its own and one failure does not skip the other.
        try {
            if (networkReceiver != null) {
                unregisterReceiver(networkReceiver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (refreshReceiver != null) {
                unregisterReceiver(refreshReceiver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Keep-screen-on is held only while the screen is in front; onResume adds it back.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void onResume() {
        super.onResume();

        refreshVersion();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Paired with unregisterReceiver in onPause, so the receiver is active only while the
        // screen is in the foreground.
        registerReceiver(networkReceiver, intentFilter);

        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("com.gallevia.refresh");
        // Because it is not exported, only broadcasts from this app reach the refresh receiver. The
        // RECEIVER_NOT_EXPORTED overload exists from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(refreshReceiver, refreshFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(refreshReceiver, refreshFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean isVisibleWindow) {
        super.onWindowFocusChanged(isVisibleWindow);
    }

    @Override
    public void onDialogAction(Object object) {
        // Only CommonAlertDialogObject confirmations are acted on; other objects are ignored here.
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject com = (CommonAlertDialogObject) object;
            switch (com.getCommonActionTypeEnum()) {
                case Logout: {
                    // Logout clears the stored account and the in-memory app state, then opens the
                    // store login screen on a cleared stack and closes this one.
                    UserAccountModelDAO.deleteUserAccountModel(getContext());
                    AppState.resetInstance();
                    Intent intent = new Intent(getContext(), LoginByStoreActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
                break;

                case SystemUpdate: {
                    // appVersion is set here because the SystemUpdate dialog is only built from a
                    // parsed version reply. The chooser intent has ACTION_CHOOSER, so the
                    // startActivity override passes it on unchanged instead of opening the in-app
                    // web view.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appVersion.getDownloadURL()));
                    context.startActivity(Intent.createChooser(intent, "Chose browser"));
                }
                break;

                case SystemDown: {
                    // Confirming maintenance exits the app through the helper, using the
                    // application context.
                    AppExitHelper.getInstance().exitApp(context.getApplicationContext());
                }
                break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDialogCancel(Object object) {

    }

    @Override
    public void startActivity(Intent intent) {
        // Every http or https view intent started from a screen opens inside WebViewActivity with
        // the URL in the "url" extra; all other intents, including choosers, go to the system as
        // usual.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            String scheme = intent.getScheme();
            if ("https".equals(scheme) || "http".equals(scheme)) {
                Intent webIntent = new Intent(getContext(), WebViewActivity.class);
                webIntent.putExtra("url", intent.getData().toString());
                super.startActivity(webIntent);
                return;
            }
        }
        super.startActivity(intent);
    }
}
