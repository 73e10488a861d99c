/*
 * Lets a user type or confirm an e-coupon ticket barcode and asks the server to cancel its
 * write-off. Company, store, title and barcode come from the launching Intent on a fresh start, or
 * from the saved bundle after recreation, and onSaveInstanceState writes them back under the same
 * keys. The send button checks the field, stores its text in ticketBarcode and shows a confirm
 * dialog. Confirming that dialog calls requestCancel, whose callback parses the reply and shows a
 * data error, the server's message or a success dialog. Confirming the success dialog returns to
 * the scan screen and finishes this one.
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

import app.net.coupon.TicketCancelSalesApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.util.DialogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.ecoupon.TRATicketCancelSalesViewModel;
import com.gallevia.object.common.CommonAlertDialogObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class WriteOffCancelECouponHandActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.write_off_cancel_ecoupon_hand_page_edit)
    EditText writeOffCancelEcouponHandPageEdit;
    @BindView(R.id.write_off_cancel_ecoupon_hand_page_sent_btn)
    Button writeOffCancelEcouponHandPageSentBtn;

    /**
     * Barcode that requestCancel sends. It is set from the Intent or the saved bundle, then
     * overwritten from the edit field each time the send button passes its empty check, so the
     * saved value is the last one committed, not the live field text.
     */
    private String ticketBarcode = "";
    /**
     * Company and store IDs are only forwarded to the cancel API; each stays an empty string when
     * the extra or saved key is absent.
     */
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
     * When onApiSuccess is called with TRATicketCancelSales, the cancel request is sent again with
     * the current field values; other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiStatus) {
        switch (apiStatus) {
            case TRATicketCancelSales:
                requestCancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.write_off_cancel_ecoupon_hand_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh start, so values come from the Intent; each extra is checked
        // for null so a missing one keeps the field's empty-string default.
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
            // After recreation the bundle takes priority over the Intent, with an empty string as
            // the fallback for each missing key.
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
            ticketBarcode = savedInstanceState.getString("Ticket_Barcode", "");
        }

        // The views are filled after both branches, so the title and barcode shown match whichever
        // source was used.
        commonTitleTextview.setText(title);
        writeOffCancelEcouponHandPageEdit.setText(ticketBarcode);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These are the same four keys onCreate reads back, so renaming one means changing both
        // places.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        outState.putString("Ticket_Barcode", ticketBarcode);
        super.onSaveInstanceState(outState);
    }


    /**
     * Shows progress before the call, and the UI path of cancelCallback dismisses it. It sends the
     * barcode and IDs held in the fields at call time, not whatever the edit field holds now.
     */
    private void requestCancel() {

        showProgress();
        TicketCancelSalesApi.cancelTicketSales(getContext(), cancelCallback, ticketBarcode, companyId, storeId);

    }

    /**
     * The overload taking an IOException, and a response that fails the isSuccessful() check, both end as
     * MSG_ERROR to the base handler. Only the remaining path parses the body.
     */
    private Callback cancelCallback = new Callback() {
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
                // sys_data_error dialog below.
                TRATicketCancelSalesViewModel result = null;
                try {
                    Gson gson = new Gson();
                    result = gson.fromJson(response.body().string(), TRATicketCancelSalesViewModel.class);
                } catch (IOException | JsonParseException e) {
                    dismissProgress();
                    e.printStackTrace();
                }
                // A final copy, so the Runnable below can read the parse outcome.
                final TRATicketCancelSalesViewModel finalResult = result;
                // Dialogs must be shown on the main thread, so the outcome is handled inside
                // runOnUiThread rather than on the callback's thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (finalResult == null) {
                            CommonAlertDialogObject commonAlertDialogObject =
                                    new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error)
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        } else if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.TRATicketCancelSales)) {
                        } else if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            // This is reached only when checkApiStatus accepts the live status. A
                            // non-empty errorMsg is shown as it is; when checkApiStatus returns
                            // false, none of these three dialogs appear.
                            CommonAlertDialogObject commonAlertDialogObject =
                                    new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg()
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        } else {
                            // Success requires a parsed result, an accepted live status and a null
                            // or empty errorMsg. The WriteOffCancelECouponSuccess type is what
                            // onDialogAction uses to leave this screen.
                            CommonAlertDialogObject commonAlertDialogObject =
                                    new CommonAlertDialogObject(NotificationType.WriteOffCancelECouponSuccess, getString(R.string.ecouponscan_ticket_cancel_success)
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                                            , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtils.showDialog(getContext(), commonAlertDialogObject);
                        }
                    }
                });
            }
        }
    };

    @OnClick(R.id.write_off_cancel_ecoupon_hand_page_sent_btn)
    public void onViewClicked() {
        // Only a zero-length field is rejected. A field of spaces passes TextUtils.isEmpty and is
        // sent as the barcode.
        if (TextUtils.isEmpty(writeOffCancelEcouponHandPageEdit.getText().toString())) {
            CommonAlertDialogObject commonAlertDialogObject =
                    new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.ecouponscan_ticket_hint)
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
            DialogUtils.showDialog(getContext(), commonAlertDialogObject);

        } else {
            // The barcode is committed before confirmation, so this value is what requestCancel
            // sends once the WriteOffCancelECoupon dialog is confirmed.
            ticketBarcode = writeOffCancelEcouponHandPageEdit.getText().toString();
            // The prompt is sys_yesno plus the title plus a question mark, and the barcode is
            // passed as a separate argument. The CANCEL button closes the dialog without sending a
            // request.
            CommonAlertDialogObject commonAlertDialogObject =
                    new CommonAlertDialogObject(NotificationType.WriteOffCancelECoupon, getString(R.string.sys_yesno)+title+"?", ticketBarcode
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                            , CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL);
            DialogUtils.showDialog(getContext(), commonAlertDialogObject);
        }

    }

    @Override
    public void onDialogAction(Object action) {
        // super runs first so the base class also sees the action; after that, the dialog's action
        // type picks the next step.
        super.onDialogAction(action);
        if(action instanceof CommonAlertDialogObject){
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) action;
            switch (dialogObject.getCommonActionTypeEnum()){
                case WriteOffCancelECouponSuccess:
                    // Goes back to the scan screen. CLEAR_TOP with SINGLE_TOP removes activities
                    // above an existing scan instance in the task and delivers this Intent to its
                    // onNewIntent, which restarts decoding; finish then closes this screen.
                    Intent intent = new Intent(getContext(),WriteOffCancelECouponScanActivity.class);
                    // setFlags replaces every flag on the Intent, so it must come before the two
                    // addFlags calls.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                    break;
                case WriteOffCancelECoupon:
                    // Only confirmation of the send dialog triggers the network call.
                    requestCancel();
                    break;
            }
        }
    }
}
