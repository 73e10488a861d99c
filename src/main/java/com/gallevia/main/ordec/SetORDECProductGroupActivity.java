/*
 * Saves a product group's name. Store and company IDs and an optional existing group record are
 * read from the launching intent or from restored state, and the record's name fills the edit
 * field. Tapping send checks that the name is non-empty, then posts it with the record's sorting
 * value and ID through SetProductGroupApi. Gson parses the response on the network thread, and
 * runOnUiThread checks and handles the result: errors show dialogs, and success returns to
 * SetECProductManageActivity. storeId, companyId, sorting and productGroupId are shared by
 * onCreate, the save request and the return intent.
 */
package com.gallevia.main.ordec;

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
import com.google.gson.JsonSyntaxException;
import com.gallevia.R;
import com.gallevia.apiModel.ordec.SetORDECProductGroupModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ordec.GetORDECProductGroupListRep;

import app.ordec.api.SetProductGroupApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public class SetORDECProductGroupActivity extends BaseActivity {
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base class reports success for the SetORDECProductGroup endpoint, the save request
     * is sent again with the current field values. Other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(final ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case SetORDECProductGroup:
                sendSaveRequest();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.set_ordecproductgroup_page_name_edit)
    EditText setOrdecproductgroupPageNameEdit;
    @BindView(R.id.set_ordecproductgroup_page_sent_btn)
    Button setOrdecproductgroupPageSentBtn;

    /**
     * Empty-string defaults ensure that the request and the return intent never carry null when an
     * extra is absent.
     */
    private String storeId = "";
    private String companyId = "";

    /**
     * Both stay empty unless a GetORDECProductGroupListRep was supplied, so a request made without
     * one sends "" for sorting and group ID.
     */
    private String sorting = "";
    private String productGroupId = "";

    private GetORDECProductGroupListRep productGroupRep = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ordecproductgroup_page);

        ButterKnife.bind(this);

        // A null bundle means a fresh start, so values come from the intent. Otherwise they come
        // from what onSaveInstanceState stored.
        if (savedInstanceState == null) {

            // Each extra is copied only when present, so a missing one keeps the "" default.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if(getIntent().getParcelableExtra("GetORDECProductGroupListRep") != null) {
                productGroupRep = getIntent().getParcelableExtra("GetORDECProductGroupListRep");
            }

        } else {

            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");

            // getParcelable returns null if nothing was saved, which skips the block below just as
            // a missing intent extra does.
            productGroupRep = savedInstanceState.getParcelable("GetORDECProductGroupListRep");

        }

        // Example: a record with group ID "G1" and sorting "2" prefills its name, and the later
        // request sends "G1" and "2" with whatever name is then typed.
        if(productGroupRep != null){
            sorting = productGroupRep.getSorting();
            productGroupId = productGroupRep.getORDECProductGroupID();
            setOrdecproductgroupPageNameEdit.setText(productGroupRep.getECGroupName());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        // This may store null when no record was passed, and restoring then leaves productGroupRep
        // null again.
        outState.putParcelable("GetORDECProductGroupListRep", productGroupRep);

        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.set_ordecproductgroup_page_sent_btn)
    public void onViewClicked() {

        // Only an empty name is rejected. A name made only of spaces passes TextUtils.isEmpty and
        // is sent as typed.
        if(TextUtils.isEmpty(setOrdecproductgroupPageNameEdit.getText().toString())){
            ToastUtils.show(getContext(), getString(R.string.add_productgroup_name_hint));
            return;
        }

        sendSaveRequest();
    }

    /**
     * The name is read from the edit text at call time, so a resend from onApiSuccess uses
     * whatever is typed then.
     */
    private void sendSaveRequest(){
        showProgress();
        SetProductGroupApi.setProductGroup(getContext(), saveCallback ,companyId, storeId,
                setOrdecproductgroupPageNameEdit.getText().toString() ,sorting, productGroupId);
    }


    /**
     * These methods run on OkHttp's callback thread, not the main thread, so all view and dialog
     * work below is posted through runOnUiThread.
     */
    private Callback saveCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // The failure is passed to the base class's handler as MSG_ERROR, and this callback
            // does nothing else with it.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            // A non-2xx status is sent to the handler as MSG_ERROR, the same as a network failure,
            // and the body is not read.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            dismissProgress();


            SetORDECProductGroupModel getModel = null;

            try {
                final Gson gson = new Gson();
                // string() reads the whole body. A read error or malformed JSON is caught and
                // leaves getModel null, which is then shown as a data error below.
                final String responseString = httpResponse.body().string();
                getModel = gson.fromJson(responseString, SetORDECProductGroupModel.class);
            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
            }

            // The model is copied into a final local so the Runnable can capture it.
            final SetORDECProductGroupModel finalModel = getModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (finalModel == null) {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        return;
                    }

                    // If the base class's status check rejects the response, handling stops here.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.SetORDECProductGroup)) {
                        return;
                    }

                    // A non-empty error message from the server takes precedence over success: it
                    // is shown in a dialog and the screen stays open.
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())){
                        final CommonAlertDialogObject cAlertDialogObject = new CommonAlertDialogObject(
                                NotificationType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);

                        DialogUtils.showDialog(getContext(), cAlertDialogObject);
                        return;
                    }

                    ToastUtils.show(getContext(), getString(R.string.sys_success));

                    Intent intent = new Intent(getContext(), SetECProductManageActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);

                    // setFlags replaces any existing flags with REORDER_TO_FRONT before the other
                    // two are added. With CLEAR_TOP plus SINGLE_TOP, if SetECProductManageActivity
                    // is already in the task, the activities above it are closed and that instance
                    // receives the intent through onNewIntent instead of being recreated.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }
    };
}
