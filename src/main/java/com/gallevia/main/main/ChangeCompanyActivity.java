/*
 * Lets the user enter a new company number and runs the login again with the stored account,
 * password and that number. A button click goes through validateCompanyNumber, then
 * submitCompanyNumber, which hands responseCallback to LoginApi.login. The callback parses the
 * reply as a LoginModel off the UI thread, then on the UI thread either shows an alert or saves
 * the returned IDs, the typed company number and the encoded user data before returning to
 * MainPageActivity. The edit field is read again when the reply arrives, so the saved number is
 * whatever the field holds at that moment.
 */
package com.gallevia.main.main;

import app.api.LoginApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.DialogUtils;
import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.LoginModel;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.object.common.CommonAlertDialogObject;

import java.io.IOException;

import app.config.AppState;

public class ChangeCompanyActivity extends BaseActivity {


    @BindView(R.id.change_company_page_company_number_edit)
    EditText changeCompanyPageCompanyNumberEdit;
    @BindView(R.id.change_company_page_sent_btn)
    Button changeCompanyPageSentBtn;

    /**
     * Network failures and non-2xx responses only post MSG_ERROR to handler. Reading and parsing
     * happen on the callback thread, and all dialog, database and navigation work is moved to
     * runOnUiThread.
     */
    private Callback responseCallback = new Callback() {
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

            // A body read or Gson parse failure leaves apiData null, which later shows the generic
            // data-error dialog. It is copied into the final loginModel so the Runnable can
            // capture it.
            LoginModel apiData = null;
            try {
                apiData = new Gson().fromJson(response.body().string(), LoginModel.class);

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final LoginModel loginModel = apiData;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (loginModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A non-empty error message from the server means the login was refused. It is
                    // shown as an alert and nothing is saved.
                    if (!TextUtils.isEmpty(loginModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                loginModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Reuses the first stored account row, or a new one if none exists. Only the
                    // three IDs and the company number are overwritten, so the stored account and
                    // password stay as they were.
                    UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getContext());

                    if(userAccountModel == null){
                       userAccountModel = new UserAccountModel();
                    }

                    userAccountModel.setUSR_AccountInfo_ID(loginModel.getUSRAccountInfoID());
                    userAccountModel.setUSR_MemberInfo_ID(loginModel.getUSRMemberInfoID());
                    userAccountModel.setUSR_EmployeeInfo_ID(loginModel.getUSREmployeeInfoID());
                    // Reads the field at response time rather than the value that was sent.
                    userAccountModel.setCompanyNumber(changeCompanyPageCompanyNumberEdit.getText().toString());

                    AppState.getInstance().setEncodeUserData(getContext(), loginModel.getEncodeUserData());
                    UserAccountModelDAO.addUserAccountModel(getContext(), userAccountModel);

                    // CLEAR_TOP finishes the activities above an existing MainPageActivity, this
                    // one included, and isRefresh=true is passed along to it.
                    Intent intent = new Intent(getContext(), MainPageActivity.class);
                    intent.putExtra("isRefresh", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty, so this screen takes no action on these base-class events.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_company_page);
        // Binding must follow setContentView so the views exist. It fills both fields and wires
        // the button to onClick.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.change_company_page_sent_btn)
    public void onClick() {
        if (validateCompanyNumber()) {
            submitCompanyNumber();
        }
    }

    /**
     * The account and password come from the first stored account row, which is looked up once for
     * each. The "" and "1" arguments are passed to LoginApi.login unchanged.
     */
    private void submitCompanyNumber(){
        // 以新的公司編號重新登入驗證
        LoginApi.login(getContext(), responseCallback, UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserAccount(),
                UserAccountModelDAO.getUserAccountModelFirst(getContext()).getUserPWD(), "", "1", changeCompanyPageCompanyNumberEdit.getText().toString());
    }

    /**
     * Only an empty field is rejected, so text made only of spaces passes.
     */
    private boolean validateCompanyNumber() {
        if (TextUtils.isEmpty(changeCompanyPageCompanyNumberEdit.getText().toString())) {
            ToastUtils.show(getContext(), getString(R.string.company_number_not_null));
            return false;
        } else {
            return true;
        }

    }
}
