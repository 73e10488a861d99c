/*
 * A numeric keypad screen where the user types a phone number and adds a preset quantity of one
 * stamp item for that number. Each key press edits the text in comKeyboardNumText. The send button
 * checks the number and opens a confirmation dialog, and confirming it reaches sendStampRequest
 * through onDialogAction. The OkHttp callback then either forwards the parsed result to
 * AddStampByPhoneRecordActivity or, on a transport failure or non-2xx reply, stores a
 * TimeOutRecordModel and forwards an ErrorModel instead. The store ID, stamp item, quantity and
 * title come from intent extras on first launch and from saved state after the activity is
 * recreated.
 */
package com.gallevia.main.add;

import app.api.AddStampByPhoneApi;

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
import com.gallevia.apiModel.AddStampNoCampaignByPhoneModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddStampByPhoneRecordActivity;
import com.gallevia.object.AddStampListRep;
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

public class AddStampByPhoneKeyboardActivity extends BaseActivity {
    @BindView(R.id.com_keyboard_num_text) TextView comKeyboardNumText;
    @BindView(R.id.com_keyboard_num_title_text) TextView comKeyboardNumTitleText;
    @BindView(R.id.add_stamp_by_phone_keyboard_page_search_btn) TextView addStampByPhoneKeyboardPageSearchBtn;
    @BindView(R.id.common_title_textview) TextView commonTitleTextview;
    @BindView(R.id.com_keyboard_1) Button comKeyboard1;
    @BindView(R.id.com_keyboard_2) Button comKeyboard2;
    @BindView(R.id.com_keyboard_3) Button comKeyboard3;
    @BindView(R.id.com_keyboard_4) Button comKeyboard4;
    @BindView(R.id.com_keyboard_5) Button comKeyboard5;
    @BindView(R.id.com_keyboard_6) Button comKeyboard6;
    @BindView(R.id.com_keyboard_7) Button comKeyboard7;
    @BindView(R.id.com_keyboard_8) Button comKeyboard8;
    @BindView(R.id.com_keyboard_9) Button comKeyboard9;
    @BindView(R.id.com_keyboard_back) Button comKeyboardBack;
    @BindView(R.id.com_keyboard_0) Button comKeyboard0;
    @BindView(R.id.com_keyboard_c) Button comKeyboardC;
    @BindView(R.id.add_stamp_by_phone_keyboard_page_sent_btn) Button addStampByPhoneKeyboardPageSentBtn;
    @BindView(R.id.no_network_layout) LinearLayout noNetworkLayout;

    private String title = "";
    /**
     * Store ID sent with the request and copied into any timeout record; stays "" if the extra is
     * absent.
     */
    private String storeId = "";
    /**
     * Supplies the stamp ID and display content; the confirm dialog, the request and the timeout
     * record all read it without a null check, so the launching intent must provide it.
     */
    private AddStampListRep stampRep = null;
    /**
     * Stamp count kept as a string and passed unchanged to the API, the dialog text and the
     * timeout record.
     */
    private String quantity = "";
    /**
     * True from the moment a request is issued until either callback method runs, so repeated
     * confirmations cannot start a second request meanwhile.
     */
    private boolean isSending;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_stamp_by_phone_keyboard_page);
        ButterKnife.bind(this);
        // On a fresh launch each extra is copied only when present, so a missing extra leaves the
        // field at its default ("" or null).
        if(savedInstanceState == null) {
            if(getIntent().getStringExtra("ORG_Store_ID") != null) {
                this.storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if(getIntent().getParcelableExtra("AddStampListRep") != null) {
                this.stampRep = getIntent().getParcelableExtra("AddStampListRep");
            }
            if(getIntent().getStringExtra("StampQuantity") != null) {
                this.quantity = getIntent().getStringExtra("StampQuantity");
            }
            if(getIntent().getStringExtra("title") != null) {
                this.title = getIntent().getStringExtra("title");
            }
        } else {
            // After recreation the same keys are read back from the bundle, with "" as the
            // fallback for the string fields.
            this.storeId = savedInstanceState.getString("ORG_Store_ID", "");
            this.stampRep = savedInstanceState.getParcelable("AddStampListRep");
            this.quantity = savedInstanceState.getString("StampQuantity", "");
            this.title = savedInstanceState.getString("title", "");
        }
        this.commonTitleTextview.setText(this.title);
        this.comKeyboardNumTitleText.setHint(getString(R.string.phone_hint));
        this.comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        this.comKeyboardNumTitleText.setTextSize(16);
        this.comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        this.comKeyboardNumText.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Uses the same keys as the intent extras, so both branches of onCreate read identical names;
     * the typed phone number is not stored here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", this.storeId);
        outState.putParcelable("AddStampListRep", this.stampRep);
        outState.putString("StampQuantity", this.quantity);
        outState.putString("title", this.title);
        super.onSaveInstanceState(outState);
    }

    /**
     * OkHttp calls these methods on a background thread, so UI work goes through runOnUiThread or
     * the inherited handler.
     */
    private Callback callback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {

            // Cleared first, so a later confirmation can send again whatever happens below.
            isSending = false;
            handler.sendEmptyMessage(MSG_DISMISS);
            // Store a timeout record for the failed request
            try {
                TimeOutRecordModel model = new TimeOutRecordModel();
                model.setOrgCompanyID("");
                model.setOrgStoreID(storeId);
                model.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                model.setCellPhone(comKeyboardNumText.getText().toString());
                model.setUsrUserAccountInfoID("");
                model.setQrCode("");
                model.setTraTransactionActionTypeID(TransactionSource.PhoneStamp.toString());
                model.setRecommendCode("");
                model.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                model.setFunCustomizePointID("");
                model.setFunCustomizeStampID(stampRep.getFUNCustomizeStampID());
                model.setFunCustomizeCouponID("");
                model.setQuantity(quantity);
                model.setCash("");
                model.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), model);
            }catch (Exception ex) {
                ex.printStackTrace();
            }

            // The record screen receives an ErrorModel carrying the http_post_error text in place
            // of a result model, and this screen closes.
            ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(getContext(), AddStampByPhoneRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", errorModel);
            startActivity(intent);
            finish();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            isSending = false;
            // Only a 2xx status reaches parsing; any other status takes the same path as
            // onFailure.
            if(response.isSuccessful()) {
                AddStampNoCampaignByPhoneModel parsedModel = null;
                try {
                    // The body is read and parsed on the background thread; an IO or JSON error
                    // leaves parsedModel null.
                    parsedModel = new Gson().fromJson(response.body().string(), AddStampNoCampaignByPhoneModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // A final copy is needed so the anonymous Runnable can capture it.
                final AddStampNoCampaignByPhoneModel stampModel = parsedModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // A null model means the body was unreadable, so a data-error alert is
                        // shown and the user stays on the keypad.
                        if(stampModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // When the base class rejects the live status, it handles that case itself
                        // and nothing more happens here.
                        if(!checkApiStatus(stampModel.getLiveStatus(), ApiEndpoint.AddStampNoCampaignByPhone)) {
                            return;
                        }

                        // A non-empty server error message is shown as an alert and the screen
                        // stays open, so the number can be corrected and resent.
                        if(!TextUtils.isEmpty(stampModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, stampModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return ;
                        }

                        // Success: the parsed model and the title go to the record screen, and
                        // this one finishes so Back does not return to the keypad.
                        Intent intent = new Intent(getContext(), AddStampByPhoneRecordActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("AddStampNoCampaignByPhoneModel", stampModel);
                        startActivity(intent);

                        finish();
                    }
                });

            } else {

                // Non-2xx reply: the progress dialog is dismissed through the handler because this
                // code is off the main thread, then the same timeout record is saved as in
                // onFailure.
                handler.sendEmptyMessage(MSG_DISMISS);
                // Store a timeout record for the failed request
                try {
                    TimeOutRecordModel model = new TimeOutRecordModel();
                    model.setOrgCompanyID("");
                    model.setOrgStoreID(storeId);
                    model.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    model.setCellPhone(comKeyboardNumText.getText().toString());
                    model.setUsrUserAccountInfoID("");
                    model.setQrCode("");
                    model.setTraTransactionActionTypeID(TransactionSource.PhoneStamp.toString());
                    model.setRecommendCode("");
                    model.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                    model.setFunCustomizePointID("");
                    model.setFunCustomizeStampID(stampRep.getFUNCustomizeStampID());
                    model.setFunCustomizeCouponID("");
                    model.setQuantity(quantity);
                    model.setCash("");
                    model.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), model);
                }catch (Exception ex) {
                    ex.printStackTrace();
                }

                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), AddStampByPhoneRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", errorModel);
                startActivity(intent);

                finish();
            }
        }
    };

    /**
     * One handler serves all keypad buttons and the send button, dispatching on the view ID.
     */
    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5,
            R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_back,
            R.id.com_keyboard_0, R.id.com_keyboard_c, R.id.add_stamp_by_phone_keyboard_page_sent_btn})
    public void onClick(View view){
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
                deleteLastDigit();
                break;
            case R.id.com_keyboard_c:
                clearNumber();
                break;
            case R.id.add_stamp_by_phone_keyboard_page_sent_btn:
                // Rejects an empty number or exactly "0". Anything else passes, for example "05"
                // or a one-digit "7", since there is no length or format check.
                if(TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                    break;
                }

                // Only asks for confirmation. With a title of "Coffee", the prompt is the
                // sys_yesno text followed by "Coffee?", and the content is the stamp content plus
                // "*" and the quantity, for example "Latte*3". The request is sent later from
                // onDialogAction when the AddStamp action comes back.
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddStamp,
                        getString(R.string.sys_yesno) + title + "?",stampRep.getCustomizeStampContent() + "*" + quantity,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
            default:
                break;
        }
    }

    /**
     * Reached from the dialog confirmation and from onApiSuccess. The network check comes before
     * the isSending guard, so with no connection an alert appears and the flag is left untouched.
     */
    private void sendStampRequest() {
        if(!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        // Drops the call while an earlier request is still pending; the flag is reset in both
        // callback methods.
        if(isSending) {
            return;
        }
        isSending = true;
        showProgress();
        // Sends the stamp ID, the quantity, the store ID and the typed phone number; the reply
        // arrives in callback.
        AddStampByPhoneApi.send(getContext(), callback, this.stampRep.getFUNCustomizeStampID(),this.quantity, this.storeId, this.comKeyboardNumText.getText().toString());
    }

    /**
     * Appends with no length limit, so the number can grow to any length.
     */
    private void appendDigit(String digit) {
        String currentNumber = this.comKeyboardNumText.getText().toString() + digit;
        this.comKeyboardNumText.setText(currentNumber);
    }

    /**
     * Removes the last character: "0912" becomes "091", and a single character becomes "". An
     * empty field is left as it is.
     */
    private void deleteLastDigit() {
        String currentNumber = this.comKeyboardNumText.getText().toString();
        int length = currentNumber.length();
        if (length == 0) {
            return;
        } else if (length == 1) {
            this.comKeyboardNumText.setText("");
            return;
        } else {
            this.comKeyboardNumText.setText(currentNumber.substring(0,length-1));
        }
    }

    /**
     * The C key clears the whole number at once.
     */
    private void clearNumber() {
        this.comKeyboardNumText.setText("");
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base class reports success for the AddStampNoCampaignByPhone endpoint, the stamp
     * request is sent through the same guarded path; other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case AddStampNoCampaignByPhone:
                sendStampRequest();
                break;
            default:
                break;
        }
    }

    /**
     * The base handling runs first. Only a CommonAlertDialogObject whose action type is AddStamp,
     * the one built by the send button, triggers the request, so dismissing the plain alerts has
     * no effect here.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if(object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case AddStamp:
                    sendStampRequest();
                    break;
                default:
                    break;
            }
        }
    }
}
