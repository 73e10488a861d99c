/*
 * The screen grants a coupon to a customer identified by phone number, entered on an on-screen
 * keypad. Store id, coupon, quantity and title come from the launching intent or from saved state,
 * the keypad edits the number text view, and the send button asks for confirmation through a
 * dialog whose confirm action calls sendAddCouponRequest. The request reports back to
 * httpCallback. A parsed reply with no error message opens the record activity. An HTTP error or
 * transport failure first stores a time-out record in the local database, then opens the same
 * activity with an ErrorModel. isRequesting is shared by the send step and both callback paths so
 * that only one request is in flight.
 */
package com.gallevia.main.add;

import app.api.AddCouponNoCampaignByPhoneApi;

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
import com.gallevia.apiModel.AddCouponNoCampaignByPhoneModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddCouponByPhoneRecordActivity;
import com.gallevia.object.AddCouponListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.Calendar;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;
import app.config.AppState;
import okhttp3.Callback;

public class AddCouponByPhoneKeyboardActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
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
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.add_coupon_by_phone_keyboard_page_search_btn)
    TextView addCouponByPhoneKeyboardPageSearchBtn;
    @BindView(R.id.add_coupon_by_phone_keyboard_page_sent_btn)
    Button addCouponByPhoneKeyboardPageSentBtn;
    /**
     * Shown in the header, appended to the confirmation prompt, and forwarded to the record
     * activity on every outcome.
     */
    private String title = "";
    private String storeId = "";
    /**
     * Stays null unless supplied by the intent or the saved bundle; the send step and both failure
     * paths call its getter without a check, so the activity expects this extra to be present.
     */
    private AddCouponListRep couponListRep = null;
    /**
     * Kept as the string it arrived as, and passed unchanged to the API call, the dialog text and
     * the time-out record.
     */
    private String quantity = "";
    /**
     * Set just before a request goes out and cleared at the top of both callback methods, so
     * repeated confirmations cannot start a second request.
     */
    private boolean isRequesting;

    /**
     * The network check comes before the busy check and before isRequesting is set, so going
     * offline only shows an alert and does not leave the screen locked. The phone number is read
     * from the text view at call time, not stored in a field.
     */
    private void sendAddCouponRequest() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                    getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        showProgress();
        AddCouponNoCampaignByPhoneApi.addCouponNoCampaignByPhone(getContext(), httpCallback, couponListRep.getFUNCustomizeCouponID(), quantity, storeId, comKeyboardNumText.getText().toString());
    }

    /**
     * Returns the activity itself, which the dialog, toast, API and DAO helpers take as their
     * Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Called with the endpoint that was handed to checkApiStatus in the callback; for this
     * endpoint the request is sent again through the same guards in sendAddCouponRequest.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

        switch (apiEndpoint) {
            case AddCouponNoCampaignByPhone:
                sendAddCouponRequest();
                break;
        }
    }

    /**
     * Digit buttons append, back removes the last character, C empties the field, and send
     * validates before asking for confirmation; the search view is bound but not routed here.
     */
    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3,
            R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6,
            R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9,
            R.id.com_keyboard_c, R.id.com_keyboard_0, R.id.com_keyboard_back,R.id.add_coupon_by_phone_keyboard_page_sent_btn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.com_keyboard_1:
                appendDigit("1");
                break;

            case R.id.com_keyboard_2:
                appendDigit("2");
                break;

            case R.id.com_keyboard_3:
                appendDigit("3");
                break;

            case R.id.com_keyboard_4:
                appendDigit("4");
                break;

            case R.id.com_keyboard_5:
                appendDigit("5");
                break;

            case R.id.com_keyboard_6:
                appendDigit("6");
                break;

            case R.id.com_keyboard_7:
                appendDigit("7");
                break;

            case R.id.com_keyboard_8:
                appendDigit("8");
                break;

            case R.id.com_keyboard_9:
                appendDigit("9");
                break;

            case R.id.com_keyboard_0:
                appendDigit("0");
                break;

            case R.id.com_keyboard_back:
                deleteDigit();
                break;

            case R.id.com_keyboard_c:
                clearDigits();
                break;
            case R.id.add_coupon_by_phone_keyboard_page_sent_btn:
                // Only an empty field or the exact text "0" is rejected, so "05" or a single "7"
                // passes this check and reaches the dialog.
                if ((TextUtils.isEmpty(comKeyboardNumText.getText().toString())) || ("0".equals(comKeyboardNumText.getText().toString()))) {
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                } else {
                    // The AddCoupon notification type is what onDialogAction matches to send the
                    // request. For example, with title "Gift", coupon name "Coffee" and quantity
                    // "2", the prompt is the yes/no text plus "Gift?" and the detail line is
                    // "Coffee*2".
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddCoupon,
                            getString(R.string.sys_yesno) + title + "?",
                            couponListRep.getCustomizeCouponName() + "*" + quantity,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                }
                break;
        }
    }

    /**
     * There is no length limit; for example, "0912" plus "3" becomes "09123".
     */
    private void appendDigit(String digit) {
        String phoneNumber = comKeyboardNumText.getText().toString() + digit;
        comKeyboardNumText.setText(phoneNumber);
    }

    /**
     * Removes one trailing character: "123" becomes "12", a single character becomes an empty
     * string, and an empty field is left untouched.
     */
    private void deleteDigit() {
        String phoneNumber = comKeyboardNumText.getText().toString();
        int phoneNumberLength = phoneNumber.length();
        if (phoneNumberLength == 0) {
            return;
        }
        if (phoneNumberLength == 1) {
            comKeyboardNumText.setText("");
        } else {
            int newPhoneNumberLength = phoneNumberLength - 1;
            comKeyboardNumText.setText(phoneNumber.substring(0, newPhoneNumberLength));
        }
    }

    private void clearDigits() {
        comKeyboardNumText.setText("");
    }

    /**
     * On a fresh start each extra is copied only when present, so missing ones keep their "" or
     * null defaults. On re-creation the same keys are read from the bundle with "" defaults, and
     * couponListRep may come back null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_coupon_by_phone_keyboard_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getParcelableExtra("AddCouponListRep") != null) {
                couponListRep = getIntent().getParcelableExtra("AddCouponListRep");
            }
            if (getIntent().getStringExtra("CouponQuantity") != null) {
                quantity = getIntent().getStringExtra("CouponQuantity");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            couponListRep = savedInstanceState.getParcelable("AddCouponListRep");
            quantity = savedInstanceState.getString("CouponQuantity", "");
            title = savedInstanceState.getString("title", "");
        }
        // The title view holds the hint and styling, while the separate number view shows typed
        // digits in bold.
        commonTitleTextview.setText(title);
        comKeyboardNumTitleText.setHint(getString(R.string.phone_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Uses the same keys as the intent extras so that the restore branch of onCreate mirrors the
     * fresh-start branch.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("AddCouponListRep", couponListRep);
        outState.putString("CouponQuantity", quantity);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shared by every send. View work is moved onto the main thread through runOnUiThread or the
     * base handler, because the callback may run off the main thread.
     */
    private Callback httpCallback = new Callback() {
        @Override
        public void onResponse(final Call request, final Response response) throws IOException {
            // Cleared before any branch, so an early return below still lets the user send again.
            isRequesting = false;
            if (response.isSuccessful()) {
                AddCouponNoCampaignByPhoneModel parsedModel = null;
                try {
                    Gson gson = new Gson();
                    // An IOException while reading the body, or a body that does not parse,
                    // leaves parsedModel null, which the UI step reports as a data error.
                    parsedModel = gson.fromJson(response.body().string(), AddCouponNoCampaignByPhoneModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the Runnable can read it.
                final AddCouponNoCampaignByPhoneModel noCampaignByPhoneModel = parsedModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // A null model here means the body could not be read or parsed.
                        if (noCampaignByPhoneModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // When the status check fails this screen stops, and any follow-up is left
                        // to the base class, which may call onApiSuccess to retry.
                        if (!checkApiStatus(noCampaignByPhoneModel.getLiveStatus(), ApiEndpoint.AddCouponNoCampaignByPhone)) {
                            return;
                        }
                        // A server-side error message is shown and the user stays on the keypad,
                        // so the number can be corrected and resent.
                        if (!TextUtils.isEmpty(noCampaignByPhoneModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, noCampaignByPhoneModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // The parsed model is passed to the record activity, and finish removes
                        // this screen from the back stack.
                        Intent success = new Intent(getContext(), AddCouponByPhoneRecordActivity.class);
                        success.putExtra("title", title);
                        success.putExtra("AddCouponNoCampaignByPhoneModel", noCampaignByPhoneModel);
                        startActivity(success);
                        finish();
                    }
                });
            } else {
                // Posts MSG_DISMISS to the base class handler instead of calling dismissProgress
                // directly from this thread.
                handler.sendEmptyMessage(MSG_DISMISS);
                // Store the failed request as a time-out record
                try {
                    // Fields that do not apply to a phone coupon are stored as "". The phone
                    // number is taken from the text view and the create date is the current time
                    // formatted by DateFormats. Any exception is caught and printed so the error
                    // screen still opens.
                    TimeOutRecordModel recordModel = new TimeOutRecordModel();
                    recordModel.setOrgCompanyID("");
                    recordModel.setOrgStoreID(storeId);
                    recordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    recordModel.setCellPhone(comKeyboardNumText.getText().toString());
                    recordModel.setUsrUserAccountInfoID("");
                    recordModel.setQrCode("");
                    recordModel.setTraTransactionActionTypeID(TransactionSource.PhoneCoupon.toString());
                    recordModel.setRecommendCode("");
                    recordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                    recordModel.setFunCustomizePointID("");
                    recordModel.setFunCustomizeStampID("");
                    recordModel.setFunCustomizeCouponID(couponListRep.getFUNCustomizeCouponID());
                    recordModel.setQuantity(quantity);
                    recordModel.setCash("");
                    recordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), recordModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The record activity shows failures as well; it gets a generic post-error message
                // in place of a reply model.
                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));
                Intent error = new Intent(getContext(), AddCouponByPhoneRecordActivity.class);
                error.putExtra("title", title);
                error.putExtra("ErrorModel", errorModel);
                startActivity(error);
                finish();
            }
        }

        @Override
        public void onFailure(Call request, IOException e) {
            isRequesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);
            // Store the failed request as a time-out record
            try {
                TimeOutRecordModel recordModel = new TimeOutRecordModel();
                recordModel.setOrgCompanyID("");
                recordModel.setOrgStoreID(storeId);
                recordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                recordModel.setCellPhone(comKeyboardNumText.getText().toString());
                recordModel.setUsrUserAccountInfoID("");
                recordModel.setQrCode("");
                recordModel.setTraTransactionActionTypeID(TransactionSource.PhoneCoupon.toString());
                recordModel.setRecommendCode("");
                recordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                recordModel.setFunCustomizePointID("");
                recordModel.setFunCustomizeStampID("");
                recordModel.setFunCustomizeCouponID(couponListRep.getFUNCustomizeCouponID());
                recordModel.setQuantity(quantity);
                recordModel.setCash("");
                recordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), recordModel);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));
            Intent error = new Intent(getContext(), AddCouponByPhoneRecordActivity.class);
            error.putExtra("title", title);
            error.putExtra("ErrorModel", errorModel);
            startActivity(error);
            finish();
        }
    };

    /**
     * The base class handles the action first, and only a confirmed AddCoupon dialog sends the
     * request. Alert dialogs shown by this screen fall through without further action.
     */
    @Override
    public void onDialogAction(Object action) {
        super.onDialogAction(action);
        if (action instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject obj = (CommonAlertDialogObject) action;
            switch (obj.getCommonActionTypeEnum()) {
                case AddCoupon:
                    sendAddCouponRequest();
                    break;
            }
        }
    }
}
