/*
 * Runs a screen where the user picks one item from a list fetched for a store and types a positive
 * quantity on an on-screen digit pad, then opens AddPointScanActivity with both. requestPointList
 * sends the store id, and requestCallback fills pointList from the parsed reply. The select button
 * opens a dialog over pointList, and onDialogAction records the chosen AddPointListRep in
 * selectPoint. The digit buttons edit comKeyboardNumText through appendDigit, deleteDigit and
 * clearDigits. These keep "0" as the empty value, and the send button refuses it. The title and
 * ids survive recreation through onSaveInstanceState.
 */
package com.gallevia.main.add;

import app.api.AddPointListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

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
import com.gallevia.apiModel.AddPointListModel;
import com.gallevia.object.AddPointListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import java.io.IOException;
import java.util.ArrayList;

public class AddPointActivity extends BaseActivity {

    @BindView(R.id.add_point_page_select_btn)
    ComMySelectBtn addPointPageSelectBtn;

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

    @BindView(R.id.add_point_page_sent_btn)
    Button addPointPageSentBtn;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    /**
     * These default to empty strings, so an extra missing from the launching intent or the saved
     * bundle leaves "" rather than null.
     */
    private String title = "";
    private String storeId = "";
    private String companyId = "";

    /**
     * Only requestCallback fills this list, and it clears it before refilling. While it is empty,
     * the select button shows a toast instead of the dialog.
     */
    private ArrayList<CommonObject> pointList = new ArrayList<>();

    /**
     * Stays null until onDialogAction receives an AddPointListRep. onNewIntent resets it to null.
     * The send button stops at a toast while it is null.
     */
    private AddPointListRep selectPoint = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_point_page);
        ButterKnife.bind(this);

        // On first creation the values come from intent extras, and a null extra keeps the ""
        // default. On recreation they come from the bundle written by onSaveInstanceState under
        // the same keys.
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
        comKeyboardNumTitleText.setHint(getString(R.string.point_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        // "0" is the pad's empty state: appendDigit replaces it, deleteDigit and clearDigits fall
        // back to it, and sending rejects it.
        comKeyboardNumText.setText("0");

        addPointPageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addPointPageSelectBtn.getTitleTextview().setTextSize(20);
        addPointPageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
        addPointPageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addPointPageSelectBtn.getValueTextview().setTextSize(16);

        // Runs on every creation, recreation included, because pointList is not saved in the
        // bundle.
        requestPointList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The selection, the digit display and the list are all reset before the refetch. The
        // request reuses the storeId held since onCreate, because the new intent's extras are not
        // read here.
        selectPoint = null;
        addPointPageSelectBtn.getValueTextview().setText("");
        comKeyboardNumText.setText("0");
        pointList.clear();
        requestPointList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate for the values to be restored.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object actionObject) {
        super.onDialogAction(actionObject);
        // Any other action object gets only the base class handling. A matching one becomes the
        // selection and its name is shown on the select button.
        if (actionObject instanceof AddPointListRep) {
            selectPoint = (AddPointListRep) actionObject;
            addPointPageSelectBtn.getValueTextview().setText(selectPoint.getCustomizePointName());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.add_point_page_select_btn,
            R.id.com_keyboard_c,
            R.id.com_keyboard_0,
            R.id.com_keyboard_1,
            R.id.com_keyboard_2,
            R.id.com_keyboard_3,
            R.id.com_keyboard_4,
            R.id.com_keyboard_5,
            R.id.com_keyboard_6,
            R.id.com_keyboard_7,
            R.id.com_keyboard_9,
            R.id.com_keyboard_8,
            R.id.com_keyboard_back,
            R.id.add_point_page_sent_btn,

    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_point_page_select_btn:
                // The list is empty before the first reply arrives, after a failed or rejected
                // request, or when the reply holds no items.
                if (pointList.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                } else {
                    DialogUtils.showSelectDialog(getContext(), pointList);
                }

                break;

            case R.id.com_keyboard_c:
                clearDigits();
                break;

            case R.id.com_keyboard_back:
                deleteDigit();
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

            case R.id.com_keyboard_9:
                appendDigit("9");
                break;

            case R.id.com_keyboard_8:
                appendDigit("8");
                break;

            case R.id.add_point_page_sent_btn:
                if (selectPoint == null) {
                    ToastUtils.show(getContext(), getString(R.string.point_hint));
                } else {
                    // Both an empty display and a lone "0" count as no quantity. For example "0"
                    // shows the hint toast, and "12" goes on to the next screen.
                    if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                        ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                    } else {
                        Intent intent = new Intent(getContext(), AddPointScanActivity.class);
                        intent.putExtra("title",title);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("AddPointListRep", selectPoint);
                        // The quantity is passed as the displayed digit string, not as a number.
                        intent.putExtra("PointQuantity", comKeyboardNumText.getText().toString());
                        startActivity(intent);
                    }
                }

                break;
        }
    }

    private void requestPointList() {
        // The reply is handled by requestCallback; nothing is returned here.
        AddPointListApi.send(getContext(), requestCallback, storeId);
    }

    @Override
    public void onNetworkConnected() {
        // Refetches the list when the base activity reports that the network is connected again.
        requestPointList();
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Only the AddPointList endpoint triggers a new request; every other endpoint is ignored
        // here.
        switch (apiEndpoint) {
            case AddPointList:
                requestPointList();
                break;
        }
    }

    // A lone "0" is replaced by the typed digit instead of being prefixed to it.
    private void appendDigit(String digit) {
        // For example, "0" plus "7" gives "7", and then "7" plus "0" gives "70".
        String value = "0".equals(comKeyboardNumText.getText().toString())
                ? digit
                : comKeyboardNumText.getText().toString() + digit;
        comKeyboardNumText.setText(value);
    }

    /**
     * Removes the last digit but never leaves the display empty: "53" becomes "5", then "0". The
     * length check returns early if the text is somehow already empty.
     */
    private void deleteDigit() {
        String value = comKeyboardNumText.getText().toString();
        if (value.length() == 0) {
            return;
        }
        if (value.length() == 1) {
            comKeyboardNumText.setText("0");
        } else {
            comKeyboardNumText.setText(value.substring(0, value.length() - 1));
        }
    }

    private void clearDigits() {
        // Resets to "0" rather than "", which keeps the same empty state the other pad methods
        // expect.
        comKeyboardNumText.setText("0");
    }

    /**
     * A single callback instance is shared by every list request from this activity.
     */
    private Callback requestCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException ex) {
            // Failures touch no views here; they are passed to the handler as MSG_ERROR.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A reply that is not a success status takes the same MSG_ERROR route as a transport
            // failure, and its body is not read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            AddPointListModel loadedModel = null;
            try {
                // An IOException while reading the body, or a body that does not parse, is caught
                // here. Either leaves model null, and the UI block reports that as a data error.
                loadedModel = new Gson().fromJson(response.body().string(), AddPointListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A final copy lets the Runnable capture the parse result.
            final AddPointListModel model = loadedModel;
            // pointList and all dialogs are touched only inside this Runnable on the UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    if (model == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else {
                        // The list is replaced only when checkApiStatus accepts the status and
                        // errorMsg is empty. Otherwise the server's message is shown and the
                        // previous list is kept.
                        if (checkApiStatus(model.getLiveStatus(), ApiEndpoint.AddPointList)) {
                            if (TextUtils.isEmpty(model.getErrorMsg())) {
                                // The list is cleared before filling, so repeated requests from
                                // onNewIntent, reconnects or onApiSuccess do not add duplicate
                                // entries.
                                pointList.clear();
                                for (AddPointListRep addPointListRep : model.getAddPointListReps()) {
                                    pointList.add(addPointListRep);
                                }
                            } else {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, model.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                }
            });

        }
    };
}
