/*
 * Lets a store user pick a point type from a server-loaded list, key in a quantity on an on-screen
 * number pad, confirm it, and send a point-add request carrying the recommend code and store id.
 * onCreate loads the list through pointListCallback, which fills records. The select button shows
 * records, and the chosen item comes back through onDialogAction, as does the confirmation that
 * triggers sendAddPoint. addPointCallback either opens AddPointByLotteryRecordActivity with the
 * parsed result and closes this screen, or, on a failed call or non-2xx status, stores a
 * TimeOutRecordModel and opens the same screen with an ErrorModel. The isRequesting flag keeps one
 * point-add call in flight at a time.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.apiModel.AddPointListModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.lottery.AddPointNoCampaignByPhoneLotteryModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddPointByLotteryRecordActivity;
import com.gallevia.object.AddPointListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import app.api.AddPointListApi;
import app.api.PointAddRequest;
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
import java.util.ArrayList;
import java.util.Calendar;

public class AddPointByLotteryActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
    @BindView(R.id.add_point_by_lottery_page_select_btn)
    ComMySelectBtn addPointByLotteryPageSelectBtn;
    @BindView(R.id.add_point_by_lottery_page_sent_btn)
    Button addPointByLotteryPageSentBtn;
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

    /**
     * Launch strings come from the intent on first creation and from the saved bundle afterwards;
     * they start as empty strings rather than null.
     */
    private String title = "";
    private String ORG_Store_ID = "";
    private String ORG_Company_ID = "";
    private String RecommendCode = "";
    /**
     * Set just before a point-add request goes out and cleared at the top of both addPointCallback
     * methods; sendAddPoint returns early while it is true.
     */
    private boolean isRequesting;
    /**
     * Point types offered by the select dialog; holds AddPointListRep items, refilled on each
     * successful list load and emptied by onNewIntent.
     */
    private ArrayList<CommonObject> records = new ArrayList<>();
    /**
     * Point type chosen in the select dialog; null until a choice arrives in onDialogAction and
     * reset to null by onNewIntent. sendAddPoint and both failure records read its point id.
     */
    private AddPointListRep selectedAddPointListRep = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_point_by_lottery_page);
        ButterKnife.bind(this);

        // Intent extras are read only on a fresh start; after recreation the four values come from
        // onSaveInstanceState, with empty strings for missing keys.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                ORG_Store_ID = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                ORG_Company_ID = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("RecommendCode") != null) {
                RecommendCode = getIntent().getStringExtra("RecommendCode");
            }
        } else {

            ORG_Store_ID = savedInstanceState.getString("ORG_Store_ID", "");
            ORG_Company_ID = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            RecommendCode = savedInstanceState.getString("RecommendCode", "");
        }

        commonTitleTextview.setText(title);
        comKeyboardNumTitleText.setHint(getString(R.string.point_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16f);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        // The quantity display uses "0" as its empty value: appendNumber replaces it,
        // deleteLastDigit falls back to it and the send button refuses it.
        comKeyboardNumText.setText("0");

        addPointByLotteryPageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addPointByLotteryPageSelectBtn.getTitleTextview().setTextSize(20f);
        addPointByLotteryPageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);

        addPointByLotteryPageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addPointByLotteryPageSelectBtn.getValueTextview().setTextSize(16f);

        // Requests the point types at once; records stays empty until pointListCallback fills it,
        // and until then the select button shows a no-data toast.
        loadPointList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets selection, quantity and list, then reloads. The new intent's extras are not read,
        // so store id, title and recommend code keep their earlier values.
        selectedAddPointListRep = null;
        addPointByLotteryPageSelectBtn.getValueTextview().setText("");
        comKeyboardNumText.setText("0");
        records.clear();
        loadPointList();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself so the anonymous callbacks can get a Context, where this
        // would mean the callback object.
        return this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the four launch strings are saved; after recreation onCreate resets the quantity to
        // 0, the selection starts as null and the list is fetched again.
        outState.putString("ORG_Store_ID", ORG_Store_ID);
        outState.putString("ORG_Company_ID", ORG_Company_ID);
        outState.putString("title", title);
        outState.putString("RecommendCode", RecommendCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        // A picked point type arrives here as an AddPointListRep; its display name fills the
        // select button and the method returns before the alert branch.
        if (obj instanceof AddPointListRep) {
            selectedAddPointListRep = (AddPointListRep) obj;
            addPointByLotteryPageSelectBtn.getValueTextview().setText(selectedAddPointListRep.getCustomizePointName());
            return;
        }
        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertDialogObject = (CommonAlertDialogObject) obj;
            NotificationType commonActionTypeEnum = alertDialogObject.getCommonActionTypeEnum();
            switch (commonActionTypeEnum) {
                // The confirmation dialog built by the send button carries AddPoint, so confirming
                // it sends the request; other alert types need no action here.
                case AddPoint:
                    sendAddPoint();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.com_keyboard_0, R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5, R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_back, R.id.com_keyboard_c, R.id.add_point_by_lottery_page_sent_btn, R.id.add_point_by_lottery_page_select_btn})
    public void onClick(View view) {
        // ButterKnife routes all 14 listed ids here; the digit keys differ only in the character
        // passed to appendNumber.
        switch (view.getId()) {
            case R.id.com_keyboard_1:
                appendNumber("1");
                break;
            case R.id.com_keyboard_2:
                appendNumber("2");
                break;
            case R.id.com_keyboard_3:
                appendNumber("3");
                break;
            case R.id.com_keyboard_4:
                appendNumber("4");
                break;
            case R.id.com_keyboard_5:
                appendNumber("5");
                break;
            case R.id.com_keyboard_6:
                appendNumber("6");
                break;
            case R.id.com_keyboard_7:
                appendNumber("7");
                break;
            case R.id.com_keyboard_8:
                appendNumber("8");
                break;
            case R.id.com_keyboard_9:
                appendNumber("9");
                break;
            case R.id.com_keyboard_back:
                deleteLastDigit();
                break;
            case R.id.com_keyboard_c:
                clearNumber();
                break;
            case R.id.com_keyboard_0:
                appendNumber("0");
                break;

            case R.id.add_point_by_lottery_page_select_btn:
                // With no loaded point types a toast replaces the dialog.
                if (records.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                    return;
                }
                DialogUtils.showSelectDialog(getContext(), records);
                break;
            case R.id.add_point_by_lottery_page_sent_btn:
                // Two checks guard the confirmation: a point type must be chosen and the quantity
                // must be neither empty nor "0". The dialog text joins name and quantity, e.g. a
                // point named Gold with 12 keyed in gives "Gold*12".
                if (selectedAddPointListRep == null) {
                    ToastUtils.show(getContext(), getString(R.string.point_hint));
                    return;
                }
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                    return;
                }
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddPoint, selectedAddPointListRep.getCustomizePointName() + "*" + comKeyboardNumText.getText().toString(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
        }
    }

    @Override
    public void onNetworkConnected() {
        // A regained connection re-requests the point types, which also covers a list load that
        // failed while offline.
        loadPointList();
    }

    // Repeats the request that belongs to the given endpoint
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case AddPointList:
                loadPointList();
                break;
            case AddPointNoCampaignByPhoneLottery:
                sendAddPoint();
                break;
            default:
                break;
        }
    }

    private void loadPointList() {
        AddPointListApi.send(getContext(), pointListCallback, ORG_Store_ID);
    }

    private void sendAddPoint() {
        // The network check comes before the isRequesting guard and the progress indicator, so an
        // offline tap only shows an alert and leaves the flag false.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }
        // Blocks a second request while one is pending, e.g. a repeated confirmation; the flag is
        // set before showProgress and the send call.
        if (isRequesting) return;
        isRequesting = true;
        showProgress();
        // Requires selectedAddPointListRep to be non-null; the quantity is sent as the displayed
        // digit string.
        PointAddRequest.send(getContext(), addPointCallback, RecommendCode, selectedAddPointListRep.getFUNCustomizePointID(), comKeyboardNumText.getText().toString(), ORG_Store_ID);
    }

    private void appendNumber(String number) {
        String newValue;
        // Worked cases: "0" then 5 gives "5", "5" then 0 gives "50", and "0" then 0 stays "0", so
        // the display does not gain a leading zero.
        if ("0".equals(comKeyboardNumText.getText().toString())) {
            newValue = number;
        }else {
            newValue = comKeyboardNumText.getText().toString() + number;
        }
        comKeyboardNumText.setText(newValue);
    }

    private void deleteLastDigit() {
        String currentValue = comKeyboardNumText.getText().toString();
        // An empty display is left alone; a single digit falls back to "0" rather than empty, e.g.
        // "50" becomes "5", then "0".
        if (currentValue.length() == 0) return;
        if (currentValue.length() == 1) {
            comKeyboardNumText.setText("0");
        } else {
            comKeyboardNumText.setText(currentValue.substring(0, currentValue.length() - 1));
        }
    }

    private void clearNumber() {
        // Same reset value as onCreate and onNewIntent use.
        comKeyboardNumText.setText("0");
    }

    /**
     * Handles the point-type list response. Parsing happens in the callback itself, while views
     * and records are touched only inside runOnUiThread.
     */
    private Callback pointListCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // List failures post MSG_ERROR, while add-point failures post MSG_DISMISS, so the two
            // stay distinct in the handler.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx status is handled like a transport failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // The body string is read once; an unreadable body or malformed JSON leaves parsed
            // null, which the UI step reports as a data error.
            AddPointListModel parsed = null;
            try {
                Gson gson = new Gson();
                parsed = gson.fromJson(response.body().string(), AddPointListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddPointListModel finalModel = parsed;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The endpoint is passed along with the status; onApiSuccess maps AddPointList
                    // back to loadPointList. A false result stops processing here.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AddPointList))
                        return;
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // Clearing first keeps repeated loads from duplicating entries; when the
                        // server returns an error message the old list is kept.
                        records.clear();
                        for (AddPointListRep addPointListRep : finalModel.getAddPointListReps()) {
                            records.add(addPointListRep);
                        }
                    }
                }
            });
        }
    };
    /**
     * Handles the point-add response. A transport failure and a non-2xx status end the same way:
     * progress dismissed, a TimeOutRecordModel stored and the record screen opened with an
     * ErrorModel, while this screen stays open.
     */
    private Callback addPointCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Cleared first so the user can send again after returning from the failure screen.
            isRequesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);
            // Keep a local record of the request that did not get through
            try {
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                // Fields with no value in this flow are stored as empty strings; the type is
                // LotteryPhonePoint, the kind AddPoint, and the quantity is read from the display
                // at failure time.
                timeOutRecordModel.setOrgCompanyID("");
                timeOutRecordModel.setOrgStoreID(ORG_Store_ID);
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                timeOutRecordModel.setCellPhone("");
                timeOutRecordModel.setUsrUserAccountInfoID("");
                timeOutRecordModel.setQrCode("");
                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.LotteryPhonePoint.toString());
                timeOutRecordModel.setRecommendCode(RecommendCode);
                timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                timeOutRecordModel.setFunCustomizePointID(selectedAddPointListRep.getFUNCustomizePointID());
                timeOutRecordModel.setFunCustomizeStampID("");
                timeOutRecordModel.setFunCustomizeCouponID("");
                timeOutRecordModel.setQuantity(comKeyboardNumText.getText().toString());
                timeOutRecordModel.setCash("");
                timeOutRecordModel.setCreateDate(DateFormats.dateFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));

            // Only title and the ErrorModel are passed; no result model or recommend code goes
            // along on this path.
            Intent intent = new Intent(getContext(), AddPointByLotteryRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", errorModel);
            startActivity(intent);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Reset before any branch, so every outcome, including a parse error or a server error
            // message, allows a new request.
            isRequesting = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);
                // Keep a local record of the request that did not get through
                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                    timeOutRecordModel.setOrgCompanyID("");
                    timeOutRecordModel.setOrgStoreID(ORG_Store_ID);
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    timeOutRecordModel.setCellPhone("");
                    timeOutRecordModel.setUsrUserAccountInfoID("");
                    timeOutRecordModel.setQrCode("");
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.LotteryPhonePoint.toString());
                    timeOutRecordModel.setRecommendCode(RecommendCode);
                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                    timeOutRecordModel.setFunCustomizePointID(selectedAddPointListRep.getFUNCustomizePointID());
                    timeOutRecordModel.setFunCustomizeStampID("");
                    timeOutRecordModel.setFunCustomizeCouponID("");
                    timeOutRecordModel.setQuantity(comKeyboardNumText.getText().toString());
                    timeOutRecordModel.setCash("");
                    timeOutRecordModel.setCreateDate(DateFormats.dateFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));

                Intent intent = new Intent(getContext(), AddPointByLotteryRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", errorModel);
                startActivity(intent);
                return;
            }

            // As with the list, a failed read or parse leaves the model null and shows the
            // data-error alert after progress is dismissed.
            AddPointNoCampaignByPhoneLotteryModel parsed = null;
            try {
                Gson gson = new Gson();
                parsed = gson.fromJson(response.body().string(), AddPointNoCampaignByPhoneLotteryModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AddPointNoCampaignByPhoneLotteryModel finalModel = parsed;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This path dismisses progress directly, while the failure paths post
                    // MSG_DISMISS.
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A false status result ends processing; onApiSuccess maps this endpoint back
                    // to sendAddPoint.
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AddPointNoCampaignByPhoneLottery))
                        return;
                    // A server error message shows an alert and keeps this screen, with selection
                    // and quantity intact for another try.
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // Success passes the parsed model and recommend code to the record screen;
                        // finish() removes this screen, so back from the record screen does not
                        // return to the filled-in keypad.
                        Intent intent = new Intent(getContext(), AddPointByLotteryRecordActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("AddPointNoCampaignByPhoneLotteryModel", finalModel);
                        intent.putExtra("RecommendCode", RecommendCode);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    };
}
