/*
 * Collects a phone number on an on-screen numeric keypad and, on send, requests the redeem list
 * for that number within the store and company passed in. On first creation the store id, company
 * id and title come from intent extras, and after recreation they come from the saved state. The
 * digit, backspace and clear keys edit the text of comKeyboardNumText, which is both the number
 * sent and the number forwarded. The HTTP callback parses the reply off the main thread. Then, on
 * the UI thread, it either shows an error dialog or starts StorePhoneRedeemActivity with the
 * parsed model, title, ids and phone.
 */
package com.gallevia.main.writeoff;

import app.api.GetStorePhoneRedeemListApi;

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
import com.gallevia.apiModel.GetStorePhoneRedeemListModel;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;

/*
  消費時 - 輸入手機號碼頁面
 */
public class StorePhoneRedeemByPhoneKeyboardActivity extends BaseActivity {
    // ------------------------------------------------------ view value
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * The text of this view is the only place the entered digits are kept.
     */
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;

    /**
     * Styled in onCreate as a label that shows the phone hint.
     */
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;

    @BindView(R.id.storephone_redeem_by_phonekeyboard_page_sent_btn)
    Button storephoneRedeemByPhonekeyboardPageSentBtn;

    @BindView(R.id.storephone_redeem_by_phonekeyboard_page_search_btn)
    TextView storephoneRedeemByPhonekeyboardPageSearchBtn;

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

    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;

    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;
    // ------------------------------------------------------ value
    private String placeholderText = "";
    /**
     * All three stay "" when the matching extra or saved key is absent, so they are never null
     * when sent or forwarded.
     */
    private String screenTitle = "";
    private String companyId = "";
    private String storeId = "";

    // ------------------------------------------------------ implement method

    @Override
    public Context getContext() {
        return StorePhoneRedeemByPhoneKeyboardActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Only GetStorePhoneRedeemList is handled, and it repeats sendRedeemRequest with the number
     * currently on screen; other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiName) {
        switch (apiName) {
            case GetStorePhoneRedeemList:
                sendRedeemRequest();
                break;
        }
    }

    // ------------------------------------------------------ Override method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storephone_redeem_by_phonekeyboard_page);
        ButterKnife.bind(this);
        // savedInstanceState is null only on first creation; in that case the values come from the
        // launching intent, and otherwise from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            // Each extra is copied only when present, so a missing one keeps the "" default.
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                screenTitle = getIntent().getStringExtra("title");
            }
        } else {
            // The "" default covers a bundle saved without that key.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            screenTitle = savedInstanceState.getString("title", "");
        }
        // The same phone_hint string is reused as the toast shown when sending with no number.
        comKeyboardNumTitleText.setHint(getString(R.string.phone_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        //設定title
        commonTitleTextview.setText(screenTitle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, a new intent only clears the typed number; storeId,
        // companyId and title keep their earlier values because the new extras are not read here.
        comKeyboardNumText.setText("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match the intent extra names, so onCreate reads both sources the same way.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", screenTitle);
        super.onSaveInstanceState(outState);
    }

    // ------------------------------------------------------ method
    @OnClick({R.id.com_keyboard_0, R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3,
            R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7,
            R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_back, R.id.com_keyboard_c,
            R.id.storephone_redeem_by_phonekeyboard_page_sent_btn
    })
    public void onViewClicked(View view) {
        // One handler serves all thirteen bound ids: ten digits, backspace, clear and send.
        switch (view.getId()) {
            // 點選鍵盤數字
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
                deleteLastDigit();
                break;
            case R.id.com_keyboard_c:
                clearDigits();
                break;
            case R.id.storephone_redeem_by_phonekeyboard_page_sent_btn:
                // Sending is blocked only when the field is empty or exactly "0"; any other text,
                // such as "09" or "0912345678", passes because no length or format check is made.
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString())
                        || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                    return;
                }
                sendRedeemRequest();
                break;
        }
    }

    /**
     * Appends to whatever is shown, with no maximum length: "091" plus "2" gives "0912".
     */
    private void appendDigit(String digit) {
        String text = comKeyboardNumText.getText().toString() + digit;
        comKeyboardNumText.setText(text);
    }

    /**
     * Removes the last character, so "0912" becomes "091" and a single digit becomes ""; an empty
     * field is left unchanged.
     */
    private void deleteLastDigit() {
        String num = comKeyboardNumText.getText().toString();
        if (num.length() == 0) {
            return;
        }
        if (num.length() == 1) {
            comKeyboardNumText.setText("");
        } else {
            comKeyboardNumText.setText(num.substring(0, num.length() - 1));
        }
    }

    private void clearDigits() {
        comKeyboardNumText.setText("");
    }

    /**
     * The progress indicator is dismissed only in the successful-response UI block. Failures are
     * routed to handler MSG_ERROR.
     */
    private void sendRedeemRequest() {
        // The number is read from the view at call time, along with the current companyId and
        // storeId.
        showProgress();
        GetStorePhoneRedeemListApi.getStorePhoneRedeemList(getContext(), redeemCallback,
                comKeyboardNumText.getText().toString(), companyId, storeId);
    }

    // ------------------------------------------------------ class
    private Callback redeemCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // Network failures are reported through handler MSG_ERROR, and no views are touched
            // here.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            // A non-successful HTTP status takes the same handler MSG_ERROR path as a network
            // failure.
            if (httpResponse.isSuccessful()) {
                // Stays null if reading the body or Gson parsing throws, which leads to the
                // data-error dialog below.
                GetStorePhoneRedeemListModel resultModel = null;
                try {
                    // The body is read fully as one string, on this background thread, before
                    // anything touches the UI.
                    resultModel = new Gson().fromJson(httpResponse.body().string(), GetStorePhoneRedeemListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // A second, final variable is needed because resultModel is assigned twice and so
                // cannot be captured by the Runnable.
                final GetStorePhoneRedeemListModel finalResultModel = resultModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // A null model gives a generic data-error dialog and no navigation.
                        if (finalResultModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // When checkApiStatus returns false, the block stops here without showing
                        // a dialog or navigating.
                        if (!checkApiStatus(finalResultModel.getLiveStatus(), ApiEndpoint.GetStorePhoneRedeemList)) {
                            return;
                        }
                        // 有回來error msg 表示有錯誤訊息
                        if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                            // The server's message is shown as is, with a single confirm button,
                            // and the user stays on this page.
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    finalResultModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // Passes the parsed model along with the title and ids; the model type
                        // must be Parcelable or Serializable for this putExtra call to compile.
                        Intent redeemIntent = new Intent(getContext(), StorePhoneRedeemActivity.class);
                        redeemIntent.putExtra("title", screenTitle);
                        redeemIntent.putExtra("GetStorePhoneRedeemListModel", finalResultModel);
                        redeemIntent.putExtra("ORG_Company_ID", companyId);
                        redeemIntent.putExtra("ORG_Store_ID", storeId);
                        // The phone is read from the view when the response arrives, not taken
                        // from the value sent in the request.
                        redeemIntent.putExtra("phone", comKeyboardNumText.getText().toString());
                        startActivity(redeemIntent);
                    }
                });


            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };
}
