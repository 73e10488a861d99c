/*
 * Collects a phone number on an on-screen digit keypad and, after a confirmation dialog, posts a
 * stamp deduction for the store, stamp card and quantity handed in through intent extras. Keypad
 * clicks edit the number text, and the send button validates it and opens a DeductionStamp dialog.
 * Confirming that dialog reaches onDialogAction, which calls sendStampRequest, and postCallback
 * handles the outcome. A network failure or non-success HTTP status stores a TimeOutRecordModel
 * and opens the record screen with an ErrorModel. A parsed reply either goes to the record screen
 * or, if it carries an error message, is shown in an alert; requestInProgress keeps a second post
 * from starting while one is pending.
 */
package com.gallevia.main.minus;

import app.api.DeductionStampByPhoneV2Request;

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
import com.gallevia.apiModel.DeductionStampByPhoneV2Model;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.MinusStampByPhoneRecordActivity;
import com.gallevia.object.DeductionStampListRep;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.Calendar;

public class MinusStampByPhoneKeyboardActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    /**
     * Holds the typed phone number; it is read when posting, when storing a timeout record and
     * when validating the send button.
     */
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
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
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;
    @BindView(R.id.minus_stamp_by_phone_keyboard_page_sent_btn)
    Button minusStampByPhoneKeyboardPageSentBtn;

    @BindView(R.id.minus_stamp_by_phone_keyboard_page_search_btn)
    TextView minusStampByPhoneKeyboardPageSearchBtn;

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * These four values come from intent extras on first launch or from the saved bundle on
     * recreation, and they keep their defaults when an extra is absent.
     */
    private String title = "";
    private String orgStoreId = "";
    /**
     * Must be set before sending or confirming, since its stamp ID and stamp name are read there.
     */
    private DeductionStampListRep deductionStampList = null;
    private String stampQuantity = "";
    /**
     * Set true just before posting and cleared at the start of either callback, so repeated
     * confirmations while a request is pending are ignored.
     */
    private boolean requestInProgress; // 多點防止
    // POST
    private Callback postCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException ex) {

            requestInProgress = false;
            // Posts MSG_DISMISS to the activity's handler instead of touching the progress view
            // directly, because this runs off the UI thread.
            handler.sendEmptyMessage(MSG_DISMISS);

            // TimeOut
            try {
                // Records the unsent deduction with the same store, stamp card, quantity and phone
                // number that were posted; fields this flow has no value for are stored as empty
                // strings, and the creation time is the current time formatted by DateFormats.
                TimeOutRecordModel recordModel = new TimeOutRecordModel();
                recordModel.setOrgCompanyID(""); // 公司ID
                recordModel.setOrgStoreID(orgStoreId); // 店家代號
                recordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext())); // 店員ID
                recordModel.setCellPhone(comKeyboardNumText.getText().toString());
                recordModel.setUsrUserAccountInfoID(""); // 會員ID
                recordModel.setQrCode(""); // 會員條碼
                recordModel.setTraTransactionActionTypeID(TransactionSource.PhoneStamp.toString()); // 交易類別
                recordModel.setRecommendCode("");
                recordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString()); // 交易型態
                recordModel.setFunCustomizePointID("");
                recordModel.setFunCustomizeStampID(deductionStampList.getFUNCustomizeStampID());   // 集點卡 ID
                recordModel.setFunCustomizeCouponID("");  // 赠送优惠卷ID
                recordModel.setQuantity(stampQuantity); // 數量
                recordModel.setCash(""); // 金額
                recordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime())); // 建立時間
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), recordModel);
            } catch (Exception e) {
                // A failure while saving the record is only printed, so the error screen below
                // still opens.
                e.printStackTrace();
            }

            // Opens the record screen with the title and an ErrorModel holding the generic post
            // error, then finishes so the keypad screen is not returned to.
            ErrorModel error = new ErrorModel();
            error.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(getContext(), MinusStampByPhoneRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", error);
            startActivity(intent);
            finish();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException  {

            requestInProgress = false;
            // A non-2xx status is handled exactly like a network failure: the same timeout record
            // is stored and the same error screen opens.
            if (!response.isSuccessful()) {

                handler.sendEmptyMessage(MSG_DISMISS);

                // TimeOut
                try {
                    TimeOutRecordModel recordModel = new TimeOutRecordModel();
                    recordModel.setOrgCompanyID(""); // 公司ID
                    recordModel.setOrgStoreID(orgStoreId); // 店家代號
                    recordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext())); // 店員ID
                    recordModel.setCellPhone(comKeyboardNumText.getText().toString());
                    recordModel.setUsrUserAccountInfoID(""); // 會員ID
                    recordModel.setQrCode(""); // 會員條碼
                    recordModel.setTraTransactionActionTypeID(TransactionSource.PhoneStamp.toString()); // 交易類別
                    recordModel.setRecommendCode("");
                    recordModel.setTraTransactionActionKindID(RewardOperation.DeductionStamp.toString()); // 交易型態
                    recordModel.setFunCustomizePointID("");
                    recordModel.setFunCustomizeStampID(deductionStampList.getFUNCustomizeStampID());   // 集點卡 ID
                    recordModel.setFunCustomizeCouponID("");  // 赠送优惠卷ID
                    recordModel.setQuantity(stampQuantity); // 數量
                    recordModel.setCash(""); // 金額
                    recordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime())); // 建立時間
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), recordModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ErrorModel error = new ErrorModel();
                error.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), MinusStampByPhoneRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", error);
                startActivity(intent);
                finish();
                return;
            }
            DeductionStampByPhoneV2Model responseModel = null;
            try {
                // This runs on the OkHttp thread. An IOException while reading the body, or a body
                // that does not parse, leaves the model null, which the UI block reports as a data
                // error.
                responseModel = new Gson().fromJson(response.body().string(), DeductionStampByPhoneV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Copied into a final local so the anonymous Runnable can capture it.
            final DeductionStampByPhoneV2Model finalResponseModel = responseModel;
            runOnUiThread(new Runnable() {
                public void run() {
                    // Already on the UI thread here, so the progress view is dismissed directly
                    // rather than through the handler.
                    dismissProgress();
                        DeductionStampByPhoneV2Model mModel = finalResponseModel;
                        // A null model means the body could not be read or parsed, so only a
                        // data-error alert is shown and the screen stays open.
                        if(mModel == null) {
                            // 顯示資料錯誤
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert, getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // 檢查 API 連結狀態
                        if (!checkApiStatus(mModel.getLiveStatus(), ApiEndpoint.DeductionStampByPhone))
                            return;

                        // Reached only when checkApiStatus accepted the live status; a non-empty
                        // server error message is shown in an alert and this screen stays open,
                        // while an empty one counts as success.
                        if (!TextUtils.isEmpty(finalResponseModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert, finalResponseModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // On success the parsed model is passed under the
                            // "DeductionStampByPhoneV2Model" key, the same screen that receives
                            // "ErrorModel" on failure.
                            Intent intent = new Intent(getContext(), MinusStampByPhoneRecordActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("DeductionStampByPhoneV2Model", finalResponseModel);
                            startActivity(intent);
                            finish();
                        }
                }
            });
        }
    };

    /**
     * The network check comes before the in-progress guard, so a no-network alert leaves the flag
     * unset and a later attempt can still go through.
     */
    private void sendStampRequest() {

        // 判斷網路
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                    NotificationType.Alert, getString(R.string.sys_no_network),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        // 多點防止
        if (requestInProgress)
            return;

        // The flag is cleared only by postCallback, so every path that posts must end in one of
        // its two methods.
        requestInProgress = true;
        showProgress();
        // Posts the stamp card ID, quantity string, store ID and the raw typed number, with
        // postCallback receiving the result.
        DeductionStampByPhoneV2Request.sendDeductionStampByPhoneV2(getContext(), postCallback
                , deductionStampList.getFUNCustomizeStampID()
                , stampQuantity
                , orgStoreId
                , comKeyboardNumText.getText().toString());
    }

    /**
     * No length limit is applied; for example "091" plus "2" becomes "0912".
     */
    private void appendDigit(String digit) {
        String currentText = comKeyboardNumText.getText().toString();
        currentText += digit;
        comKeyboardNumText.setText(currentText);
    }

    /**
     * Empty text is left alone; otherwise the last character is dropped, so "0912" becomes "091"
     * and "5" becomes "".
     */
    private void deleteDigit() {
        String currentText = comKeyboardNumText.getText().toString();
        if(currentText.length() == 0)
            return;
        if(currentText.length() == 1)
            comKeyboardNumText.setText("");
        else
            comKeyboardNumText.setText(currentText.substring(0, currentText.length() - 1));
    }

    private void clearDigits() {
        comKeyboardNumText.setText("");
    }

    /**
     * Returns the activity itself, which serves as the context for dialogs, toasts, intents and
     * the timeout DAO.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    /**
     * Re-issues the deduction when called for the DeductionStampByPhone endpoint; other endpoints
     * are ignored here.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case DeductionStampByPhone:
                sendStampRequest();
                break;
        }
    }

    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5
            , R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_back
            , R.id.com_keyboard_0, R.id.com_keyboard_c, R.id.minus_stamp_by_phone_keyboard_page_sent_btn})
    public void onClick(View v) {
        // Digit keys append their digit, back removes one character, C clears, and the send button
        // validates before asking for confirmation.
        switch (v.getId()) {
            case R.id.com_keyboard_0:
                appendDigit("0");
                break;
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
            case R.id.com_keyboard_back:
                deleteDigit();
                break;
            case R.id.com_keyboard_c:
                clearDigits();
                break;
            case R.id.minus_stamp_by_phone_keyboard_page_sent_btn:
                // Only empty text and exactly "0" are rejected with the phone hint toast; "00" or
                // "0912" pass, and no other format check is made.
                if(TextUtils.isEmpty(comKeyboardNumText.getText().toString())
                        || "0".equals(comKeyboardNumText.getText().toString())) {
                    // A passing number does not send yet: the DeductionStamp dialog shows the
                    // yes/no prompt with the title plus "?", and the stamp name joined to the
                    // quantity with "*" (for example a quantity of "2" gives "<name>*2"); the post
                    // waits for onDialogAction.
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                    return;
                }
                // 確認是否扣除集點
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                        NotificationType.DeductionStamp, getString(R.string.sys_yesno)+title+"?", deductionStampList.getCustomizeStampName() + "*" + stampQuantity
                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER
                        , CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minus_stamp_by_phone_keyboard_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh launch, so values come from the intent; otherwise they come
        // from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {

            // 儲存參數
            if(getIntent().getStringExtra("ORG_Store_ID") != null)
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            if(getIntent().getParcelableExtra("DeductionStampListRep") != null)
                deductionStampList = getIntent().getParcelableExtra("DeductionStampListRep");
            if(getIntent().getStringExtra("StampQuantity") != null)
                stampQuantity = getIntent().getStringExtra("StampQuantity");
            if(getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");

        } else {

            // 儲存參數
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            // May be null if no stamp card was saved, and nothing here checks it before the send
            // path reads it.
            deductionStampList = savedInstanceState.getParcelable("DeductionStampListRep");
            stampQuantity = savedInstanceState.getString("StampQuantity", "");
            title = savedInstanceState.getString("title", "");
        }

        // 設定標題
        commonTitleTextview.setText(title);
        // The title row shows the phone hint in normal 16sp type with a dark hint colour, while
        // the typed number below is drawn bold.
        comKeyboardNumTitleText.setHint(getString(R.string.phone_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16f);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Saves the same four values under the same keys that onCreate reads back on recreation; the
     * typed number itself is not saved here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 儲存參數
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putParcelable("DeductionStampListRep", deductionStampList);
        outState.putString("StampQuantity", stampQuantity);
        outState.putString("title", title);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object actionObj) {
        // The base handling runs first; afterwards only a DeductionStamp dialog action starts the
        // post, and alert dialogs from this screen do nothing more here.
        super.onDialogAction(actionObj);
        // 自訂按鈕
        if (actionObj instanceof CommonAlertDialogObject) {
            final CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) actionObj;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case DeductionStamp:
                    sendStampRequest();
                    break;
            }
        }
    }
}
