/*
 * Signs a user in with a store account, using a chain of asynchronous HTTP requests whose
 * callbacks each start the next step. The send button runs the chain. If no API domain is stored,
 * the chain first fetches the domain set. If no device info id is stored, it then registers the
 * device. After that it checks for a multiple login, authenticates to get the user's companies,
 * and logs in with one chosen company. Each callback parses its JSON on the network thread and
 * then does all UI work on the main thread. The last step stores the account and opens the main
 * page.
 */
package com.gallevia.main.main;

import app.api.AppDeviceInfoSettingApi;
import app.api.AuthLoginApi;
import app.api.CheckMultiLoginRequest;
import app.api.GetApiUrlRequest;
import app.api.LoginApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.APIURLModel;
import com.gallevia.apiModel.AppDeviceInfoSettingModel;
import com.gallevia.apiModel.AuthLoginByStoreModel;
import com.gallevia.apiModel.LoginModel;
import com.gallevia.apiModel.MultiLoginModel;
import com.gallevia.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.main.WebViewActivity;
import com.gallevia.object.AccountCompanyListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.widget.ComEditText;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppExitHelper;
import app.config.AppState;
import app.dialog.LoginAlertDialogFragment;

import java.io.IOException;
import java.util.ArrayList;

import app.base.BaseActivity;

/**
 * Hooks inherited from BaseActivity (onApiSuccess, onDialogAction, onNetworkConnected) are
 * overridden here so retries and dialog choices can re-enter the login chain at the right step.
 */
public class LoginByStoreActivity extends BaseActivity {

    @BindView(R.id.login_by_store_page_account_edit)
    EditText loginByStorePageAccountEdit;
    @BindView(R.id.login_by_store_page_pwd_edit)
    ComEditText loginByStorePagePwdEdit;
    @BindView(R.id.login_by_store_page_addus_btn)
    Button loginByStorePageAddusBtn;
    @BindView(R.id.login_by_store_page_sent_btn)
    Button loginByStorePageSentBtn;
    /**
     * Starts false because the password field begins masked; only the eye-icon click handler in
     * onCreate flips it.
     */
    private boolean passwordVisible = false;
    /**
     * Set either by authLoginCallback when exactly one company comes back or by onDialogAction
     * when the user picks one. It is read by login() and again by loginCallback when the account
     * is saved.
     */
    private AccountCompanyListRep selectedCompany = null;

    /**
     * Returns the activity itself, so the FragmentActivity casts in the callbacks hold as long as
     * BaseActivity is a FragmentActivity.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Guards the send click even though the button is disabled while a field is empty. It checks
     * the account first, so with both fields empty only the account message is shown.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(loginByStorePageAccountEdit.getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.multi_account_not_null));
            return false;
        }
        if (TextUtils.isEmpty(loginByStorePagePwdEdit.getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.pwd_not_null));
            return false;
        }
        return true;
    }

    /**
     * Called on every keystroke in either field. The button is enabled only when both account and
     * password are non-empty, and its background is switched at the same time so the look matches
     * the enabled state.
     */
    private void updateSendButtonState() {
        if (TextUtils.isEmpty(loginByStorePageAccountEdit.getText().toString()) ||
                TextUtils.isEmpty(loginByStorePagePwdEdit.getText().toString())) {
            loginByStorePageSentBtn.setBackgroundResource(R.drawable.bg_cbbbbbb_shape);
            loginByStorePageSentBtn.setEnabled(false);
        } else {
            loginByStorePageSentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c666666_selector);
            loginByStorePageSentBtn.setEnabled(true);
        }
    }

    /**
     * Shows progress that deviceInfoCallback dismisses on the main thread once a response arrives.
     * On success that callback continues with checkMultiLogin.
     */
    private void fetchDeviceInfo() {
        showProgress();
        AppDeviceInfoSettingApi.send(getContext(), deviceInfoCallback, "1");
    }

    /**
     * Sends the account and password as they are typed. The company list comes back in
     * authLoginCallback, which either logs in directly or asks the user to choose.
     */
    private void requestAuthLogin() {
        showProgress();
        AuthLoginApi.send(getContext(), authLoginCallback,
                loginByStorePageAccountEdit.getText().toString(),
                loginByStorePagePwdEdit.getText().toString(),
                "",
                "1"
        );
    }

    /**
     * Entry point of the login steps once a domain and device info exist. It is called from
     * onClick, apiUrlCallback, deviceInfoCallback and the CheckMultiLogin retry in onApiSuccess.
     */
    private void checkMultiLogin() {
        showProgress();
        CheckMultiLoginRequest.sendCheckMultiLogin(getContext(), multiLoginCallback,
                "1",
                loginByStorePageAccountEdit.getText().toString(),
                loginByStorePagePwdEdit.getText().toString(),
                "");
    }

    /**
     * Only reached from onClick when no domain is stored. apiUrlCallback stores the domains and
     * then picks the device-info or multi-login step.
     */
    private void fetchApiUrl() {
        showProgress();
        GetApiUrlRequest.sendGetApiUrl(getContext(), apiUrlCallback);
    }

    /**
     * Returns silently without a chosen company, so the Login retry in onApiSuccess does nothing
     * before a company exists. No progress is shown in that case.
     */
    private void login() {
        if (this.selectedCompany == null) {
            return;
        }
        showProgress();
        LoginApi.login(getContext(), loginCallback,
                loginByStorePageAccountEdit.getText().toString(),
                loginByStorePagePwdEdit.getText().toString(),
                "",
                "1",
                this.selectedCompany.getCompanyNumber()
        );
    }

    /**
     * First step of the actual sign-in. If the server reports a multiple login, the chain pauses
     * on a dialog; otherwise it goes straight on to requestAuthLogin.
     */
    private Callback multiLoginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // Stays null when reading the body or parsing fails, and the null branch on the main
            // thread turns that into the generic data-error dialog.
            MultiLoginModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), MultiLoginModel.class);
            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
            }

            MultiLoginModel finalResult = result;
            // The body is read before this point because OkHttp calls back on a background thread.
            // Dialogs and further requests must run on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // Checks run in a fixed order: parse result, then live status through
                    // checkApiStatus, then server error message. A false status stops here, and
                    // onApiSuccess re-runs this same request when given CheckMultiLogin.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.CheckMultiLogin)) {
                        return;
                    }

                    // A non-empty error message from the server wins over the multi-login flag, so
                    // the flag is only read on a clean response.
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // 多重登入
                    if ("1".equals(finalResult.getIsMultiLogin())) {
                        // Looking the dialog up by its tag first means repeated responses never
                        // stack a second copy of it. The printed message is passed as an empty
                        // string when the server sends none.
                        Fragment prev = ((FragmentActivity)getContext()).getSupportFragmentManager().findFragmentByTag("CommonAlertLoginDialogFragment");
                        if (prev == null) {
                            LoginAlertDialogFragment alertDialogFragment = new LoginAlertDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("PrintMsg", StringUtils.nullToEmpty(finalResult.getPrintMsg()));
                            alertDialogFragment.setArguments(bundle);
                            ((FragmentActivity)getContext()).getSupportFragmentManager().beginTransaction()
                                    .add(alertDialogFragment, "CommonAlertLoginDialogFragment")
                                    .commit();
                        }
                        // The chain stops here. The Login action case in onDialogAction is the
                        // path in this class that later calls requestAuthLogin.
                        return;
                    }

                    // Reached only when the server did not flag a multiple login.
                    requestAuthLogin();
                }
            });
        }
    };

    /**
     * Turns the authentication reply into a chosen company. It uses the same parse, status and
     * error-message order as the other callbacks, and the status check retries through the
     * AuthLoginByStore case.
     */
    private Callback authLoginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            AuthLoginByStoreModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AuthLoginByStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            AuthLoginByStoreModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AuthLoginByStore)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // A null or empty company list ends the chain with no message, because
                    // progress was already dismissed above.
                    if (finalResult.getAccountCompanyListReps() != null && finalResult.getAccountCompanyListReps().size() > 0) {
                        ArrayList<AccountCompanyListRep> accountCompanyListReps = new ArrayList<>();
                        accountCompanyListReps.addAll(finalResult.getAccountCompanyListReps());

                        // With several companies, the choice dialog is shown, and the picked
                        // AccountCompanyListRep comes back through onDialogAction, which sets
                        // selectedCompany and calls login().
                        if (accountCompanyListReps.size() > 1) {
                            DialogUtils.showSelectDialog(getContext(), accountCompanyListReps);
                        }

                        else if (accountCompanyListReps.size() > 0) {
                            // With exactly one company there is no dialog: it becomes the
                            // selection and login proceeds at once.
                            selectedCompany = accountCompanyListReps.get(0);
                            login();
                        }
                    }
                }
            });
        }
    };

    /**
     * Final step: on a clean response it saves the account locally and moves on to the main page.
     */
    private Callback loginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            LoginModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), LoginModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            LoginModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.Login)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // Reuses the first stored account row when there is one, so its other fields
                    // stay as they were and only the fields set below change.
                    UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                    if (userAccountModel == null) {
                        userAccountModel = new UserAccountModel();
                    }
                    userAccountModel.setUserAccount(loginByStorePageAccountEdit.getText().toString());
                    userAccountModel.setUserPWD(loginByStorePagePwdEdit.getText().toString());
                    userAccountModel.setUSR_AccountInfo_ID(finalResult.getUSRAccountInfoID());
                    userAccountModel.setUSR_MemberInfo_ID(finalResult.getUSRMemberInfoID());
                    userAccountModel.setUSR_EmployeeInfo_ID(finalResult.getUSREmployeeInfoID());
                    // selectedCompany is non-null here because login(), the only sender of this
                    // request, returns early without it.
                    userAccountModel.setCompanyNumber(selectedCompany.getCompanyNumber());

                    // The encoded user data goes into AppState before the account row is written
                    // and before the main page starts.
                    AppState.getInstance().setEncodeUserData(getContext(), finalResult.getEncodeUserData());
                    UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);
                    Intent intent = new Intent(getContext(), MainPageActivity.class);
                    intent.putExtra("isLogin", true);
                    // The launch carries isLogin true. CLEAR_TOP removes any activities above an
                    // existing MainPageActivity, and this login screen is not finished here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }
    };

    /**
     * Stores the server-supplied domains, then decides whether device registration is still needed
     * before the multi-login check.
     */
    private Callback apiUrlCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            APIURLModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), APIURLModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Skips all UI work if the activity is already closing, so no dialog or request starts
            // on a screen that is going away.
            if (isFinishing()) {
                return;
            }

            APIURLModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // Only the main domain is required. The other five domains are stored as
                    // returned, even when they are empty.
                    if (!TextUtils.isEmpty(finalResult.getDomain())) {
                        AppState.getInstance().setDomain(getApplicationContext(), finalResult.getDomain());
                        AppState.getInstance().setCtbcDomain(getApplicationContext(), finalResult.getcTBCDomain());
                        AppState.getInstance().setQuestionnaireDomain(getApplicationContext(), finalResult.getQuestionnaireDomain());
                        AppState.getInstance().setReserveDomain(getApplicationContext(), finalResult.getReserveDomain());
                        AppState.getInstance().setOrdDomain(getApplicationContext(), finalResult.getoRDDomain());
                        AppState.getInstance().setOrdEcDomain(getApplicationContext(), finalResult.getoRDECDomain());
                        // An empty stored device info id sends the flow through fetchDeviceInfo,
                        // whose callback ends in checkMultiLogin. Either way the next step is the
                        // multi-login check.
                        if (TextUtils.isEmpty(AppState.getInstance().getDeviceInfoId(getContext()))) {
                            fetchDeviceInfo();
                        }
                        else {
                            checkMultiLogin();
                        }
                    }
                    else {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                    }
                }
            });
        }
    };

    /**
     * Registers the device and stores what the server returns, then continues with the multi-login
     * check.
     */
    private Callback deviceInfoCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            AppDeviceInfoSettingModel result = null;
            try {
                result = new Gson().fromJson(response.body().string(), AppDeviceInfoSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Same closing-activity guard as in apiUrlCallback, checked before moving to the main
            // thread.
            if (isFinishing()) {
                return;
            }

            AppDeviceInfoSettingModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // An isClean value of "1" shows a Logout-type dialog instead of continuing. It
                    // is checked before the error message, and a missing value counts as not "1".
                    if ("1".equals(StringUtils.nullToEmpty(finalResult.getIsClean()))) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Logout, getString(R.string.sys_login_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                        return;
                    }

                    // 將請求回來的 deviceInfoModel 存入到 DB
                    // 取出資料
                    AppDeviceInfoSettingModel data = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(getContext());
                    // With no stored row, the whole response is saved. Otherwise only the API key
                    // and device info id are copied into the existing row, so its other stored
                    // fields are kept.
                    if (data == null) {
                        data = finalResult;
                    } else {
                        data.setApiKey(finalResult.getApiKey());
                        data.setUSRAppDeviceInfoID(finalResult.getUSRAppDeviceInfoID());
                    }

                    AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(getContext(), data);

                    // Reached only after the device info has been written.
                    checkMultiLogin();
                }
            });
        }
    };

    /**
     * Binds the views, wires the password toggle and the text watchers, and starts with the send
     * button disabled until both fields have text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_store_page);
        ButterKnife.bind(this);

        // pwd 顯示眼睛 icon
        loginByStorePagePwdEdit.setDrawableClickListener(new ComEditText.DrawableClickListener() {
            @Override
            public void onDrawableClick(DrawablePosition position) {
                // Only a tap on the right-hand drawable toggles visibility. Taps on the other
                // positions are ignored.
                switch (position) {
                    case RIGHT:
                        // When the password is visible it is masked again with the eye-off icon.
                        // When it is masked, HideReturnsTransformationMethod shows it as plain
                        // text with the eye-on icon.
                        if (passwordVisible) {
                            loginByStorePagePwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.i_eye_off, 0);
                            loginByStorePagePwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            loginByStorePagePwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.i_eye_on, 0);
                            loginByStorePagePwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                        // Flipped after the icon and transformation change, so the flag always
                        // describes what is currently on screen.
                        passwordVisible = !passwordVisible;
                        break;
                    default:
                        break;
                }
            }
        });

        // Both fields use the same watcher logic, so the button state is recomputed after any edit
        // to either field.
        loginByStorePageAccountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loginByStorePagePwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Matches the empty fields at start-up. Without it the button would stay enabled until the
        // first keystroke.
        loginByStorePageSentBtn.setEnabled(false);

        // Opens a fixed member page in WebViewActivity with an empty title. It is separate from
        // the login chain.
        loginByStorePageAddusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "https://www.member-portal.example/Member/Login?c=Mg%3D%3D");
                startActivity(intent);
            }
        });
    }

    /**
     * Validates the input first. A missing domain means the whole chain starts from the domain
     * fetch. Otherwise it starts at the multi-login check, and device registration is not
     * revisited on this path.
     */
    @OnClick(R.id.login_by_store_page_sent_btn)
    public void onClick() {
        if (validateInput()) {
            if (TextUtils.isEmpty(AppState.getInstance().getDomain(getContext()))) {
                fetchApiUrl();
            } else {
                checkMultiLogin();
            }
        }
    }

    /**
     * The back key exits the app through AppExitHelper and also finishes this activity instead of
     * going back to an earlier screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppExitHelper.getInstance().exitApp(getContext());
            finish();
        }
        // Returns false for every key, including back, so no key is ever reported as handled.
        return false;
    }

    /**
     * Re-issues the request belonging to the endpoint named by a checkApiStatus call in the
     * callbacks. Login goes through login(), which does nothing without a chosen company, and
     * other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case Login:
                login();
                break;
            case CheckMultiLogin:
                checkMultiLogin();
                break;
            case AuthLoginByStore:
                requestAuthLogin();
                break;
        }
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Receives results from dialogs shown by this screen. A Login action restarts at
     * authentication, and a company object from the choice dialog finishes the chain.
     */
    @Override
    public void onDialogAction(Object data) {
        // The base handling runs first for every action, and only then does this screen react.
        super.onDialogAction(data);
        if (data instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) data;
            switch (object.getCommonActionTypeEnum()) {
                case Login:
                    requestAuthLogin();
                    break;
            }
        } else if (data instanceof AccountCompanyListRep) {
            // The company picked in the multi-company dialog becomes the selection and triggers
            // the final login request. loginCallback later saves its company number.
            selectedCompany = (AccountCompanyListRep) data;
            login();
        }
    }
}
