/*
 * Runs a phone-number keypad screen that sends a cash amount, store id, entered phone number and
 * check type to the add-cash-by-phone API, then opens the record screen or shows a dialog. Digit,
 * back and clear buttons edit the number held in comKeyboardNumText. The send button checks the
 * number and shows an AddCash confirm dialog, and onDialogAction sets checkType and calls
 * submitCampaign. The requesting flag is shared between submitCampaign and responseCallback so
 * that only one request runs at a time. Failed or non-successful calls store a timeout record
 * before leaving the screen.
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
import com.gallevia.apiModel.AddCashCheckCampaignByPhoneModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddFeedbackByPhoneRecordActivity;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.api.AddCashCheckCampaignByPhoneApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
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

/**
 * Keypad screen whose title, store id and cash come from the launching intent, or from saved state
 * after recreation.
 */
public class AddFeedbackByPhoneKeyboardActivity extends BaseActivity {
    @BindView(R.id.add_feedback_by_phone_keyboard_page_search_btn)
    TextView addFeedbackByPhoneKeyboardPageSearchBtn;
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
    @BindView(R.id.add_feedback_by_phone_keyboard_page_sent_btn)
    Button addFeedbackByPhoneKeyboardPageSentBtn;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * Shown in the title bar and in the confirm dialog, and passed on to the record screen as the
     * "title" extra.
     */
    private String title = "";
    private String orgStoreId = "";
    private String cash = "";
    /**
     * Starts as "1" for a first submission and becomes "2" once the user confirms the tip dialog
     * raised by a response with check tip content.
     */
    private String checkType = "1";

    /**
     * Set just before the API call and cleared at the start of both callback paths, so
     * submitCampaign ignores taps while a call is still running.
     */
    private boolean requesting;

    /**
     * Handles the API result; onResponse moves its dialog and navigation work onto the UI thread
     * through runOnUiThread.
     */
    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            requesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);
            // The database write is wrapped so that an exception while storing the record is only
            // printed and the user still reaches the record screen.
            try {
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                timeOutRecordModel.setOrgCompanyID("");
                timeOutRecordModel.setOrgStoreID(orgStoreId);
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                timeOutRecordModel.setCellPhone(comKeyboardNumText.getText().toString());
                timeOutRecordModel.setUsrUserAccountInfoID("");
                timeOutRecordModel.setQrCode("");
                // Most id fields are set to empty strings; the record carries the store, account,
                // phone, cash and this transaction source.
                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactions.toString());
                timeOutRecordModel.setRecommendCode("");
                timeOutRecordModel.setTraTransactionActionKindID("");
                timeOutRecordModel.setFunCustomizePointID("");
                timeOutRecordModel.setFunCustomizeStampID("");
                timeOutRecordModel.setFunCustomizeCouponID("");
                timeOutRecordModel.setQuantity("");
                timeOutRecordModel.setCash(cash);
                // The create date is the current time, formatted with the shared date-time format.
                timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));

            Intent intent = new Intent(getContext(), AddFeedbackByPhoneRecordActivity.class);
            intent.putExtra("title",title);
            // The ErrorModel carries the generic http post error text, which the record screen
            // receives instead of a result model.
            intent.putExtra("ErrorModel",errorModel);
            startActivity(intent);
            finish();
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            requesting = false;
            // A non-successful HTTP status takes the same path as onFailure: it saves a timeout
            // record, goes to the record screen with the error and returns early.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);
                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                    timeOutRecordModel.setOrgCompanyID("");
                    timeOutRecordModel.setOrgStoreID(orgStoreId);
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    timeOutRecordModel.setCellPhone(comKeyboardNumText.getText().toString());
                    timeOutRecordModel.setUsrUserAccountInfoID("");
                    timeOutRecordModel.setQrCode("");
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StorePhoneTransactions.toString());
                    timeOutRecordModel.setRecommendCode("");
                    timeOutRecordModel.setTraTransactionActionKindID("");
                    timeOutRecordModel.setFunCustomizePointID("");
                    timeOutRecordModel.setFunCustomizeStampID("");
                    timeOutRecordModel.setFunCustomizeCouponID("");
                    timeOutRecordModel.setQuantity("");
                    timeOutRecordModel.setCash(cash);
                    timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));

                Intent intent = new Intent(getContext(), AddFeedbackByPhoneRecordActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("ErrorModel",errorModel);
                startActivity(intent);
                finish();
                return;
            }

            // If reading the body throws IOException or parsing it fails, result stays null and
            // the UI shows the generic data error dialog.
            AddCashCheckCampaignByPhoneModel result = null;
            try {
                Gson gson = new Gson();
                // string() reads the whole body at once, so the body is consumed here and cannot
                // be read a second time.
                String nowString = httpResponse.body().string();
                result = gson.fromJson(nowString,AddCashCheckCampaignByPhoneModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so that the anonymous Runnable can capture it.
            final AddCashCheckCampaignByPhoneModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress indicator is dismissed before any branch, so it closes on every
                    // outcome of a readable response.
                    dismissProgress();
                    if (finalResult == null) {

                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The live status is checked first; if checkApiStatus returns false, nothing
                    // else happens here.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.AddCashCheckCampaignByPhone)) return;

                    // Checks run in a fixed order: a server error message wins, then tip content,
                    // and only a response with neither goes on to the record screen.
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getCheckTipContent())) {
                        // The tip dialog uses the AddCashPass type, so confirming it makes
                        // onDialogAction resend the request with checkType "2".
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddCashPass, finalResult.getCheckTipContent(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                        return;
                    }
                    // On success the parsed model goes to the record screen under the
                    // "AddCashCheckCampaignByPhoneModel" key, and this screen finishes.
                    Intent intent = new Intent(getContext(), AddFeedbackByPhoneRecordActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("AddCashCheckCampaignByPhoneModel",finalResult);

                    startActivity(intent);
                    finish();
                }
            });

        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * For this endpoint the request is submitted again with the current checkType; other endpoints
     * fall through with no action.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case AddCashCheckCampaignByPhone:
                submitCampaign();
                break;
        }
    }

    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3,
            R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6,
            R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9,
            R.id.com_keyboard_c, R.id.com_keyboard_0, R.id.com_keyboard_back,
            R.id.add_feedback_by_phone_keyboard_page_sent_btn})
    public void onClick(View view) {
        // Each digit button appends its digit, back removes the last character, C empties the
        // field, and send validates the number before confirming.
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
            case R.id.add_feedback_by_phone_keyboard_page_sent_btn:
                // Only an empty field or exactly "0" is rejected; "01" or a single "5" passes,
                // since length and format are not checked.
                if(TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                }else{
                    // The confirm dialog shows the yes/no prompt, the title and a question mark,
                    // and under it the cash label, "*" and the amount, such as "*100" for cash
                    // "100"; confirming it arrives in onDialogAction as AddCash.
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddCash, getString(R.string.sys_yesno) + title + "?", getString(R.string.cash)+"*" + cash, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));

                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_feedback_by_phone_keyboard_page);
        ButterKnife.bind(this);

        // On a fresh launch, any missing extra leaves its field at the "" default; after
        // recreation the same keys are read back from the saved bundle, also defaulting to "".
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("Cash") != null) {
                cash = getIntent().getStringExtra("Cash");
            }

            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            cash = savedInstanceState.getString("Cash", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);
        // 插入文字
        comKeyboardNumTitleText.setHint(getString(R.string.phone_hint));
        //// 设置默认字体
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        // 设置文字大小
        comKeyboardNumTitleText.setTextSize(16);
        // The hint uses a fixed colour resource and the entered number is shown in bold, so the
        // hint and the typed digits look different.
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
    }


    /**
     * Saves under the same keys that onCreate reads from the intent, so both branches of onCreate
     * use one key set.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID",orgStoreId);
        outState.putString("Cash",cash);
        outState.putString("title",title);
        super.onSaveInstanceState(outState);
    }

    /**
     * Appends with no length limit, so "09" followed by "1" becomes "091".
     */
    private void appendDigit(String digit) {
        String currentNumber = comKeyboardNumText.getText().toString();
        currentNumber += digit;
        comKeyboardNumText.setText(currentNumber);
    }

    // 刪除上一個字串
    private void deleteLastDigit() {
        // An empty field is left as it is; otherwise the last character is dropped, so "091"
        // becomes "09" and "0" becomes "".
        String currentNumber = comKeyboardNumText.getText().toString();
        if (currentNumber.length() == 0) {
            // 字串為空時返回
            return;
        } else if (currentNumber.length() == 1) {
            // 只有一個字元時直接刪除
            comKeyboardNumText.setText("");
        } else {
            // 否則刪除最後一個字元
            currentNumber = currentNumber.substring(0, currentNumber.length() - 1); // 刪除最後一個字元
            comKeyboardNumText.setText(currentNumber);
        }
    }

    private void clearNumber() {
        comKeyboardNumText.setText("");
    }

    /**
     * Checks the network first, then the requesting guard, then shows progress and calls the API
     * with cash, store id, phone number and checkType in that order.
     */
    private void submitCampaign() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        // The guard comes after the network check, so the no-network dialog still appears even
        // while a request is running.
        if (requesting) return;

        requesting = true;
        showProgress();

        // The phone number is read from the field at call time, so any edit made before this call
        // is what gets sent.
        AddCashCheckCampaignByPhoneApi.addCashCheckCampaignByPhone(getContext(),responseCallback,cash,orgStoreId,comKeyboardNumText.getText().toString(),checkType);
    }

    /**
     * Calls the base handler first, then handles only CommonAlertDialogObject actions; confirm
     * types other than AddCash and AddCashPass are ignored here.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if(object instanceof CommonAlertDialogObject){
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()){
                case AddCash:
                    // AddCash comes from the send button's confirm dialog, so checkType goes back
                    // to "1" even if an earlier tip round had set it to "2".
                    checkType = "1";
                    submitCampaign();
                    break;
                case AddCashPass:
                    checkType = "2";
                    submitCampaign();
                    break;
            }
        }
    }
}
