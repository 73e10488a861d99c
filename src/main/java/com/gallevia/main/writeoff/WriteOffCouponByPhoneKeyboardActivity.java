/*
 * Presents an on-screen numeric keypad for entering a phone number, looks up the coupons that
 * number can redeem at a store, and opens WriteOffCouponByPhoneActivity with the result. Key
 * presses arrive in onClick, which edits the digits held in comKeyboardNumText. The send key
 * checks those digits and calls requestCouponList, whose response arrives on couponListCallback
 * off the UI thread and is handled inside runOnUiThread. The store id and title come from the
 * launch intent on first creation and from saved state after recreation, and both go to the next
 * screen with the parsed model and the digits.
 */
package com.gallevia.main.writeoff;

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
import com.gallevia.apiModel.RedeemCouponListByPhoneModel;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.api.RedeemCouponListByPhoneApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class WriteOffCouponByPhoneKeyboardActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.write_off_coupon_by_phone_keyboard_page_search_btn)
    TextView writeOffCouponByPhoneKeyboardPageSearchBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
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
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.write_off_coupon_by_phone_keyboard_page_sent_btn)
    Button writeOffCouponByPhoneKeyboardPageSentBtn;

    private String placeholderText = "";
    /**
     * Both start as "" and are only replaced by non-null values, so they are never null when
     * written into the outgoing intent or the saved state.
     */
    private String title = "";
    private String storeOrgId = "";

    // Handles the coupon list response and opens the coupon list page
    private Callback couponListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Transport failure. This path does not run on the UI thread, so it reports through
            // handler MSG_ERROR instead of touching views.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A response with isSuccessful() false takes the same handler path as a failure, and its body is
            // never parsed.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            RedeemCouponListByPhoneModel result = null;

            try {
                // Reads and parses the body off the UI thread. A read error or malformed JSON is
                // logged and leaves result null, which the UI step below reports as a data error.
                result = new Gson().fromJson(response.body().string(), RedeemCouponListByPhoneModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final RedeemCouponListByPhoneModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the progress shown by requestCouponList before any outcome branch, so
                    // every branch below returns with it already hidden.
                    dismissProgress();

                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A false status stops here. checkApiStatus receives the
                    // RedeemCouponListByPhone endpoint, which is the one onApiSuccess answers by
                    // calling requestCouponList again.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.RedeemCouponListByPhone))
                        return;

                    // A non-empty server error message is shown as it is and blocks navigation,
                    // even when the status check passed.
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    Intent intent = new Intent(getContext(), WriteOffCouponByPhoneActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("RedeemCouponListByPhoneModel", finalResult);
                    intent.putExtra("ORG_Store_ID", storeOrgId);
                    // The phone is read from the display when the result arrives, not captured
                    // when the request was sent.
                    intent.putExtra("phone", comKeyboardNumText.getText().toString());
                    startActivity(intent);
                }
            });
        }
    };

    /**
     * Sends the current digits and the store id; the result comes back only through
     * couponListCallback.
     */
    private void requestCouponList() {
        showProgress();

        RedeemCouponListByPhoneApi.send(
                getContext(),
                couponListCallback,
                storeOrgId,
                comKeyboardNumText.getText().toString());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Any other endpoint is ignored here.
        switch (apiEndpoint) {
            case RedeemCouponListByPhone:
                requestCouponList();
                break;
        }
    }

    @OnClick({R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4,
            R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8,
            R.id.com_keyboard_9, R.id.com_keyboard_c, R.id.com_keyboard_0, R.id.com_keyboard_back,
            R.id.write_off_coupon_by_phone_keyboard_page_sent_btn})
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
            case R.id.com_keyboard_c:
                clearDigits();
                break;
            case R.id.com_keyboard_back:
                deleteLastDigit();
                break;
            case R.id.write_off_coupon_by_phone_keyboard_page_sent_btn:
                // Only an empty entry or exactly "0" is refused with the phone hint toast; for
                // example, "00" or "0912" is sent as typed.
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString())
                        || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.phone_hint));
                    return;
                }

                requestCouponList();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_off_coupon_by_phone_keyboard_page);

        ButterKnife.bind(this);

        // On first creation the values come from the intent extras, and a missing extra keeps the
        // "" default. After recreation they come from the bundle written by onSaveInstanceState,
        // with "" as the fallback.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeOrgId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeOrgId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        //placeholder init
        comKeyboardNumTitleText.setHint(getString(R.string.phone_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);

        //title
        commonTitleTextview.setText(title);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent clears the typed number but keeps the store id and title from the first
        // launch, since neither is read from the new intent.
        comKeyboardNumText.setText("");
    }

    /**
     * 在數字後面新增數字
     * */
    private void appendDigit(String digit) {
        // There is no length limit: each key press appends one character, so "091" plus "2" gives
        // "0912".
        String currentPrice = comKeyboardNumText.getText().toString();
        currentPrice += digit;
        comKeyboardNumText.setText(currentPrice);
    }

    /**
     * 去掉數字後面一個數字
     * */
    private void deleteLastDigit() {
        String currentPrice = comKeyboardNumText.getText().toString();

        // An empty entry has nothing to remove.
        if (currentPrice.length() == 0) {
            return;
        }

        if (currentPrice.length() == 1) {
            comKeyboardNumText.setText("");
        } else {
            // Drops the last character, so "0912" becomes "091".
            comKeyboardNumText.setText(currentPrice.substring(0, currentPrice.length() - 1));
        }
    }

    /**
     * 清空數字
     * */
    private void clearDigits() {
        comKeyboardNumText.setText("");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate. The typed digits are not saved here.
        outState.putString("ORG_Store_ID", storeOrgId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
