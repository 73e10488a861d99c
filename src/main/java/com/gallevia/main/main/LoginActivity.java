/*
 * Collects an account, password and company number, and keeps the submit button enabled only while
 * all three are non-empty. Submitting starts a chain of network steps. If no domain is stored, API
 * domains are fetched first; if no device-info id is stored, the device is registered next. A
 * multi-login check follows, then the actual login. Each okhttp Callback parses the JSON body with
 * Gson on the network thread, then moves to the UI thread to dismiss the progress shown by its
 * request method and either show a dialog or start the next step. A successful login saves the
 * account locally and opens MainPageActivity.
 */
package com.gallevia.main.main;

import app.api.AppDeviceInfoSettingApi;
import app.api.CheckMultiLoginRequest;
import app.api.GetApiUrlRequest;
import app.api.LoginApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.config.AppExitHelper;
import app.config.AppState;
import app.dialog.LoginAlertDialogFragment;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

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
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.APIURLModel;
import com.gallevia.apiModel.AppDeviceInfoSettingModel;
import com.gallevia.apiModel.LoginModel;
import com.gallevia.apiModel.MultiLoginModel;
import com.gallevia.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.widget.ComEditText;

import java.io.IOException;

/**
 * Beyond the bound views, the only state is passwordVisible. The field text is read again by every
 * request method and by the login callback.
 */
public class LoginActivity extends BaseActivity {

    /**
     * These four fields are filled by LoginActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and set back to null by its unbind. Any use outside that window sees null.
     */
    @BindView(R.id.login_page_account_edit)
    EditText loginPageAccountEdit;
    @BindView(R.id.login_page_pwd_edit)
    ComEditText loginPagePwdEdit;
    @BindView(R.id.login_page_sent_btn)
    Button loginPageSentBtn;
    @BindView(R.id.login_page_company_number_edit)
    EditText loginPageCompanyNumberEdit;



    /**
     * Records whether the password is currently shown as plain text. It is flipped only after the
     * icon and transformation have been changed, so the next click reverses the last one.
     */
    private boolean passwordVisible = false;

    // 統一更新按鈕狀態的方法
    private void updateSubmitButtonState() {
        // Reads the current text of all three fields. The button is enabled only if none is empty.
        // For example, account "a", password "" and company "9" gives false, so the grey
        // background is set and the button is disabled.
        boolean enable = !TextUtils.isEmpty(loginPageAccountEdit.getText().toString()) &&
                !TextUtils.isEmpty(loginPagePwdEdit.getText().toString()) &&
                !TextUtils.isEmpty(loginPageCompanyNumberEdit.getText().toString()) ;
        // The background and the enabled flag are always changed together, so the button's look
        // matches whether it can be clicked.
        if(enable) {
            loginPageSentBtn.setBackgroundResource(R.drawable.bg_c00afc3_to_c666666_selector);
            loginPageSentBtn.setEnabled(true);
        }else {
            loginPageSentBtn.setBackgroundResource(R.drawable.bg_cbbbbbb_shape);
            loginPageSentBtn.setEnabled(false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks up each view by id in
        // this content view.
        setContentView(R.layout.login_page);

        // From here on the four view fields are non-null, which the listeners registered below
        // rely on.
        ButterKnife.bind(this);


        /*eye icon can view pwd */
        loginPagePwdEdit.setDrawableClickListener(new ComEditText.DrawableClickListener() {
            @Override
            public void onDrawableClick(DrawablePosition target) {
                // Only a click on the RIGHT drawable toggles visibility. Clicks on any other
                // position are ignored.
                switch (target) {
                    case RIGHT:
                        // Branches on the state before the flip. When the password is visible it
                        // is masked again with the eye-off icon. Otherwise it is revealed with the
                        // eye-on icon.
                        if(passwordVisible){
                            //set drawable image here
                            loginPagePwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.i_eye_off, 0);
                            //for hide password
                            loginPagePwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }else{
                            //set drawable image here
                            loginPagePwdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.i_eye_on, 0);
                            //for show password
                            loginPagePwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                        // Flipping after the branch keeps the flag in step with what the field now
                        // shows.
                        passwordVisible = !passwordVisible;
                        break;

                    default:
                        break;
                }
            }
        });


        // The same watcher is attached to all three fields, so an edit to any of them re-evaluates
        // the button.
        loginPageCompanyNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        loginPageAccountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        loginPagePwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Starts disabled because the watchers run only on later text changes and have not yet
        // evaluated the fields.
        loginPageSentBtn.setEnabled(false);

    }

    //handle request device info
    private void requestDeviceInfo(){
        showProgress();
        AppDeviceInfoSettingApi.send(getContext(), appDeviceInfoCallback, "1");

    }

    /**
     * Handles the device registration reply. A null parse result shows a data-error dialog. An
     * IsClean value of "1" shows a Logout-type dialog, and a non-empty error message is shown as
     * an alert; all three end the chain. Otherwise the new key and id are stored and the
     * multi-login check starts.
     */
    private Callback appDeviceInfoCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Transport failures and non-2xx responses both go to the shared handler as MSG_ERROR,
            // and nothing further in this callback runs.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            Gson gson = new Gson();
            AppDeviceInfoSettingModel responseObject = null;
            try {
                // Reading the body or a Gson parse failure leaves responseObject null. That case
                // is reported below as a data error rather than thrown.
                responseObject = gson.fromJson(response.body().string(), AppDeviceInfoSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // When the activity is finishing, no UI work or follow-up request is started.
            if(isFinishing())
                return;

            final AppDeviceInfoSettingModel finalObject = responseObject;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (null == finalObject) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }else{
                        // StringUtils.nullToEmpty turns a missing IsClean into an empty string, so
                        // only an exact "1" takes this branch.
                        if("1".equals(StringUtils.nullToEmpty(finalObject.getIsClean()))) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Logout, getString(R.string.sys_login_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }else{
                            if(!TextUtils.isEmpty(finalObject.getErrorMsg())){
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalObject.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }else{
                                // When a settings row already exists, only its api key and
                                // device-info id are replaced, so its other stored values survive.
                                // When none exists, the whole response is saved as the row.
                                AppDeviceInfoSettingModel appDeviceInfoSettingModel = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(getContext());

                                if(null == appDeviceInfoSettingModel) {
                                    appDeviceInfoSettingModel = finalObject;
                                }else{
                                    appDeviceInfoSettingModel.setApiKey(finalObject.getApiKey());
                                    appDeviceInfoSettingModel.setUSRAppDeviceInfoID(finalObject.getUSRAppDeviceInfoID());
                                }
                                AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(getContext(), appDeviceInfoSettingModel);
                                // The multi-login check starts only after the settings row has
                                // been written.
                                requestMultiLogin();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * The account and password text are read when this runs, so a retry via onApiSuccess sends
     * whatever the fields hold at that moment.
     */
    private void requestMultiLogin(){
        showProgress();
        CheckMultiLoginRequest.sendCheckMultiLogin(getContext(), multiLoginCallback, "1", loginPageAccountEdit.getText().toString(), loginPagePwdEdit.getText().toString(), "");
    }


    /* checks for a multi-login: shows the login dialog when the account is already
     * logged in, otherwise logs in directly
     * */
    private Callback multiLoginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx reply is treated like a transport failure.
            if (!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            Gson gson = new Gson();
            MultiLoginModel responseObject = null;
            try {
                responseObject = gson.fromJson(response.body().string(), MultiLoginModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final MultiLoginModel finalObject = responseObject;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if(null == finalObject){
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                    } else {
                        // When checkApiStatus returns false, nothing more happens in this block.
                        // onApiSuccess maps ApiEndpoint.CheckMultiLogin back to this request.
                        if(!checkApiStatus(finalObject.getLiveStatus(), ApiEndpoint.CheckMultiLogin)){
                            return;
                        }else{
                            if(TextUtils.isEmpty(finalObject.getErrorMsg())){
                                // With no error message, an IsMultiLogin value of exactly "1"
                                // shows the login alert fragment. Any other value, including null,
                                // logs in directly.
                                if("1".equals(finalObject.getIsMultiLogin())){
                                    // The tag lookup stops a second login alert from being added
                                    // while one is already attached. The cast holds because
                                    // getContext returns this activity.
                                    if(null == ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("CommonAlertLoginDialogFragment")) {
                                        Fragment fragment = new LoginAlertDialogFragment();
                                        Bundle bundle = new Bundle();
                                        // A null PrintMsg is passed as an empty string, so the
                                        // fragment always receives a non-null argument.
                                        bundle.putString("PrintMsg", StringUtils.nullToEmpty(finalObject.getPrintMsg()));
                                        fragment.setArguments(bundle);
                                        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(fragment, "CommonAlertLoginDialogFragment").commit();
                                    }
                                }else {
                                    requestLogin();
                                }
                            }else{
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalObject.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            }
                        }
                    }
                }
            });

        }
    };


    /**
     * Re-runs the request for the endpoint named here: CheckMultiLogin repeats the multi-login
     * check and Login repeats the login. Every other endpoint is ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint actionEnum) {
        switch (actionEnum) {
            case CheckMultiLogin:
                requestMultiLogin();
                break;
            case Login:
                requestLogin();
                break;
            default:
                break;
        }
    }

    //gain apiUrl
    private void requestApiUrl(){
        // Called from onClick only when AppState has no stored domain.
        showProgress();
        GetApiUrlRequest.sendGetApiUrl(getContext(), apiUrlCallback);
    }


    /**
     * Stores the returned domains in AppState and then picks the next step from whether a
     * device-info id is already stored.
     */
    private Callback apiUrlCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            Gson gson = new Gson();
            APIURLModel responseObject = null;
            try {
                responseObject = gson.fromJson(response.body().string(), APIURLModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // When the activity is finishing, the domains are not stored and no further request is
            // made.
            if(isFinishing())
                return;

            final APIURLModel finalObject = responseObject;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (null == finalObject) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }else{
                        if(!TextUtils.isEmpty(finalObject.getErrorMsg())){
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalObject.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }else{
                            // Only the main domain must be non-empty. The other five domains are
                            // stored exactly as returned, even when empty.
                            if(!TextUtils.isEmpty(finalObject.getDomain())) {
                                AppState.getInstance().setDomain(getApplicationContext(), finalObject.getDomain());
                                AppState.getInstance().setCtbcDomain(getApplicationContext(), finalObject.getcTBCDomain());
                                AppState.getInstance().setQuestionnaireDomain(getApplicationContext(), finalObject.getQuestionnaireDomain());
                                AppState.getInstance().setReserveDomain(getApplicationContext(), finalObject.getReserveDomain());
                                AppState.getInstance().setOrdDomain(getApplicationContext(), finalObject.getoRDDomain());
                                AppState.getInstance().setOrdEcDomain(getApplicationContext(), finalObject.getoRDECDomain());
                                // No stored device-info id means the device must be registered
                                // first. With one, that step is skipped and the multi-login check
                                // starts.
                                if(TextUtils.isEmpty(AppState.getInstance().getDeviceInfoId(getContext()))){
                                    requestDeviceInfo();
                                }else{
                                    requestMultiLogin();

                                }
                            }else{
                                // A reply with no error message but an empty domain is reported as
                                // a data error, and the chain stops.
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                }
            });

        }
    };



    private void requestLogin(){
        showProgress();
        // The arguments are account, password, an empty string, "1" and company number, all read
        // from the fields at call time.
        LoginApi.login(getContext(), loginCallback, loginPageAccountEdit.getText().toString(), loginPagePwdEdit.getText().toString(), "", "1", loginPageCompanyNumberEdit.getText().toString());
    }




    /**
     * On a passing status with no error message, this stores the account and the encoded user
     * data, then opens the main page. As in the other callbacks, a null parse result shows a
     * data-error dialog and a non-empty error message is shown as an alert.
     */
    private Callback loginCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()){
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            Gson gson = new Gson();
            LoginModel responseObject = null;
            try {
                responseObject = gson.fromJson(response.body().string(), LoginModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final LoginModel finalObject = responseObject;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (null == finalObject) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }else{
                        // When checkApiStatus returns false, nothing more happens here.
                        // onApiSuccess maps ApiEndpoint.Login back to requestLogin.
                        if(!checkApiStatus(finalObject.getLiveStatus(), ApiEndpoint.Login)){
                            return;
                        }else{
                            if(!TextUtils.isEmpty(finalObject.getErrorMsg())){
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalObject.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }else{
                                // The first stored account row is reused, or a new one is created
                                // when none exists. Its fields are then overwritten with the
                                // current text, which is read when the response arrives rather
                                // than taken from the values sent.
                                UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());
                                if(null == userAccountModel){
                                    userAccountModel = new UserAccountModel();
                                }
                                userAccountModel.setUserAccount(loginPageAccountEdit.getText().toString());
                                userAccountModel.setUserPWD(loginPagePwdEdit.getText().toString());
                                userAccountModel.setUSR_AccountInfo_ID(finalObject.getUSRAccountInfoID());
                                userAccountModel.setUSR_MemberInfo_ID(finalObject.getUSRMemberInfoID());
                                userAccountModel.setUSR_EmployeeInfo_ID(finalObject.getUSREmployeeInfoID());
                                userAccountModel.setCompanyNumber(loginPageCompanyNumberEdit.getText().toString());
                                // The encoded user data goes to AppState before the account row is
                                // saved and before MainPageActivity starts.
                                AppState.getInstance().setEncodeUserData(getContext(), finalObject.getEncodeUserData());
                                UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);
                                Intent intent = new Intent(getContext(), MainPageActivity.class);
                                // The login screen does not call finish() here, so it stays behind
                                // the main page in the task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });

        }
    };


    /**
     * Nothing is done when the network comes back, so no step is retried automatically.
     */
    @Override
    public void onNetworkConnected() {
    }


    /**
     * Returning this is what makes the FragmentActivity cast in multiLoginCallback valid.
     */
    @Override
    public Context getContext() {
        return this;
    }


    @OnClick(R.id.login_page_sent_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_page_sent_btn:
                // The button is enabled only when all fields are filled, but validateInputs checks
                // again and shows a toast for the first empty field.
                if(validateInputs()) {
                    // With no stored domain, the domains are fetched first. Otherwise the request
                    // goes straight to the multi-login check, which also skips the device-info
                    // step.
                    if(TextUtils.isEmpty(AppState.getInstance().getDomain(getContext())))
                        requestApiUrl();
                    else
                        requestMultiLogin();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls AppExitHelper and then finishes this activity. The method returns false for
        // every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppExitHelper.getInstance().exitApp(getContext());
            finish();
        }
        return false;

    }

    /**
     * Checks the fields in the order account, password, company number. Only the first empty one
     * produces a toast, so at most one message appears per call.
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(loginPageAccountEdit.getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.multi_account_not_null));
            return false; // 返回 false 表示验证失败
        }
        if (TextUtils.isEmpty(loginPagePwdEdit.getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.pwd_not_null));
            return false; // 返回 false 表示验证失败
        }
        if (TextUtils.isEmpty(loginPageCompanyNumberEdit.getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.company_number_not_null));
            return false; // 返回 false 表示验证失败
        }
        return true; // 如果所有字段都有值，验证通过
    }

    /**
     * super handles the action first. After that, only a CommonAlertDialogObject whose action type
     * is Login triggers requestLogin; other objects and action types do nothing here.
     */
    @Override
    public void onDialogAction(Object targetEnum) {
        super.onDialogAction(targetEnum);
        if(targetEnum instanceof CommonAlertDialogObject){
            CommonAlertDialogObject targetObject = (CommonAlertDialogObject) targetEnum;
            switch (targetObject.getCommonActionTypeEnum()){
                case Login:
                    requestLogin();
                    break;
            }
        }
    }

}
