/*
 * Lets a user type or confirm an e-coupon ticket barcode and asks the server to check it before a
 * write-off. Title, company, store and barcode come from the launching Intent or, after
 * recreation, from the saved bundle under the same keys. The send button rejects an empty field,
 * stores the text in ticketBarcode and shows a WriteOffECoupon confirm dialog, and confirming it
 * calls requestCheck. When the reply parses, passes checkApiStatus and carries no error message,
 * the parsed model goes to WriteOffECouponRecordActivity and this screen finishes.
 */
package com.gallevia.main.ecoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.net.coupon.TicketCheckSalesApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.util.DialogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ecoupon.TRATicketCheckSalesViewModel;
import com.gallevia.object.common.CommonAlertDialogObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class WriteOffECouponHandActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.check_user_page_number_edit)
    EditText checkUserPageNumberEdit;
    @BindView(R.id.write_off_ecoupon_hand_page_sent_btn)
    Button writeOffEcouponHandPageSentBtn;

    /**
     * The barcode requestCheck sends; it is overwritten from the edit field only when the send
     * button passes its empty check.
     */
    private String ticketBarcode = "";
    private String companyId = "";
    private String storeId = "";
    private String title = "";

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When onApiSuccess is called with TRATicketCheckSales, the check request is sent again with
     * the current field values; other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiStatus) {
        switch (apiStatus) {
            case TRATicketCheckSales:
                requestCheck();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.write_off_ecoupon_hand_page);
        ButterKnife.bind(this);

        // A fresh start reads the Intent; each extra is checked for null so a missing one keeps
        // its empty default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("Ticket_Barcode") != null) {
                ticketBarcode = getIntent().getStringExtra("Ticket_Barcode");
            }
        } else {
            // After recreation the bundle takes priority, with an empty string for each missing
            // key.
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
            ticketBarcode = savedInstanceState.getString("Ticket_Barcode", "");
        }

        commonTitleTextview.setText(title);
        checkUserPageNumberEdit.setText(ticketBarcode);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These are the same keys onCreate reads, so they must change together.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        outState.putString("Ticket_Barcode", ticketBarcode);
        super.onSaveInstanceState(outState);
    }


    private void requestCheck() {
        // Sends the field values held at call time; progress is dismissed on the UI path of
        // checkCallback.
        showProgress();
        TicketCheckSalesApi.checkTicketSales(getContext(), checkCallback,ticketBarcode, companyId, storeId);

    }

    /**
     * The overload taking an IOException, and a response that fails the isSuccessful() check, both go to the
     * base handler as MSG_ERROR. Only the other path parses the body.
     */
    private Callback checkCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
            } else {
                // result stays null if reading or parsing the body throws, which leads to the
                // sys_data_error dialog.
                TRATicketCheckSalesViewModel result = null;
                try {
                    Gson gson = new Gson();
                    result = gson.fromJson(response.body().string(), TRATicketCheckSalesViewModel.class);
                } catch (IOException | JsonParseException e) {
                    dismissProgress();
                    e.printStackTrace();
                }
                final TRATicketCheckSalesViewModel finalResult = result;
                // Dialogs and startActivity run on the main thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalResult == null) {
                            DialogUtils.showDialog(getContext(),new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL)
                            );
                        } else if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.TRATicketCheckSales)) {
                        } else if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            // This is reached only after checkApiStatus accepts the live status;
                            // when it returns false, no dialog or navigation happens here.
                            DialogUtils.showDialog(getContext(),new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg()
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL)
                            );
                        } else {
                            // Only the title and the parsed model are forwarded, not the company
                            // or store IDs; passing the model through putExtra needs it to be
                            // Parcelable or Serializable.
                            Intent intent = new Intent(getContext(), WriteOffECouponRecordActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("TRATicketCheckSalesViewModel",finalResult);
                            startActivity(intent);
                            // finish removes this screen, so Back from the record screen does not
                            // return to it.
                            finish();
                        }
                    }
                });
            }
        }
    };

    @OnClick(R.id.write_off_ecoupon_hand_page_sent_btn)
    public void onViewClicked() {
        // Only a zero-length field is rejected; spaces pass and are sent as the barcode.
        if (TextUtils.isEmpty(checkUserPageNumberEdit.getText().toString())) {
            CommonAlertDialogObject commonAlertDialogObject =
                    new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.ecouponscan_ticket_hint)
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
            DialogUtils.showDialog(getContext(), commonAlertDialogObject);

        } else {
            // Committed before confirmation, so this is the value requestCheck sends.
            ticketBarcode = checkUserPageNumberEdit.getText().toString();
            CommonAlertDialogObject commonAlertDialogObject =
                    new CommonAlertDialogObject(NotificationType.WriteOffECoupon, getString(R.string.sys_yesno)+title+"?", ticketBarcode
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
            DialogUtils.showDialog(getContext(), commonAlertDialogObject);
        }

    }

    @Override
    public void onDialogAction(Object action) {
        super.onDialogAction(action);
        if(action instanceof CommonAlertDialogObject){
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) action;
            switch (dialogObject.getCommonActionTypeEnum()){
                // Only the confirm dialog's action starts the check; other types end after super.
                case WriteOffECoupon:
                    requestCheck();
                    break;
            }
        }
    }
}
