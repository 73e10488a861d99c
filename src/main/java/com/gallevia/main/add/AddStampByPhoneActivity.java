/*
 * Lets a user pick a stamp card and type a stamp count on an on-screen keypad, then opens
 * AddStampByPhoneKeyboardActivity with the store id, title, chosen card and count. onCreate
 * restores store, company and title from the launching intent or from saved state, styles the
 * views and calls requestStampList. The OkHttp callback reads the reply off the main thread and
 * fills stampList on the UI thread. Tapping the selector lists stampList in a select dialog;
 * onDialogAction stores the picked AddStampListRep in stampRep, which the send button requires.
 * The count lives only as the text of comKeyboardNumText, edited by appendDigit, deleteDigit and
 * resetDigits.
 */
package com.gallevia.main.add;

import app.api.AddStampListApi;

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
import com.gallevia.apiModel.AddStampListModel;
import com.gallevia.object.AddStampListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

import app.base.BaseActivity;

/*
 *
 * 加集點(手機號碼)-選擇集點卡與集點數量
 *
 */
public class AddStampByPhoneActivity extends BaseActivity {

    // ----- Layout ----
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.add_stamp_by_phone_page_select_btn)
    ComMySelectBtn addStampByPhonePageSelectBtn;

    // ---- Custom Keyboard ----
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    /**
     * Holds the stamp count as a digit string. onCreate and onNewIntent set it to "0", and the
     * send button treats "0" or empty as no count entered.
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
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;
    @BindView(R.id.add_stamp_by_phone_page_sent_btn)
    Button addStampByPhonePageSentBtn;

    // ----- Value ---------
    private String title = "", storeId = "", companyId = "";
    /**
     * Choices for the select dialog. Every AddStampListRep from a reply is added here, so that
     * type must be a CommonObject. The list stays empty until a reply without an error message
     * arrives.
     */
    private ArrayList<CommonObject> stampList = new ArrayList<>();
    /**
     * Null until the user picks an entry in the select dialog; onNewIntent resets it to null.
     */
    private AddStampListRep stampRep = null;

    // ----- API -----------
    private Callback stampListCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            // A non-2xx reply is reported the same way as a transport failure, and the body is
            // never read.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);

                return;
            }

            AddStampListModel model = null;

            try {
                // Reading the body or parsing the JSON can fail. Either failure leaves model null,
                // which the UI step reports as a data error dialog.
                model = new Gson().fromJson(httpResponse.body().string(), AddStampListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // The model is copied to a final local because model is assigned in two places, so the
            // Runnable below cannot capture it directly.
            final AddStampListModel loadedModel = model;

            // ----- UI Thread ---------
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadedModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        ));
                    } else {
                        // When checkApiStatus rejects the live status, nothing further happens
                        // here and stampList keeps its earlier contents.
                        if (!checkApiStatus(loadedModel.getLiveStatus(), ApiEndpoint.AddStampList)) {
                            // API status error
                            return;
                        }

                        // A non-empty error message from the server is shown as an alert instead
                        // of replacing the list.
                        if (!TextUtils.isEmpty(loadedModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    loadedModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                            ));
                        } else {
                            // The list is cleared before refilling, so the repeated requests from
                            // onNetworkConnected, onApiSuccess and onNewIntent replace entries
                            // instead of stacking duplicates.
                            stampList.clear();
                            for (AddStampListRep rep : loadedModel.getAddStampListReps()) {
                                stampList.add(rep);
                            }
                        }
                    }
                }
            });
        }
    };
    private void requestStampList(){
        // The list is requested by storeId only; companyId and title are not sent.
        AddStampListApi.send(getContext(), stampListCallback, storeId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
        requestStampList();
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // Only the AddStampList endpoint triggers a refetch; any other endpoint is ignored.
        switch (endpoint) {
            case AddStampList:
                requestStampList();
                break;
        }
    }


    /**
     * A lone "0" is replaced instead of extended. For example, "0" plus "5" gives "5", "12" plus
     * "3" gives "123", and "0" plus "0" stays "0", so no leading zero can build up.
     */
    private void appendDigit(String digit) {
        // 目前顯示為0時直接以按鍵取代.
        String c;
        if (!"0".equals(comKeyboardNumText.getText().toString())) {
            c = comKeyboardNumText.getText().toString() + digit;
        } else {
            c = digit;
        }

        comKeyboardNumText.setText(c);
    }

    /**
     * Removes the last digit but never leaves the field empty. For example, "123" becomes "12" and
     * "7" becomes "0"; an already empty field is left unchanged.
     */
    private void deleteDigit() {
        String currentText = comKeyboardNumText.getText().toString();

        if (currentText.length() == 0) {
            return;
        }

        if (currentText.length() == 1) {
            comKeyboardNumText.setText("0");
        } else {
            comKeyboardNumText.setText(currentText.substring(0, currentText.length() - 1));
        }
    }

    private void resetDigits() {
        comKeyboardNumText.setText("0");
    }


    @OnClick({
            R.id.add_stamp_by_phone_page_select_btn,
            R.id.com_keyboard_1, R.id.com_keyboard_2,
            R.id.com_keyboard_3, R.id.com_keyboard_4,
            R.id.com_keyboard_5, R.id.com_keyboard_6,
            R.id.com_keyboard_7, R.id.com_keyboard_8,
            R.id.com_keyboard_9, R.id.com_keyboard_c,
            R.id.com_keyboard_0, R.id.com_keyboard_back,
            R.id.add_stamp_by_phone_page_sent_btn
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_stamp_by_phone_page_select_btn:
                // With no list loaded yet, the user sees a no-data toast instead of an empty
                // dialog.
                if(stampList.size() == 0){
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                }else {
                    DialogUtils.showSelectDialog(getContext(), stampList);
                }

                break;
            case R.id.add_stamp_by_phone_page_sent_btn:
                // A card must be chosen before the count is checked, so with neither set the user
                // sees the card hint first.
                if(stampRep == null){
                    ToastUtils.show(getContext(), getString(R.string.stamp_hint));
                }else{
                    if(TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())){
                        ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                    }else{
                        // The count is passed as the displayed string, for example "15", not as a
                        // number. title and storeId come from onCreate's restored values.
                        Intent intent = new Intent(getContext(), AddStampByPhoneKeyboardActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("AddStampListRep", stampRep);
                        intent.putExtra("StampQuantity", comKeyboardNumText.getText().toString());
                        startActivity(intent);
                    }
                }

                break;

            // Custom Keyboard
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
                resetDigits();
                break;



        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_stamp_by_phone_page);

        ButterKnife.bind(this);

        // On a fresh launch each value is taken from the intent only when that extra is present,
        // so a missing extra keeps the "" default. After recreation the values come from the
        // bundle written by onSaveInstanceState, again defaulting to "".
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        commonTitleTextview.setText(title);

        comKeyboardNumTitleText.setHint(getString(R.string.stamp_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));

        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        // The count starts as "0", which appendDigit treats as a value to replace and the send
        // button treats as no count.
        comKeyboardNumText.setText("0");

        addStampByPhonePageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addStampByPhonePageSelectBtn.getTitleTextview().setTextSize(20);
        addStampByPhonePageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);

        addStampByPhonePageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addStampByPhonePageSelectBtn.getValueTextview().setTextSize(16);

        requestStampList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent clears the chosen card, the count and the list before refetching, so
        // nothing from the previous store carries over. title, storeId and companyId are not
        // re-read from the new intent.
        stampRep = null;
        addStampByPhonePageSelectBtn.getValueTextview().setText("");
        comKeyboardNumText.setText("0");
        stampList.clear();
        requestStampList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These three keys match the ones onCreate reads back when savedInstanceState is non-null.
        // The chosen card, the count and the list are not saved.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object data) {
        super.onDialogAction(data);

        // Only an AddStampListRep result is treated as a card choice; any other dialog data is
        // left to the superclass call above.
        if(data instanceof AddStampListRep){
            stampRep = (AddStampListRep) data;
            addStampByPhonePageSelectBtn.getValueTextview().setText(stampRep.getCustomizeStampName());
        }
    }
}
