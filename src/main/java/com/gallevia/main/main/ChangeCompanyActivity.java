package com.gallevia.main.main;

import app.api.LoginApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import http.HttpCallback;
import http.HttpRequest;
import http.HttpResponse;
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

    private HttpCallback responseCallback = new HttpCallback() {
        @Override
        public void onFailure(HttpRequest request, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(HttpRequest request, HttpResponse response) {

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            LoginModel apiData = null;
            try {
                apiData = new Gson().fromJson(response.body().string(), LoginModel.class);

            } catch (IOException e) {
                e.printStackTrace();
            }

            final LoginModel loginModel = apiData;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (loginModel == null) {
                        DialogUtils.showDialog(getActivityContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!TextUtils.isEmpty(loginModel.getErrorMsg())) {
                        DialogUtils.showDialog(getActivityContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                loginModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    UserAccountModel userAccountModel = UserAccountModelDAO.getUserAccountModelFirst(getActivityContext());

                    if(userAccountModel == null){
                       userAccountModel = new UserAccountModel();
                    }

                    userAccountModel.setUSR_AccountInfo_ID(loginModel.getUSRAccountInfoID());
                    userAccountModel.setUSR_MemberInfo_ID(loginModel.getUSRMemberInfoID());
                    userAccountModel.setUSR_EmployeeInfo_ID(loginModel.getUSREmployeeInfoID());
                    userAccountModel.setCompanyNumber(changeCompanyPageCompanyNumberEdit.getText().toString());

                    AppState.getInstance().setEncodeUserData(getActivityContext(), loginModel.getEncodeUserData());
                    UserAccountModelDAO.addUserAccountModel(getActivityContext(), userAccountModel);

                    Intent intent = new Intent(getActivityContext(), MainPageActivity.class);
                    intent.putExtra("isRefresh", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }
    };

    @Override
    public Context getActivityContext() {
        return this;
    }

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
        ButterKnife.bind(this);
    }

    @OnClick(R.id.change_company_page_sent_btn)
    public void onClick() {
        if (validateCompanyNumber()) {
            submitCompanyNumber();
        }
    }

    private void submitCompanyNumber(){
        // 以新的公司編號重新登入驗證
        LoginApi.login(getActivityContext(), responseCallback, UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()).getUserAccount(),
                UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()).getUserPWD(), "", "1", changeCompanyPageCompanyNumberEdit.getText().toString());
    }

    private boolean validateCompanyNumber() {
        if (TextUtils.isEmpty(changeCompanyPageCompanyNumberEdit.getText().toString())) {
            ToastUtils.show(getActivityContext(), getString(R.string.company_number_not_null));
            return false;
        } else {
            return true;
        }

    }
}
