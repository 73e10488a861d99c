/*
 * Lets the user pick a stamp type from a list fetched for a store, enter a quantity on an
 * on-screen keypad, and pass both to AddStampScanActivity. onCreate reads store, company and title
 * from the launching intent or saved state, binds the views and requests the list. The OkHttp
 * callback fills stampList on the UI thread. The select button opens a dialog over that list, and
 * the picked item returns through onDialogAction into chooseStamp. The quantity exists only as the
 * text of comKeyboardNumText, edited by the keypad helpers, and onNewIntent clears choice,
 * quantity and list before fetching again.
 */
package com.gallevia.main.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.api.AddStampListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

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

import java.io.IOException;
import java.util.ArrayList;

/**
 * Only title, storeId and companyId survive recreation through onSaveInstanceState. After
 * recreation the list is fetched again, chooseStamp starts null and the quantity restarts at "0"
 * because onCreate sets it.
 */
public class AddStampActivity extends BaseActivity {

    /**
     * Title
     */
    private String title = "";

    /**
     * Store ID
     */
    private String storeId = "";

    /**
     * Company ID
     */
    private String companyId = "";

    /**
     * Stamp List
     */
    private ArrayList<CommonObject> stampList = new ArrayList<CommonObject>();

    /**
     * Choose stamp
     */
    private AddStampListRep chooseStamp = null;

    /**
     * 自定義戳記
     */
    @BindView(R.id.add_stamp_page_select_btn)
    ComMySelectBtn addStampPageSelectBtn;

    /**
     * 戳記數量
     */
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;

    /**
     * 戳記數量
     */
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;

    /**
     * 1
     */
    @BindView(R.id.com_keyboard_1)
    Button comKeyboard1;

    /**
     * 2
     */
    @BindView(R.id.com_keyboard_2)
    Button comKeyboard2;

    /**
     * 3
     */
    @BindView(R.id.com_keyboard_3)
    Button comKeyboard3;

    /**
     * 4
     */
    @BindView(R.id.com_keyboard_4)
    Button comKeyboard4;

    /**
     * 5
     */
    @BindView(R.id.com_keyboard_5)
    Button comKeyboard5;

    /**
     * 6
     */
    @BindView(R.id.com_keyboard_6)
    Button comKeyboard6;

    /**
     * 7
     */
    @BindView(R.id.com_keyboard_7)
    Button comKeyboard7;

    /**
     * 8
     */
    @BindView(R.id.com_keyboard_8)
    Button comKeyboard8;

    /**
     * 9
     */
    @BindView(R.id.com_keyboard_9)
    Button comKeyboard9;

    /**
     * C
     */
    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;

    /**
     * 0
     */
    @BindView(R.id.com_keyboard_0)
    Button comKeyboard0;

    /**
     * Back
     */
    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;

    /**
     * 送出 Btn
     */
    @BindView(R.id.add_stamp_page_sent_btn)
    Button addStampPageSentBtn;

    /**
     * Title text
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    /**
     * Check Stamp List Result
     */
    private okhttp3.Callback callback = new okhttp3.Callback() {
        @Override
        public void onFailure(okhttp3.Call request, IOException e) {
            // Both this path and a non-success response post MSG_ERROR to handler and leave
            // stampList unchanged.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        // Runs on an OkHttp worker thread, so parsing happens here and every list or view change
        // is posted with runOnUiThread. stampList is therefore only modified on the main thread,
        // the same thread that reads it in onClick.
        @Override
        public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
            if (response.isSuccessful()) {
                AddStampListModel model = null;
                try {
                    // string() reads the whole body. A read failure or malformed JSON is caught
                    // below and leaves model null, which leads to the data-error dialog instead of
                    // a crash.
                    model = new Gson().fromJson(response.body().string(), AddStampListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // model is reassigned inside the try, so the Runnable cannot capture it; this copy
                // is assigned once and can be captured.
                AddStampListModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkApiStatus returns false for the liveStatus, the list stays
                            // as it was and no dialog is shown from here.
                            if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AddStampList)) {
                                return;
                            }
                            // A null or empty error message counts as success. The list is
                            // replaced, not merged, so a reload never duplicates entries: two
                            // stored items followed by a reply with three leaves exactly those
                            // three.
                            if (TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                stampList.clear();
                                // Each AddStampListRep is stored as a CommonObject for the select
                                // dialog, and onDialogAction casts the picked one back.
                                for (AddStampListRep item : finalModel.getAddStampListReps()) {
                                    stampList.add(item);
                                }
                            } else {
                                // The server's error text is shown as given, and stampList keeps
                                // its previous contents.
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                });
            } else {
                // A non-2xx status such as 500 takes the same path as a network failure.
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    /**
     * Add Stamp List
     */
    private void loadStampList() {
        // Returns at once, and the result arrives later in callback. This is called from onCreate,
        // onNewIntent, onNetworkConnected and onApiSuccess, so requests may overlap; each
        // successful reply replaces the list. storeId is "" when no store extra was given.
        AddStampListApi.send(getContext(), callback, storeId);
    }

    /**
     * Add Keyboard Number
     */
    private void addKeyboardNumber(String value) {
        // Appends a digit, but a lone "0" is replaced so no leading zero appears. For example, "0"
        // plus "5" gives "5", "12" plus "3" gives "123", and "0" plus "0" stays "0". The value is
        // kept as a string and never parsed here.
        String strNum = "";
        if ("0".equals(comKeyboardNumText.getText().toString())) {
            strNum = value;
        } else {
            strNum = comKeyboardNumText.getText().toString() + value;
        }
        comKeyboardNumText.setText(strNum);
    }

    /**
     * Del. Keyboard Number
     */
    private void delKeyboardNumber() {
        // Removes the last digit and falls back to "0" instead of leaving the field empty. For
        // example, "123" becomes "12", "7" becomes "0", and "0" stays "0". Empty text is left
        // unchanged.
        String strNum = comKeyboardNumText.getText().toString();
        if (strNum.length() == 0) {
            return;
        }
        if (strNum.length() == 1) {
            strNum = "0";
        } else {
            strNum = strNum.substring(0, strNum.length() - 1);
        }
        comKeyboardNumText.setText(strNum);
    }

    /**
     * Reset Keyboard Number
     */
    private void resetKeyboardNumber() {
        // Used by the C key and by onNewIntent. "0" is the value the send check treats as no
        // quantity.
        comKeyboardNumText.setText("0");
    }

    @Override
    public void onNetworkConnected() {
        // Fetches the list again when connectivity returns, so a list that failed to load earlier
        // gets filled.
        loadStampList();
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // Only AddStampList triggers a reload; any other endpoint reported here is ignored.
        switch (endpoint) {
            case AddStampList:
                loadStampList();
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {
        // super runs first so the base class's dialog handling still applies. Only an
        // AddStampListRep result counts as the stamp choice, and its customize stamp name is shown
        // on the select button.
        super.onDialogAction(object);

        if (object instanceof AddStampListRep) {
            chooseStamp = (AddStampListRep) object;
            addStampPageSelectBtn.getValueTextview().setText(chooseStamp.getCustomizeStampName());
        }
    }

    @Override
    public Context getContext() {
        // Dialogs, toasts and the API call all use the activity itself as their context.
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_stamp_page);

        // Must follow setContentView because views are looked up in the inflated layout; every
        // bound field is null until this returns.
        ButterKnife.bind(this);

        // On a fresh start the values come from intent extras, each left at "" when absent. On
        // recreation they come from the bundle written in onSaveInstanceState, with "" as the
        // default. Extra keys and bundle keys use the same names.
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
        // Starts at "0", which addKeyboardNumber overwrites on the first digit and the send check
        // rejects.
        comKeyboardNumText.setText("0");

        addStampPageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addStampPageSelectBtn.getTitleTextview().setTextSize(20);
        addStampPageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);

        addStampPageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addStampPageSelectBtn.getValueTextview().setTextSize(16);

        // Because the reply arrives later, tapping select before it completes shows the no-data
        // toast.
        loadStampList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // All local state is cleared before the reload, so a choice from the old list cannot be
        // sent. The new intent's extras are not read, so the reload uses the current storeId.
        chooseStamp = null;
        addStampPageSelectBtn.getValueTextview().setText("");
        resetKeyboardNumber();
        stampList.clear();
        loadStampList();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {

        // Written before super so they go into the same bundle, under the names onCreate reads
        // back.
        savedInstanceState.putString("ORG_Store_ID", storeId);
        savedInstanceState.putString("ORG_Company_ID", companyId);
        savedInstanceState.putString("title", title);

        super.onSaveInstanceState(savedInstanceState);
    }

    @OnClick({
            R.id.add_stamp_page_select_btn,
            R.id.com_keyboard_1,
            R.id.com_keyboard_2,
            R.id.com_keyboard_3,
            R.id.com_keyboard_4,
            R.id.com_keyboard_5,
            R.id.com_keyboard_6,
            R.id.com_keyboard_7,
            R.id.com_keyboard_8,
            R.id.com_keyboard_9,
            R.id.com_keyboard_0,
            R.id.com_keyboard_back,
            R.id.com_keyboard_c,
            R.id.add_stamp_page_sent_btn
    })
    public void onClick(View view) {
        // Every keypad key, the select button and the send button reach this one handler, which
        // branches on the view id.
        switch (view.getId()) {
            case R.id.com_keyboard_0:
                addKeyboardNumber("0");
                break;
            case R.id.com_keyboard_1:
                addKeyboardNumber("1");
                break;
            case R.id.com_keyboard_2:
                addKeyboardNumber("2");
                break;
            case R.id.com_keyboard_3:
                addKeyboardNumber("3");
                break;
            case R.id.com_keyboard_4:
                addKeyboardNumber("4");
                break;
            case R.id.com_keyboard_5:
                addKeyboardNumber("5");
                break;
            case R.id.com_keyboard_6:
                addKeyboardNumber("6");
                break;
            case R.id.com_keyboard_7:
                addKeyboardNumber("7");
                break;
            case R.id.com_keyboard_8:
                addKeyboardNumber("8");
                break;
            case R.id.com_keyboard_9:
                addKeyboardNumber("9");
                break;
            case R.id.com_keyboard_back:
                delKeyboardNumber();
                break;
            case R.id.com_keyboard_c:
                resetKeyboardNumber();
                break;
            case R.id.add_stamp_page_select_btn:
                // An empty list, whether not loaded yet, failed or truly empty, shows a toast
                // instead of an empty dialog.
                if (stampList.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                } else {
                    DialogUtils.showSelectDialog(getContext(), stampList);
                }
                break;
            case R.id.add_stamp_page_sent_btn:
                // Checks run in order: a stamp must be chosen, then the quantity must be non-empty
                // and not "0". For example, with a stamp chosen, "0" shows the quantity hint,
                // while "25" launches the scan screen.
                if (chooseStamp == null) {
                    ToastUtils.show(getContext(), getString(R.string.stamp_hint));
                } else if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                } else {
                    // The quantity is passed as its displayed string, such as "25", and this
                    // activity stays on the back stack.
                    Intent intent = new Intent(getContext(), AddStampScanActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("AddStampListRep", chooseStamp);
                    intent.putExtra("StampQuantity", comKeyboardNumText.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }
}
