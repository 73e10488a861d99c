/*
 * Lets the user enter a product-group name and submit it, together with store, company, sorting
 * and group IDs, through SetProductGroup. onCreate fills those IDs from the launching intent or
 * from saved state, and pre-fills the name when a GetORDProductGroupListRep is supplied. The send
 * button checks that the name is not empty and calls saveProductGroup. Its OkHttp callback parses
 * the reply off the main thread and posts dialogs or navigation to the UI thread. After a
 * successful save it returns to one of two management screens, chosen by the page extra, and
 * passes the store and company IDs back.
 */
package com.gallevia.main.ord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.order.api.SetProductGroup;
import app.util.DialogUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ord.SetORDProductGroupModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.rep.ord.GetORDProductGroupListRep;

import java.io.IOException;

public class SetORDProductGroupActivity extends BaseActivity {
    @BindView(R.id.set_ordproductgroup_page_name_edit)
    EditText setOrdproductgroupPageNameEdit;
    @BindView(R.id.set_ordproductgroup_page_sent_btn)
    Button setOrdproductgroupPageSentBtn;
    /**
     * Store, company and page start as empty strings and are replaced only by non-null extras or
     * by bundle values that default to "", so they are never null when sent or saved.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Sorting and productGroupId are set only from productGroupRep; without one they are sent to
     * SetProductGroup as empty strings.
     */
    private String sorting = "";
    private String productGroupId = "";
    /**
     * Passed in as a Parcelable; when it is null the name field starts blank and neither ID is
     * filled.
     */
    private GetORDProductGroupListRep productGroupRep = null;
    /**
     * Chooses the screen to return to after a successful save; see the branch in the success
     * handler.
     */
    private String page = "";
    /**
     * Reads the name from the edit field at call time, so the request carries whatever the box
     * holds at that moment. Both the button handler and onApiSuccess reach this method, and
     * requestCallback dismisses the progress shown here.
     */
    private void saveProductGroup(){
        showProgress();
        SetProductGroup.setProductGroup(getContext(), requestCallback,
                companyId, storeId,setOrdproductgroupPageNameEdit.getText().toString(),sorting,productGroupId);

    }
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Called by the base class; for SetORDProductGroup it issues the save again with the current
     * field values, and it ignores every other endpoint.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case SetORDProductGroup:
                saveProductGroup();
                break;
            default:
                break;
        }
    }

    /**
     * OkHttp calls these methods off the main thread, so all dialog, toast and navigation work is
     * posted with runOnUiThread, while failures are passed to the base class handler as MSG_ERROR.
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(final Call request, final IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(final Call request, final Response response) throws IOException {
            // isSuccessful covers HTTP 200 to 299; any other status is treated like a transport
            // failure and only sends MSG_ERROR.
            if (response.isSuccessful()) {
                dismissProgress();
                SetORDProductGroupModel parsedModel = null;
                try {
                    // If reading or parsing the body throws, parsedModel stays null, and the UI step reports
                    // it as a data error.
                    parsedModel = new Gson().fromJson(response.body().string(), SetORDProductGroupModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // Copied into an effectively final local so that the Runnable can capture it.
                SetORDProductGroupModel finalParsedModel = parsedModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(finalParsedModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // The checks run in order: the live status through checkApiStatus first,
                        // then a non-empty server error message shown in a dialog; the success
                        // toast and navigation happen only when both pass.
                        if(!checkApiStatus(finalParsedModel.getLiveStatus(), ApiEndpoint.SetORDProductGroup)) {
                            return;
                        } else if(!TextUtils.isEmpty(finalParsedModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    finalParsedModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        ToastUtils.show(getContext(), getString(R.string.sys_success));
                        // Any page value other than exactly "SetProductSearchManageActivity",
                        // including the empty default, returns to SetProductManageActivity.
                        Intent intent = new Intent(getContext(), SetProductManageActivity.class);
                        if("SetProductSearchManageActivity".equals(page)){
                             intent = new Intent(getContext(), SetProductSearchManageActivity.class);
                        }

                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("ORG_Company_ID", companyId);
                        // setFlags replaces any flags already on the intent before CLEAR_TOP and
                        // SINGLE_TOP are added. With these flags, an instance of the target
                        // already in the task is reused, and the activities above it are closed.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        startActivity(intent);
                    }
                });

            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_ordproductgroup_page);
        ButterKnife.bind(this);
        // A fresh launch reads from the intent; a recreation reads the same keys back from the
        // bundle written by onSaveInstanceState, so the key strings in both methods must match.
        if(savedInstanceState ==null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("Page") != null)
                page = getIntent().getStringExtra("Page");
            if (getIntent().getParcelableExtra("GetORDProductGroupListRep") != null) {
                productGroupRep = getIntent().getParcelableExtra("GetORDProductGroupListRep");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID","");
            companyId = savedInstanceState.getString("ORG_Company_ID","");
            page = savedInstanceState.getString("Page","");
            productGroupRep = savedInstanceState.getParcelable("GetORDProductGroupListRep");
        }
        // Runs after either source, so sorting, the group ID and the initial name are always taken
        // from the rep when one is present.
        if(productGroupRep != null) {
            sorting = productGroupRep.getSorting();
            productGroupId = productGroupRep.getORDProductGroupID();
            setOrdproductgroupPageNameEdit.setText(productGroupRep.getGroupName());
        }

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves only the inputs needed to rebuild the screen; onCreate derives sorting and
        // productGroupId again from productGroupRep.
        outState.putString("ORG_Store_ID",storeId);
        outState.putString("ORG_Company_ID",companyId);
        outState.putString("Page",page);
        outState.putParcelable("GetORDProductGroupListRep",productGroupRep);

        super.onSaveInstanceState(outState);
    }
    @OnClick(R.id.set_ordproductgroup_page_sent_btn)
    public void onViewClicked() {
        // TextUtils.isEmpty rejects only a zero-length name; the text is not trimmed, so a name
        // made only of spaces goes on to saveProductGroup.
        if(TextUtils.isEmpty(setOrdproductgroupPageNameEdit.getText().toString())){
            ToastUtils.show(getContext(), getString(R.string.add_productgroup_name_hint));
        } else {
            saveProductGroup();
        }
    }
}
