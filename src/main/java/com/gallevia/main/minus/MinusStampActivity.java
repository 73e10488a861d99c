/*
 * Lets the user pick a deduction stamp type and enter a quantity on an on-screen keypad, then
 * opens MinusStampScanActivity with both. onCreate reads the store id, company id and title from
 * the intent or from saved state and requests the stamp list for that store. The callback parses
 * the JSON reply and, on the UI thread, either replaces stampList or shows an alert. The select
 * button opens a dialog over stampList, and the choice returns through onDialogAction into
 * selectedRep. The send button goes ahead only when a stamp is chosen and the keypad text is
 * neither empty nor "0".
 */
package com.gallevia.main.minus;

import app.api.DeductionStampListRequest;

import app.base.BaseActivity;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.DeductionStampListModel;
import com.gallevia.object.DeductionStampListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import java.io.IOException;
import java.util.ArrayList;

public class MinusStampActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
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
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;
    @BindView(R.id.minus_stamp_page_select_btn)
    ComMySelectBtn minusStampPageSelectBtn;
    @BindView(R.id.minus_stamp_page_sent_btn)
    Button minusStampPageSentBtn;
    @BindView(R.id.minus_stamp_page_search_btn)
    TextView minusStampPageSearchBtn;
    private String title = "";
    private String orgStoreId = "";
    private String orgCompanyId = "";
    /**
     * Filled only by the list callback, so until a successful reply arrives the select button
     * shows a no-data toast instead of the dialog.
     */
    private ArrayList<CommonObject> stampList = new ArrayList<>();
    /**
     * Null until a dialog choice arrives, and reset by onNewIntent; it is not written in
     * onSaveInstanceState, so it starts null again after recreation.
     */
    private DeductionStampListRep selectedRep = null;
    private void requestStampList(){
        // The reply is handled by stampRequestCallback; orgStoreId is the value set in onCreate.
        DeductionStampListRequest.sendDeductionStampList(getContext(),stampRequestCallback,orgStoreId);
    }
    private Callback stampRequestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException error) {
            // Network failures and non-2xx replies both end in the same MSG_ERROR message to the
            // inherited handler, with no dialog from this class.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if(!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            DeductionStampListModel result = null;
            try {
                // Reads the whole body as a string; a read or parse error leaves result null,
                // which becomes the data-error dialog below.
                result = new Gson().fromJson(response.body().string(), DeductionStampListModel.class);
            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }
            // A final copy is needed so the Runnable can capture it, since result is reassigned
            // above.
            final DeductionStampListModel r = result;
            // Parsing happens on the callback's thread; dialogs and stampList changes are posted
            // to the UI thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (r == null) {
                        DialogUtils.showDialog(getContext(),new CommonAlertDialogObject(NotificationType.Alert,getString(R.string.sys_data_error),CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!MinusStampActivity.this.checkApiStatus(r.getLiveStatus(), ApiEndpoint.DeductionStampList)) return;
                    // An empty error message marks success; the list is cleared first so repeated
                    // requests replace it, e.g. a reply with 3 reps after one with 5 leaves 3
                    // entries.
                    if (TextUtils.isEmpty(r.getErrorMsg())) {
                        stampList.clear();
                        for (DeductionStampListRep rep:r.getDeductionStampListReps()) {
                            stampList.add(rep);
                        }
                    } else {
                        DialogUtils.showDialog(getContext(),new CommonAlertDialogObject(NotificationType.Alert,r.getErrorMsg(),CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                }
            });
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        // Only a DeductionStampListRep is treated as a stamp choice; its customized name is shown
        // in the select button's value text.
        if(object instanceof DeductionStampListRep) {
            selectedRep = (DeductionStampListRep)object;
            minusStampPageSelectBtn.getValueTextview().setText(selectedRep.getCustomizeStampName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minus_stamp_page);
        ButterKnife.bind(this);
        String _title = "";
        // A fresh start reads the extras and leaves the "" defaults for any that are missing; a
        // recreation reads the same keys written by onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                orgCompanyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                _title = getIntent().getStringExtra("title");
            }
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            orgCompanyId = savedInstanceState.getString("ORG_Company_ID", "");
            _title = savedInstanceState.getString("title", "");
        }
        title = _title;
        commonTitleTextview.setText(title);
        comKeyboardNumTitleText.setHint(getString(R.string.stamp_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null,Typeface.BOLD);
        // "0" works as the empty quantity: appendDigit replaces it and the send check rejects it.
        comKeyboardNumText.setText("0");
        minusStampPageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        minusStampPageSelectBtn.getTitleTextview().setTextSize(20);
        minusStampPageSelectBtn.getTitleTextview().setTypeface(null,Typeface.BOLD);
        minusStampPageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        minusStampPageSelectBtn.getValueTextview().setTextSize(16);
        // Runs on every creation, including after recreation, because stampList is not saved.
        requestStampList();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears the selection, quantity and list before re-requesting, so an old choice cannot be
        // sent with data from the new request; the new intent's extras are not read here.
        selectedRep = null;
        minusStampPageSelectBtn.getValueTextview().setText("");
        comKeyboardNumText.setText("0");
        stampList.clear();
        requestStampList();
    }

    @Override
    public void onNetworkConnected() {
        // Refetches the list when the network comes back, because stampList stays empty after a
        // failed request.
        requestStampList();
    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
        switch (api) {
            case DeductionStampList:
                // Reissues the list request when the base class reports this endpoint through
                // onApiSuccess.
                requestStampList();break;
        }
    }

    @OnClick({R.id.com_keyboard_1,R.id.com_keyboard_2,R.id.com_keyboard_3,R.id.com_keyboard_4,
            R.id.com_keyboard_5,R.id.com_keyboard_6,R.id.com_keyboard_7,R.id.com_keyboard_8,
            R.id.com_keyboard_9,R.id.com_keyboard_0,R.id.com_keyboard_back,R.id.com_keyboard_c,
                    R.id.minus_stamp_page_select_btn,R.id.minus_stamp_page_sent_btn})
    public void onClick(View view) {
       // Digit keys append, back removes the last digit, and C resets the quantity to "0".
       switch (view.getId()) {
           case R.id.com_keyboard_1:
               appendDigit("1");break;
           case R.id.com_keyboard_2:
               appendDigit("2");break;
           case R.id.com_keyboard_3:
               appendDigit("3");break;
           case R.id.com_keyboard_4:
               appendDigit("4");break;
           case R.id.com_keyboard_5:
               appendDigit("5");break;
           case R.id.com_keyboard_6:
               appendDigit("6");break;
           case R.id.com_keyboard_7:
               appendDigit("7");break;
           case R.id.com_keyboard_8:
               appendDigit("8");break;
           case R.id.com_keyboard_9:
               appendDigit("9");break;
           case R.id.com_keyboard_0:
               appendDigit("0");break;
           case R.id.com_keyboard_back:
               deleteDigit();break;
           case R.id.com_keyboard_c:
               clearDigits();break;
           case R.id.minus_stamp_page_select_btn://選擇
                if (stampList.size() == 0) {
                    ToastUtils.show(getContext(),getString(R.string.sys_nodata));
                    return;
                }
               DialogUtils.showSelectDialog(getContext(), stampList);
               break;
           case R.id.minus_stamp_page_sent_btn://下一步
               // Both checks must pass before leaving: a stamp must be chosen, and the quantity
               // text must not be empty or "0".
               if (selectedRep == null) {
                   ToastUtils.show(getContext(),getString(R.string.stamp_hint));
                   return;
               }
               // "00" cannot reach here because appendDigit never keeps a leading "0", so this
               // check covers every zero quantity the keypad can produce.
               if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                   ToastUtils.show(getContext(),getString(R.string.input_num_hint));
                   return;
               }
               // The quantity is passed as the displayed string, not a number; the stamp is stored
               // under its class's simple name as the extra key.
               Intent intent = new Intent(getContext(),MinusStampScanActivity.class);
               intent.putExtra("title",title);
               intent.putExtra("ORG_Store_ID",orgStoreId);
               intent.putExtra(DeductionStampListRep.class.getSimpleName(),selectedRep);
               intent.putExtra("StampQuantity",comKeyboardNumText.getText().toString());
               startActivity(intent);
               break;
       }
    }

    private void appendDigit(String digit) {
        // When the text is "0" the digit replaces it, otherwise it is appended: "0" then "5" gives
        // "5", then "0" gives "50". No length limit is applied.
        String newText = "0".equals(comKeyboardNumText.getText().toString()) ? digit : (comKeyboardNumText.getText().toString() + digit);
        comKeyboardNumText.setText(newText);
    }

    private void deleteDigit() {
        String currentText = comKeyboardNumText.getText().toString();
        // Empty text is left unchanged; a single character becomes "0" rather than empty, so "7"
        // gives "0" and "123" gives "12".
        if (currentText.length() == 0) return;
        if (currentText.length() == 1) {
            currentText = "0";
        } else {
            currentText = currentText.substring(0,currentText.length() - 1);
        }
        comKeyboardNumText.setText(currentText);
    }

    private void clearDigits() {
        comKeyboardNumText.setText("0");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only these three strings are saved; the selection, the list and the keypad quantity are
        // not written here.
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putString("ORG_Company_ID", orgCompanyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
}
