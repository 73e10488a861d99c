/*
 * Shows a numeric keypad for entering a phone number, then, after a confirmation dialog, sends an
 * add-coupon request for that number to a given store without a member account. The store id,
 * coupon, quantity and title come from the launching intent and are restored from saved state when
 * the activity is recreated. The keypad buttons edit the digits held in comKeyboardNumText, and
 * that text is what gets validated, sent and recorded. When the user confirms, onDialogAction
 * calls submitCoupon, which starts the call with requestCallback. If the server returns a usable
 * model, the record screen opens with that model. If the call fails or the status is not 2xx, a
 * TimeOutRecordModel is stored locally and the record screen opens with an ErrorModel instead.
 */
package com.gallevia.main.add;

import app.api.AddCouponNoCampaignByPhoneNoAccountApi;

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
import com.gallevia.apiModel.AddCouponNoCampaignByPhoneNoAccountModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddCouponNoCampaignByPhoneNoAccountRecordActivity;
import com.gallevia.object.AddCouponListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;
import app.config.AppState;
import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.Calendar;

public class AddCouponNoCampaignByPhoneNoAccountKeyboardActivity extends BaseActivity{

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.add_coupon_nocampaign_byphone_noaccount_keyboard_page_search_btn)
    TextView addCouponNocampaignByphoneNoaccountKeyboardPageSearchBtn;
    /**
     * This view holds the phone number being typed. Validation, the API call and the saved timeout
     * record all read it here; the digits are kept in no other place.
     */
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
    /**
     * The title label shows the phone hint and gets its typeface, size and hint colour in
     * onCreate.
     */
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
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
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.add_coupon_nocampaign_byphone_noaccount_keyboard_page_sent_btn)
    Button addCouponNocampaignByphoneNoaccountKeyboardPageSentBtn;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    //上一頁輸入資料
    private String pageTitle = "";
    /**
     * It stays "" when the intent has no ORG_Store_ID, and it is sent as-is as the store id.
     */
    private String storeId = "";
    /**
     * The launching intent must supply it, because the send button and submitCoupon call its
     * getters with no null check.
     */
    private AddCouponListRep couponRep = null;
    /**
     * The quantity is kept as text and passed unchanged to the API and the timeout record. It also
     * follows "*" in the confirmation detail.
     */
    private String couponQuantity = "";

    /**
     * It is set just before the request starts and cleared at the start of each callback method.
     * This lets only one request be in flight, so repeated confirmations do not send duplicates.
     */
    private boolean requestInProgress;

    /**
     * Both outcomes leave this screen through finish(), except for the data-error, server-message
     * and failed-status-check cases in onResponse. In those cases the keypad stays open so the
     * user can try again.
     */
    private Callback requestCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // The flag is cleared before anything else, so a later submit is still allowed even if
            // the rest of this method throws.
            requestInProgress = false;
            // Posting MSG_DISMISS to the inherited handler matches the showProgress call in
            // submitCoupon.
            handler.sendEmptyMessage(MSG_DISMISS);

            try {
                //新增暫存資料
                TimeOutRecordModel model = new TimeOutRecordModel();
                // Empty strings fill the ids that do not apply to a phone-only coupon grant
                // without an account. Only the store, the signed-in store account, the phone, the
                // coupon id and the quantity carry real values.
                model.setOrgCompanyID("");
                model.setOrgStoreID(storeId);
                model.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                // The phone is read from the view when the callback runs, not when the request was
                // sent.
                model.setCellPhone(comKeyboardNumText.getText().toString());
                model.setUsrUserAccountInfoID("");
                model.setQrCode("");
                model.setTraTransactionActionTypeID(TransactionSource.PhoneCouponNoRegist.toString());
                model.setRecommendCode("");
                model.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                model.setFunCustomizePointID("");
                model.setFunCustomizeStampID("");
                model.setFunCustomizeCouponID(couponRep.getFUNCustomizeCouponID());
                model.setQuantity(couponQuantity);
                model.setCash("");
                // The timestamp is the device time at the moment of failure, formatted with
                // DateFormats.dateTimeFormat.
                model.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), model);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // The record screen gets the title plus either an "ErrorModel" extra (this generic
            // http_post_error message) or the parsed success model under its own key.
            ErrorModel errorMode = new ErrorModel();
            errorMode.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(getContext(), AddCouponNoCampaignByPhoneNoAccountRecordActivity.class);
            intent.putExtra("title", pageTitle);
            intent.putExtra("ErrorModel", errorMode);
            startActivity(intent);
            // finish() removes the keypad from the back stack, so Back from the record screen does
            // not return to a half-sent form.
            finish();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            requestInProgress = false;
            // OkHttp counts only codes 200 to 299 as successful. Any other status takes the else
            // branch and is handled like a network failure.
            if (response.isSuccessful()) {
                AddCouponNoCampaignByPhoneNoAccountModel model = null;
                try {
                    // The body can be read only once. A read or JSON error is printed and leaves
                    // model null, which then shows the data-error dialog.
                    model = new Gson().fromJson(response.body().string(), AddCouponNoCampaignByPhoneNoAccountModel.class);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                // A final copy is needed because model is reassigned above, and only final or
                // effectively final locals can be captured by the anonymous Runnable.
                final AddCouponNoCampaignByPhoneNoAccountModel parsedModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On this path progress is closed directly, because the code is already
                        // running on the UI thread.
                        dismissProgress();
                        if (parsedModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert, getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When the status check fails, this callback shows nothing and keeps
                            // the screen open. The endpoint passed here is the same value that
                            // onApiSuccess matches to call submitCoupon again.
                            if (checkApiStatus(parsedModel.getLiveStatus(), ApiEndpoint.AddCouponNoCampaignByPhoneNoAccount)) {

                                // A non-empty ErrorMsg in a 2xx reply is a server-side refusal. It
                                // is shown as a dialog, and the typed number stays so the user can
                                // edit it and resend.
                                if (!TextUtils.isEmpty(parsedModel.getErrorMsg())) {
                                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                            NotificationType.Alert, parsedModel.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                } else {
                                    Intent intent = new Intent(getContext(), AddCouponNoCampaignByPhoneNoAccountRecordActivity.class);
                                    intent.putExtra("title", pageTitle);
                                    intent.putExtra("AddCouponNoCampaignByPhoneNoAccountModel", parsedModel);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    }
                });
            } else {
                // The body of a failed status is not read. The status alone decides that a timeout
                // record is stored.
                handler.sendEmptyMessage(MSG_DISMISS);

                try {
                    //新增暫存資料
                    TimeOutRecordModel model = new TimeOutRecordModel();
                    model.setOrgCompanyID("");
                    model.setOrgStoreID(storeId);
                    model.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    model.setCellPhone(comKeyboardNumText.getText().toString());
                    model.setUsrUserAccountInfoID("");
                    model.setQrCode("");
                    model.setTraTransactionActionTypeID(TransactionSource.PhoneCouponNoRegist.toString());
                    model.setRecommendCode("");
                    model.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                    model.setFunCustomizePointID("");
                    model.setFunCustomizeStampID("");
                    model.setFunCustomizeCouponID(couponRep.getFUNCustomizeCouponID());
                    model.setQuantity(couponQuantity);
                    model.setCash("");
                    model.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));

                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), model);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                ErrorModel errorMode = new ErrorModel();
                errorMode.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), AddCouponNoCampaignByPhoneNoAccountRecordActivity.class);
                intent.putExtra("title", pageTitle);
                intent.putExtra("ErrorModel", errorMode);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Offline, it only shows a dialog: no progress is shown and the in-flight flag is not touched.
     * It is reached from the confirmation dialog and from onApiSuccess.
     */
    private void submitCoupon() {
        if (NetworkUtils.isNetworkAvailable(getContext()) == false) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                    NotificationType.Alert, getString(R.string.sys_no_network),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
        } else {
            // A second call while a request is pending returns silently instead of starting
            // another request.
            if (requestInProgress == true) {
                return;
            }

            requestInProgress = true;

            // Progress shown here is dismissed in every branch of requestCallback.
            showProgress();
            // 呼叫AddCouponNoCampaignByPhoneNoAccount
            AddCouponNoCampaignByPhoneNoAccountApi.addCouponNoCampaignByPhoneNoAccount(getContext(),
                    requestCallback,
                    couponRep.getFUNCustomizeCouponID(),
                    couponQuantity,
                    storeId,
                    comKeyboardNumText.getText().toString());
        }
    }

    /**
     * There is no length limit or format check here. For example, "091" plus "2" gives "0912".
     */
    private void appendDigit(String digit) {
        String text = comKeyboardNumText.getText().toString();
        text = text + digit;
        comKeyboardNumText.setText(text);
    }

    /**
     * An empty field is left unchanged. Otherwise the last character is dropped, for example
     * "0912" becomes "091", and a single digit becomes "".
     */
    private void deleteDigit() {
        String text = comKeyboardNumText.getText().toString();
        if (text.length() == 0) {
            return;
        }
        if (text.length() == 1) {
            comKeyboardNumText.setText("");
        } else {
            comKeyboardNumText.setText(text.substring(0, text.length() - 1));
        }
    }

    private void clearDigits() {
        comKeyboardNumText.setText("");
    }

    /**
     * The activity itself is the context used for dialogs, intents, the DAO and the network check.
     */
    @Override
    public Context getContext() {
        return AddCouponNoCampaignByPhoneNoAccountKeyboardActivity.this;
    }

    /**
     * Reconnecting does not resend anything; the user has to confirm again.
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * Only the coupon endpoint is handled, and it simply runs submitCoupon again. submitCoupon's
     * own in-flight guard still applies.
     */
    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case AddCouponNoCampaignByPhoneNoAccount:
                submitCoupon();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5,
            R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.add_coupon_nocampaign_byphone_noaccount_keyboard_page_sent_btn,
            R.id.com_keyboard_0,R.id.com_keyboard_back, R.id.com_keyboard_c})
    public void onClick(View view) {
        // One handler serves all ten digit keys, backspace, clear and send. Each key adds its
        // digit as a string.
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
            case R.id.add_coupon_nocampaign_byphone_noaccount_keyboard_page_sent_btn:
                // Only an empty field or exactly "0" is rejected with the phone hint. "00" or
                // "0912" pass and reach the confirmation dialog.
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) ||
                        "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                    return;
                }

                // The message is sys_yesno followed by the page title and "?". The detail is
                // coupon name, "*", then quantity, so coupon "Latte" with quantity "2" shows
                // "Latte*2". No request is sent here; onDialogAction starts it.
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                        NotificationType.AddCoupon, getString(R.string.sys_yesno) + pageTitle + "?", couponRep.getCustomizeCouponName() + "*" + couponQuantity,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_coupon_nocampaign_byphone_noaccount_keyboard_page);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        // On a fresh launch each extra replaces its default only when present, so missing strings
        // stay "" and a missing coupon stays null.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");

            if (getIntent().getParcelableExtra("AddCouponListRep") != null)
                this.couponRep = getIntent().getParcelableExtra("AddCouponListRep");

            if (getIntent().getStringExtra("CouponQuantity") != null)
                couponQuantity = getIntent().getStringExtra("CouponQuantity");

            if (this.getIntent().getStringExtra("title") != null) {
                pageTitle = this.getIntent().getStringExtra("title");
            }
        } else {
            // A recreated activity reads the same keys that onSaveInstanceState writes and ignores
            // the intent. Missing strings fall back to "".
            this.storeId = savedInstanceState.getString("ORG_Store_ID", "");
            this.couponRep = savedInstanceState.getParcelable("AddCouponListRep");
            this.couponQuantity = savedInstanceState.getString("CouponQuantity", "");
            this.pageTitle = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(pageTitle);

        // The label above the number shows the phone hint in normal 16sp text. The digits
        // themselves are drawn bold.
        comKeyboardNumTitleText.setHint(getString(R.string.phone_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16f);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match the intent extra names, so both branches of onCreate read the same names.
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("AddCouponListRep", couponRep);
        outState.putString("CouponQuantity", couponQuantity);
        outState.putString("title", pageTitle);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object obj) {
        // The base class handles the dialog first. This screen then reacts only to a
        // CommonAlertDialogObject whose action type is AddCoupon, and every other dialog action is
        // ignored.
        super.onDialogAction(obj);

        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) obj;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case AddCoupon:
                    submitCoupon();
                    break;

                default :
                    break;
            }
        }
    }
}
