/*
 * Gives fragments a shared base that holds the host activity, a loading dialog and a recovery path
 * for login-status codes returned by API calls. A subclass passes a status code and the endpoint
 * it called to handleLoginResult. Codes 2 and 3 fire a device-info request. Its callback reads the
 * JSON reply, then on the UI thread either shows an error dialog, forces a logout, or stores the
 * new API key and calls onDataLoaded so the subclass can repeat the endpoint. Transport and HTTP
 * failures go through the handler instead, and onAttach must run first because every path reads
 * the activity field.
 */
package app.base;

import app.api.AppDeviceInfoSettingApi;
import app.api.AppDeviceInfoSettingApi.AppDeviceInfoSettingCallback;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.dialog.LoadingDialog;
import app.util.ActionChecker;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.AppDeviceInfoSettingModel;
import com.gallevia.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.main.main.LoginByStoreActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import okhttp3.Response;

import java.io.IOException;

import app.listener.CommonAlertDialogListener;
import app.config.AppState;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment implements CommonAlertDialogListener {

    /**
     * Set in onAttach from the attaching context and used for every dialog, string, request and
     * storage call below, so it is null until the fragment is attached.
     */
    protected Activity activity;
    /**
     * Created in onViewCreated; showProgress and dismissProgress check for null, so calling them
     * before the view exists does nothing.
     */
    private LoadingDialog progressDialog;
    /**
     * This is the only message code the handler acts on. apiCallback posts it both for a transport
     * failure and for a response that fails response.isSuccessful().
     */
    public final int errorWhat = 1;

    /**
     * Called on the UI thread only after a refreshed key has been stored, with the same endpoint
     * that was passed to handleLoginResult, so the subclass can send that request again.
     */
    public abstract void onDataLoaded(ApiEndpoint apiEndpoint);

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, which
     * lets apiCallback post errorWhat from its own thread and have the dialog and toast handled on
     * that Looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == errorWhat) {
                dismissProgress();
                // Once the fragment is detached the toast is skipped, but the progress dialog is
                // still dismissed above.
                if (getActivity() != null) {
                    ToastUtils.show(activity, activity.getString(R.string.sys_connect_error));
                }
            }
        }
    };

    /**
     * 判断是否需要权限
     */
    public boolean handleLoginResult(int checkLoginStatus, ApiEndpoint apiEndpoint) {
        // Starts true, so any status other than 0, 2 or 3 lets the caller go ahead with no request
        // and no dialog.
        boolean isSuccess = true;
        switch (checkLoginStatus) {
            // For 2 and 3 the caller is told to stop, and the request's check type differs: status
            // 2 sends "1" and status 3 sends "2"; success later resumes through onDataLoaded.
            case 2:
                isSuccess = false;
                sendRequest("1", apiEndpoint);
                break;
            case 3:
                isSuccess = false;
                sendRequest("2", apiEndpoint);
                break;
            case 0:
                //若未登入, 
                if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                    //判断api是否为不需要权限，若不为不需要权限Api， 就弹出指示, 强制Logout
                    if (!ActionChecker.isAllowed(apiEndpoint)) {
                        // Example: status 0, no stored account and an endpoint ActionChecker
                        // rejects gives false plus a Logout dialog; the same status with an
                        // allowed endpoint returns true with no dialog.
                        isSuccess = false;
                        DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Logout, activity.getString(R.string.sys_login_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    }
                } else {
                    //已有登入, 就弹出指示, 强制Logout
                    isSuccess = false;
                    DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Logout, activity.getString(R.string.sys_login_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                }
                break;
        }
        return isSuccess;
    }

    /**
     * 取得新的ApiKey
     */
    private void sendRequest(String checkType, ApiEndpoint apiEndpoint) {
        // The endpoint rides along with the request so onResponse gets it back and can hand it to
        // onDataLoaded for the retry.
        AppDeviceInfoSettingApi.sendWithCallback(activity, apiCallback, checkType, apiEndpoint);
    }

    /**
     * Shared by every refresh request from this fragment; both failure paths post errorWhat to the
     * handler, while a successful reply is acted on inside runOnUiThread.
     */
    private AppDeviceInfoSettingCallback apiCallback = new AppDeviceInfoSettingCallback() {

        @Override
        public void onFailure() {
            handler.sendEmptyMessage(errorWhat);
        }

        @Override
        public void onResponse(ApiEndpoint apiEndpoint, Response response) {
            // A non-2xx reply is treated like a network failure: progress closes and the
            // connection-error toast appears, with no dialog.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(errorWhat);
                return;
            }
            AppDeviceInfoSettingModel result = null;
            try {
                // A read or parse failure leaves result null, and Gson also returns null for an
                // empty body; either case reaches the data-error dialog below.
                result = new Gson().fromJson(response.body().string(), AppDeviceInfoSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Stops before any dialog or storage work once the fragment has no activity.
            if (getActivity() == null) {
                return;
            }

            final AppDeviceInfoSettingModel finalResult = result;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Branches are checked in order: unreadable reply, isClean equal to "1" which
                    // forces logout, a non-empty server error message, and only then the success
                    // path.
                    if (finalResult == null) {
                        DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, activity.getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else if ("1".equals(StringUtils.nullToEmpty(finalResult.getIsClean()))) {
                        DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Logout, activity.getString(R.string.sys_login_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtils.showDialog(activity, new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        } else {
                            //存入AppDeviceInfoSetting
                            AppDeviceInfoSettingModel appDeviceInfoSettingModel = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(activity);
                            // A single settings row is kept: on first use the whole server model
                            // is stored, otherwise only the API key and device-info ID are copied
                            // onto the existing row, keeping its other fields.
                            if (appDeviceInfoSettingModel == null) {
                                appDeviceInfoSettingModel = finalResult;
                            } else {
                                appDeviceInfoSettingModel.setApiKey(finalResult.getApiKey());
                                appDeviceInfoSettingModel.setUSRAppDeviceInfoID(finalResult.getUSRAppDeviceInfoID());
                            }
                            // Saved before onDataLoaded runs, so anything the retried request
                            // reads from storage already sees the new key.
                            AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(activity, appDeviceInfoSettingModel);

                            //確定回來, 重新呼叫
                            onDataLoaded(apiEndpoint);
                        }
                    }
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on activity having been set in onAttach, which the fragment lifecycle runs before
        // onViewCreated.
        progressDialog = new LoadingDialog(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity throws ClassCastException here.
        activity = (Activity) context;
    }

    /**
     * Does nothing when the dialog is missing or already showing, and any exception from show() is
     * swallowed, so a call after the window is gone has no effect.
     */
    public void showProgress() {
        try {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDialogCancel(Object object) {

    }

    /**
     * Only a Logout action is handled: the stored account is deleted, AppState reset, the store
     * login screen started with flags that bring an existing instance forward and clear activities
     * above it, and the host activity finished.
     */
    @Override
    public void onDialogAction(Object object) {
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case Logout:
                    UserAccountModelDAO.deleteUserAccountModel(activity);
                    AppState.resetInstance();
                    Intent intent = new Intent(activity, LoginByStoreActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    activity.finish();
                    break;
            }
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onRetry() {
    }

}
