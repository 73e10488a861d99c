/*
 * Collects a cash amount on a numeric keypad for a customer who is known only by phone number,
 * asks the user to confirm it, then posts it with the store and phone to the add-cash check API.
 * The keypad buttons edit one TextView, and the send button opens a confirm dialog. onDialogAction
 * sets payType and calls sendFeedbackRequest, whose callback decides the next step. Failed
 * requests are saved as a local timeout record and forwarded to the record screen with an error
 * model. Successful ones either show a server message, ask a second confirmation that resends with
 * payType "2", or forward the parsed result. The isRequesting flag keeps one request in flight at
 * a time.
 */
package com.gallevia.main.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.AddCashCheckCampaignByPhoneNoAccountModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddFeedbackByPhoneRecordNoAccountActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.widget.ComMySelectBtn;

import app.api.AddCashCheckCampaignByPhoneNoAccountApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.TransactionSource;
import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.Calendar;

public class AddFeedbackByPhoneNoAccountActivity extends BaseActivity {
    /**
     * title, storeId and phone default to empty strings so later setText calls and request
     * parameters never receive null when an intent extra is absent.
     */
    private String title = "";
    private String storeId = "";
    private String phone = "";
    /**
     * Payment type sent with the request: "1" after the first confirmation (AddCash dialog) and
     * "2" after the server's check-tip confirmation (AddCashPass dialog); onDialogAction sets it
     * just before each send.
     */
    private String payType = "1";
    /**
     * Set in sendFeedbackRequest and cleared at the start of both callback paths, so repeated taps
     * or dialog actions while a call is pending are ignored.
     */
    private boolean isRequesting = false;

    /**
     * Shared OkHttp callback for the one request this screen sends; OkHttp runs these methods off
     * the main thread, hence the handler message and runOnUiThread for UI work.
     */
    private Callback requestCallback = new Callback() {
        // Transport failure: the progress indicator is dismissed through the handler, the attempt
        // is stored locally, and the user is moved to the record screen with a generic post-error
        // message.
        @Override
        public void onFailure(Call request, IOException e) {
            // Cleared first so a later attempt is not blocked even though this screen is about to
            // finish.
            isRequesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);
            // The record keeps the keypad amount, store, phone, store account id and current time,
            // with the unused ids left empty; the transaction type marks it as a phone transaction
            // without registration.
            try {
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                timeOutRecordModel.setOrgCompanyID("");
                timeOutRecordModel.setOrgStoreID(storeId);
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                timeOutRecordModel.setCellPhone(phone);
                timeOutRecordModel.setUsrUserAccountInfoID("");
                timeOutRecordModel.setQrCode("");
                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsNoRegist.toString());
                timeOutRecordModel.setRecommendCode("");
                timeOutRecordModel.setTraTransactionActionKindID("");
                timeOutRecordModel.setFunCustomizePointID("");
                timeOutRecordModel.setFunCustomizeStampID("");
                timeOutRecordModel.setFunCustomizeCouponID("");
                timeOutRecordModel.setQuantity("");
                timeOutRecordModel.setCash(comKeyboardNumText.getText().toString());
                timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(AddFeedbackByPhoneNoAccountActivity.this.getContext(), AddFeedbackByPhoneRecordNoAccountActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", errorModel);
            startActivity(intent);
            // finish removes this screen, so back navigation from the record screen does not
            // return to the keypad.
            finish();
        }

        // A non-2xx HTTP status is treated the same as a transport failure: timeout record saved,
        // error forwarded, screen closed, and the return skips body parsing.
        @Override
        public void onResponse(Call request, Response response) throws IOException {
            isRequesting = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);
                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                    timeOutRecordModel.setOrgCompanyID("");
                    timeOutRecordModel.setOrgStoreID(storeId);
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    timeOutRecordModel.setCellPhone(phone);
                    timeOutRecordModel.setUsrUserAccountInfoID("");
                    timeOutRecordModel.setQrCode("");
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactionsNoRegist.toString());
                    timeOutRecordModel.setRecommendCode("");
                    timeOutRecordModel.setTraTransactionActionKindID("");
                    timeOutRecordModel.setFunCustomizePointID("");
                    timeOutRecordModel.setFunCustomizeStampID("");
                    timeOutRecordModel.setFunCustomizeCouponID("");
                    timeOutRecordModel.setQuantity("");
                    timeOutRecordModel.setCash(comKeyboardNumText.getText().toString());
                    timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(AddFeedbackByPhoneNoAccountActivity.this.getContext(), AddFeedbackByPhoneRecordNoAccountActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", errorModel);
                startActivity(intent);
                finish();
                return;
            }
            AddCashCheckCampaignByPhoneNoAccountModel addCashCheckCampaignByPhoneNoAccountModel = null;
            // If reading or parsing the body fails, result stays null and the UI shows the data
            // error dialog.
            try {
                addCashCheckCampaignByPhoneNoAccountModel = new Gson().fromJson(response.body().string(), AddCashCheckCampaignByPhoneNoAccountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final AddCashCheckCampaignByPhoneNoAccountModel result = addCashCheckCampaignByPhoneNoAccountModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress indicator is dismissed on the UI thread before any dialog or
                    // navigation, on every outcome.
                    dismissProgress();
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // checkApiStatus may handle the live status itself; when it returns false
                    // nothing more is done here.
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.AddCashCheckCampaignByPhoneNoAccount)) {
                        return;
                    }
                    // Order matters: a non-empty error message wins over a check tip, and only
                    // when both are empty does the flow proceed to the record screen.
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (!TextUtils.isEmpty(result.getCheckTipContent())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddCashPass, result.getCheckTipContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    } else {
                        Intent intent = new Intent(AddFeedbackByPhoneNoAccountActivity.this.getContext(), AddFeedbackByPhoneRecordNoAccountActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("AddCashCheckCampaignByPhoneNoAccountModel", result);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    };

    /**
     * Sends the add-cash check with the current keypad text as the amount; callers set payType
     * first.
     */
    private void sendFeedbackRequest() {
        // Without a network the user sees an alert and isRequesting is left unchanged, so a later
        // retry is not blocked.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }
        // A duplicate call while a request is pending returns silently.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        showProgress();

        AddCashCheckCampaignByPhoneNoAccountApi.addCashCheckCampaignByPhoneNoAccount(getContext(), requestCallback, comKeyboardNumText.getText().toString(), storeId, phone, payType);
    }

    /**
     * Appends one digit, replacing a lone "0" instead of extending it. Example: "" then "0" gives
     * "0"; then "5" gives "5", not "05"; "12" then "0" gives "120". Because of this the text never
     * holds a leading zero in front of other digits.
     */
    private void appendDigit(String digit) {
        String newString;
        if ("0".equals(comKeyboardNumText.getText().toString())) {
            newString = digit;
        } else {
            newString = comKeyboardNumText.getText().toString() + digit;
        }
        comKeyboardNumText.setText(newString);
    }

    /**
     * Removes the last character, e.g. "125" becomes "12"; a one-character text becomes empty and
     * an empty text is left as is.
     */
    private void deleteLastDigit() {
        String currentText = comKeyboardNumText.getText().toString();
        if (currentText.length() == 0) return;
        if (currentText.length() == 1) {
            comKeyboardNumText.setText("");
        } else {
            comKeyboardNumText.setText(currentText.substring(0, currentText.length() - 1));
        }
    }

    /**
     * Empties the amount, which makes the "0" hint visible again.
     */
    private void clearDigits() {
        comKeyboardNumText.setText("");
    }

    /**
     * Returns the activity itself so the callback and helpers can use getContext() for dialogs,
     * intents and storage.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * No action is needed here when connectivity returns.
     */
    @Override
    public void onNetworkConnected() {
    }

    /**
     * When the base class reports success for this endpoint, the add-cash request is sent again
     * with the current amount and payType.
     */
    @Override
    public void onApiSuccess(ApiEndpoint result) {
        switch (result) {
            case AddCashCheckCampaignByPhoneNoAccount:
                sendFeedbackRequest();
                break;
        }
    }

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;

    @BindView(R.id.add_feedback_by_phone_no_account_page_select_btn)
    ComMySelectBtn addFeedbackByPhoneNoAccountPageSelectBtn;
    @BindView(R.id.add_feedback_by_phone_no_account_page_sent_btn)
    Button addFeedbackByPhoneNoAccountPageSentBtn;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    @BindView(R.id.com_keyboard_1)
    Button comKeyboard1;
    @BindView(R.id.com_keyboard_2)
    Button comKeyboard2;
    @BindView(R.id.com_keyboard_3)
    Button comKeyboard3;
    @BindView(R.id.com_keyboard_4)
    Button comKeyboard4;
    @BindView(R.id.com_keyboard_5)
    Button comKeyboard5;
    @BindView(R.id.com_keyboard_6)
    Button comKeyboard6;
    @BindView(R.id.com_keyboard_7)
    Button comKeyboard7;
    @BindView(R.id.com_keyboard_8)
    Button comKeyboard8;
    @BindView(R.id.com_keyboard_9)
    Button comKeyboard9;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;

    /**
     * One handler for all keypad keys and the send button; digits go to appendDigit, back and C
     * edit the text, and send validates before confirming.
     */
    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_0, R.id.com_keyboard_back, R.id.com_keyboard_c, R.id.add_feedback_by_phone_no_account_page_sent_btn})
    public void onClick(View view) {
        String buttonStr;
        switch (view.getId()) {
            case R.id.com_keyboard_1:
                buttonStr = "1";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_2:
                buttonStr = "2";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_3:
                buttonStr = "3";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_4:
                buttonStr = "4";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_5:
                buttonStr = "5";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_6:
                buttonStr = "6";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_7:
                buttonStr = "7";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_8:
                buttonStr = "8";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_9:
                buttonStr = "9";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_0:
                buttonStr = "0";
                appendDigit(buttonStr);
                break;
            case R.id.com_keyboard_back:
                deleteLastDigit();
                break;
            case R.id.com_keyboard_c:
                clearDigits();
                break;

            // Empty text or exactly "0" is rejected with a toast; because of appendDigit, other
            // zero-only strings such as "00" cannot be typed.
            case R.id.add_feedback_by_phone_no_account_page_sent_btn:
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString())
                        || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.feedback_money_hint));
                    return;
                }

                // The confirm dialog is of type AddCash and shows the title and the amount;
                // sending starts only when onDialogAction receives it.
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddCash, getString(R.string.sys_yesno) + title + "?", getString(R.string.cash) + "*" + comKeyboardNumText.getText().toString(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and ButterKnife bound before any bound view is touched below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_feedback_by_phone_no_account_page);
        ButterKnife.bind(this);

        // On a first launch the values come from intent extras and a missing extra keeps the empty
        // default; after recreation they come from the saved bundle under the same keys that
        // onSaveInstanceState writes.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("Phone") != null) {
                phone = getIntent().getStringExtra("Phone");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
            phone = savedInstanceState.getString("Phone", "");
        }

        commonTitleTextview.setText(title);

        comKeyboardNumTitleText.setText("");
        // The hint shows "0" while the amount text itself starts empty.
        comKeyboardNumText.setHint("0");

        // The select button only displays styled text here; its arrow is hidden but keeps its
        // space.
        addFeedbackByPhoneNoAccountPageSelectBtn.getTitleTextview().setHint(getString(R.string.feedback_money_hint));
        addFeedbackByPhoneNoAccountPageSelectBtn.getTitleTextview().setTextSize(20f);
        addFeedbackByPhoneNoAccountPageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
        addFeedbackByPhoneNoAccountPageSelectBtn.getImageArrow().setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        comKeyboardNumText.setText("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        outState.putString("Phone", phone);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object action) {
        super.onDialogAction(action);
        if (action instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject object = (CommonAlertDialogObject) action;
            switch (object.getCommonActionTypeEnum()) {
                case AddCash:
                    payType = "1";
                    sendFeedbackRequest();
                    break;
                // Reached after the server's check-tip dialog, so the resend carries payType "2"
                // with the unchanged keypad amount.
                case AddCashPass:
                    payType = "2";
                    sendFeedbackRequest();
                    break;
            }
        }
    }
}
