/*
 * Adds points by phone. It fetches the store's point options from the server, lets the user pick
 * one in a select dialog and type a quantity on an on-screen keypad, then opens
 * AddPointByPhoneKeyboardActivity with the title, store ID, chosen option and quantity. The
 * options are requested in onCreate, after network recovery, after an AddPointList success report
 * and on each new intent, and the OkHttp callback fills pointList on the UI thread. The quantity
 * exists only as the text of comKeyboardNumText, which the keypad helpers keep as digits without a
 * leading zero. selectedPoint is set only in onDialogAction and must be non-null before sending.
 */
package com.gallevia.main.add;

import app.api.AddPointListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.AddPointListModel;
import com.gallevia.object.AddPointListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

public class AddPointByPhoneActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_point_by_phone_page_select_btn)
    ComMySelectBtn addPointByPhonePageSelectBtn;
    @BindView(R.id.add_point_by_phone_page_search_btn)
    TextView addPointByPhonePageSearchBtn;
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
    @BindView(R.id.add_point_by_phone_page_sent_btn)
    Button addPointByPhonePageSentBtn;

    /**
     * The empty-string defaults mean setText and the intent extras never get null when an extra or
     * a saved value is absent.
     */
    private String title = "";
    private String storeId = "";
    /**
     * Saved and restored across recreation like storeId, but not passed to the list request or to
     * the next screen.
     */
    private String companyId = "";
    /**
     * Holds the AddPointListRep items from the last successful load, typed as CommonObject for the
     * select dialog. It is only touched on the UI thread: in the callback's Runnable, in
     * onNewIntent and in the select click.
     */
    private ArrayList<CommonObject> pointList = new ArrayList<>();
    /**
     * Null until a dialog choice arrives, and while null it blocks the send button. A reload after
     * onCreate does not clear it; only onNewIntent does.
     */
    private AddPointListRep selectedPoint = null;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Reloading here retries a list fetch that may have failed while the device was offline.
     */
    @Override
    public void onNetworkConnected() {
        loadPointList();
    }

    /**
     * Only AddPointList triggers a reload; other endpoints reported by the base class are ignored
     * here.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case AddPointList:
                loadPointList();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_point_by_phone_page);

        ButterKnife.bind(this);
        // A fresh start reads the extras and keeps the empty defaults when one is missing; a
        // recreation reads back the values that onSaveInstanceState stored.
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
        // Both keypad texts are styled here; the amount starts at "0", which appendDigit treats as
        // empty.
        comKeyboardNumTitleText.setHint(getString(R.string.point_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        comKeyboardNumText.setText("0");
        addPointByPhonePageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addPointByPhonePageSelectBtn.getTitleTextview().setTextSize(20);
        addPointByPhonePageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
        addPointByPhonePageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addPointByPhonePageSelectBtn.getValueTextview().setTextSize(16);

        // Until the callback fills pointList it stays empty, so an early tap on the select button
        // shows the no-data toast.
        loadPointList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent to this existing instance restarts the flow by clearing the selection, the
        // shown value, the quantity and the cached options before refetching. The new intent's
        // extras are not read, so storeId, companyId and title keep their current values.
        selectedPoint = null;
        addPointByPhonePageSelectBtn.getValueTextview().setText("");
        comKeyboardNumText.setText("0");
        pointList.clear();
        loadPointList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match the intent extra names, so onCreate restores the values under the same
        // strings.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object data) {
        // Other dialog results go only to the base class. An AddPointListRep, as offered from
        // pointList, becomes the selection, and its custom name appears on the select button.
        super.onDialogAction(data);
        if (data instanceof AddPointListRep) {
            selectedPoint = (AddPointListRep) data;
            addPointByPhonePageSelectBtn.getValueTextview().setText(selectedPoint.getCustomizePointName());
        }
    }

    @OnClick({R.id.add_point_by_phone_page_select_btn,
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
            R.id.com_keyboard_c,
            R.id.com_keyboard_back,
            R.id.add_point_by_phone_page_sent_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_point_by_phone_page_select_btn:
                // An empty list gets a toast instead of a dialog; this also happens while the
                // first load is pending or after it failed.
                if (pointList.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                } else {
                    DialogUtils.showSelectDialog(getContext(), pointList);
                }
                break;
            case R.id.add_point_by_phone_page_sent_btn:
                // Sending needs a chosen option and a nonzero quantity. The empty check covers
                // text cleared some other way, since the keypad helpers never leave the display
                // empty.
                if (selectedPoint == null) {
                    ToastUtils.show(getContext(), getString(R.string.point_hint));
                } else {
                    if (TextUtils.isEmpty(comKeyboardNumText.getText().toString())
                            || "0".equals(comKeyboardNumText.getText().toString())) {
                        ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                    } else {
                        Intent intent = new Intent(getContext(), AddPointByPhoneKeyboardActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("AddPointListRep", selectedPoint);
                        // The quantity is passed as the displayed digit string, for example "250",
                        // not as a number.
                        intent.putExtra("PointQuantity", comKeyboardNumText.getText().toString());
                        startActivity(intent);
                    }
                }
                break;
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
            case R.id.com_keyboard_c:
                resetNumber();
                break;
            case R.id.com_keyboard_back:
                deleteDigit();
                break;
        }
    }

    /**
     * A lone "0" is replaced rather than appended to, so pressing 0, 0, 5 gives "5", and then 5, 0
     * gives "550"; pressing 0 while the display shows "0" leaves "0".
     */
    private void appendDigit(String append) {
        comKeyboardNumText.setText(!"0".equals(comKeyboardNumText.getText().toString()) ? comKeyboardNumText.getText().toString() + append : append);
    }

    /**
     * Removes the last digit but never leaves the display empty: "50" becomes "5", then "5"
     * becomes "0". Text that is already empty is left as is.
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

    private void resetNumber() {
        comKeyboardNumText.setText("0");
    }

    /**
     * The request is asynchronous and passes storeId; the result arrives in listCallback, so
     * nothing here changes pointList.
     */
    private void loadPointList() {
        AddPointListApi.send(getContext(), listCallback, storeId);
    }

    /**
     * Fills the point list from the server response or shows an error dialog.
     */
    private Callback listCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // Transport failures and non-2xx responses both take handler MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        // OkHttp calls this off the main thread, so the body is parsed here and only the UI work
        // is posted through runOnUiThread.
        @Override
        public void onResponse(Call request, Response response) throws IOException {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            // Stays null if reading or parsing the body throws, which ends in the data-error
            // dialog.
            AddPointListModel model = null;
            try {
                // string() reads the whole body. Gson returns null for an empty body, and that
                // case also ends in the data-error dialog.
                model = new Gson().fromJson(response.body().string(), AddPointListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final local because the Runnable can only capture effectively final
            // variables, and model is assigned twice above.
            final AddPointListModel responseModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (responseModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // checkApiStatus decides from the live status whether this response may be
                        // used; when it returns false, the list stays unchanged.
                        if (!checkApiStatus(responseModel.getLiveStatus(), ApiEndpoint.AddPointList)) {
                            return;
                        }
                        if (TextUtils.isEmpty(responseModel.getErrorMsg())) {
                            // Clearing before refilling makes repeated loads replace the options
                            // instead of duplicating them; selectedPoint may still refer to an
                            // item from the earlier list.
                            pointList.clear();
                            for (AddPointListRep addPointListRep : responseModel.getAddPointListReps()) {
                                pointList.add(addPointListRep);
                            }
                        } else {
                            // A server error message is shown as given, and the current pointList
                            // is kept.
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    responseModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                }
            });
        }
    };
}
