/*
 * Lets a store operator pick a stamp type from a server-supplied list, enter a quantity on an
 * on-screen numeric keypad, confirm, and submit a lottery stamp-add request for the store.
 * onCreate reads the store and title extras and calls loadStampList, whose listCallback fills
 * commonObjects for the select dialog. The chosen AddStampListRep comes back through
 * onDialogAction into stampRep. The send button checks the input and opens a confirmation dialog,
 * whose AddStamp action also arrives in onDialogAction and calls submitStamp. stampCallback then
 * opens AddStampByLotteryRecordActivity with either the parsed result or an ErrorModel, saving a
 * TimeOutRecordModel locally when the request fails, while the requesting flag keeps a second
 * submission from starting until a callback clears it.
 */
package com.gallevia.main.add;

import app.api.AddStampListApi;
import app.api.StampAddRequest;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;
import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.util.ColorUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;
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
import com.gallevia.apiModel.AddStampListModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.lottery.AddStampNoCampaignByPhoneLotteryModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddStampByLotteryRecordActivity;
import com.gallevia.object.AddStampListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class AddStampByLotteryActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_stamp_by_lottery_page_select_btn)
    ComMySelectBtn addStampByLotteryPageSelectBtn;
    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;
    @BindView(R.id.add_stamp_by_lottery_page_sent_btn)
    Button addStampByLotteryPageSentBtn;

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
     * title, storeId, companyId and recommendCode start as empty strings and are replaced only by
     * non-null intent extras or by values restored from the saved state bundle.
     */
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    private String recommendCode = "";
    /**
     * Set just before the stamp request is sent and cleared first thing in both stampCallback
     * methods, so repeated confirmations while a request is in flight are ignored.
     */
    private boolean requesting;

    /**
     * Options shown by the select dialog; replaced on the UI thread by listCallback, and an empty
     * list makes the select button show a no-data toast instead of a dialog.
     */
    private ArrayList<CommonObject> commonObjects = new ArrayList<>();
    /**
     * Stamp type picked in the select dialog; stays null until a pick arrives in onDialogAction,
     * and the send button refuses to continue while it is null.
     */
    private AddStampListRep stampRep = null;

    @Override
    public Context getContext() {
        return AddStampByLotteryActivity.this;
    }

    /**
     * When connectivity returns, the stamp list is requested again so the selector is not left
     * empty after an offline start.
     */
    @Override
    public void onNetworkConnected() {
        loadStampList();
    }

    /**
     * Re-runs whichever request the base class reports for the endpoint: reloads the list, or
     * resubmits the stamp with the current selection and quantity.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case AddStampList:
                loadStampList();
                break;
            case AddStampNoCampaignByPhoneLottery:
                submitStamp();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_stamp_by_lottery_page);
        ButterKnife.bind(this);

        // A null bundle means a fresh launch, so values come from the intent; otherwise they are
        // restored under the same keys that onSaveInstanceState writes.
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

            if (getIntent().getStringExtra("RecommendCode") != null) {
                recommendCode = getIntent().getStringExtra("RecommendCode");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            recommendCode = savedInstanceState.getString("RecommendCode", "");
        }

        commonTitleTextview.setText(title);

        //Com keyboard
        comKeyboardNumTitleText.setHint(getString(R.string.stamp_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        // "0" acts as the empty-input placeholder: appendDigit replaces it and the send button
        // treats it as no quantity entered.
        comKeyboardNumText.setText("0");

        //選單
        addStampByLotteryPageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addStampByLotteryPageSelectBtn.getTitleTextview().setTextSize(20);
        addStampByLotteryPageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
        addStampByLotteryPageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addStampByLotteryPageSelectBtn.getValueTextview().setTextSize(16);

        // The list is requested on every creation, including after a state restore, because
        // commonObjects is not saved in the bundle.
        loadStampList();
    }

    /**
     * Reusing this activity with a new intent resets the selection, the quantity and the option
     * list, then reloads the list; storeId and the other fields keep their earlier values because
     * the new intent's extras are not read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        stampRep = null;
        addStampByLotteryPageSelectBtn.getValueTextview().setText("");
        comKeyboardNumText.setText("0");
        commonObjects.clear();
        loadStampList();
    }

    /**
     * Saves the four launch values so that onCreate can rebuild the page after the activity is
     * recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        outState.putString("RecommendCode", recommendCode);
        super.onSaveInstanceState(outState);
    }

    @OnClick({
            R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5,
            R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_0,
            R.id.com_keyboard_back, R.id.com_keyboard_c,
            R.id.add_stamp_by_lottery_page_select_btn, R.id.add_stamp_by_lottery_page_sent_btn,
    })
    public void onClick(View v) {
        // Only the digit cases set this and fall through to appendDigit; every other case returns
        // first, so appendDigit is never handed null.
        String digit = null;

        switch (v.getId()) {
            case R.id.add_stamp_by_lottery_page_select_btn:
                if (commonObjects.size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                    return;
                }
                // The option the user picks is delivered back through onDialogAction as an
                // AddStampListRep.
                DialogUtils.showSelectDialog(getContext(), commonObjects);
                return;
            case R.id.add_stamp_by_lottery_page_sent_btn:

                if (stampRep == null) {
                    ToastUtils.show(getContext(), getString(R.string.stamp_hint));
                    return;
                }

                // A quantity is needed before confirming; an empty text or the "0" placeholder
                // both count as missing.
                if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                    return;
                }

                // The confirmation text joins the stamp name and quantity, for example a stamp
                // named "Gold" with quantity 3 reads "Gold*3". Pressing ENTER returns an AddStamp
                // action to onDialogAction.
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                        NotificationType.AddStamp, stampRep.getCustomizeStampName() + "*" + comKeyboardNumText.getText().toString(),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                return;
            case R.id.com_keyboard_1:
                digit = "1";
                break;
            case R.id.com_keyboard_2:
                digit = "2";
                break;
            case R.id.com_keyboard_3:
                digit = "3";
                break;
            case R.id.com_keyboard_4:
                digit = "4";
                break;
            case R.id.com_keyboard_5:
                digit = "5";
                break;
            case R.id.com_keyboard_6:
                digit = "6";
                break;
            case R.id.com_keyboard_7:
                digit = "7";
                break;
            case R.id.com_keyboard_8:
                digit = "8";
                break;
            case R.id.com_keyboard_9:
                digit = "9";
                break;
            // Back and clear change the display themselves and return, so nothing is appended
            // after them.
            case R.id.com_keyboard_back:
                deleteDigit();
                return;
            case R.id.com_keyboard_c:
                clearDigits();
                return;
            case R.id.com_keyboard_0:
                digit = "0";
                break;
            default:
                return;
        }

        appendDigit(digit);
    }

    /**
     * Builds the quantity by string concatenation: "0" plus "5" gives "5", "12" plus "3" gives
     * "123", and pressing 0 on "0" keeps "0". The number of digits has no limit here.
     */
    private void appendDigit(String text) {
        String value = "0".equals(comKeyboardNumText.getText().toString()) ? text : comKeyboardNumText.getText().toString() + text;
        comKeyboardNumText.setText(value);
    }

    /**
     * Removes the last character, falling back to the "0" placeholder instead of leaving an empty
     * display: "123" becomes "12", and "7" becomes "0".
     */
    private void deleteDigit() {

        String value = comKeyboardNumText.getText().toString();

        // An empty display is left unchanged, which avoids calling substring with a negative end
        // index.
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
        comKeyboardNumText.setText("0");
    }

    /**
     * Sends the list request for the current storeId; the result is handled asynchronously by
     * listCallback.
     */
    private void loadStampList() {
        AddStampListApi.send(getContext(), listCallback, storeId);
    }

    private void submitStamp() {

        // The offline check comes before the requesting guard, so with no network the user sees an
        // alert and no request or progress indicator is started.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                    NotificationType.Alert, getString(R.string.sys_no_network),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        if(requesting) {
            return;
        }

        requesting = true;
        showProgress();
        // The quantity goes out exactly as displayed, as a string, together with the selected
        // stamp's id; stampRep must already be set, which the send button's null check ensures.
        StampAddRequest.send(getContext(), stampCallback, recommendCode, stampRep.getFUNCustomizeStampID(), comKeyboardNumText.getText().toString(), storeId);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);


        // Two kinds of dialog result come back here: a picked stamp type from the select dialog,
        // or a confirmation object whose AddStamp action triggers the submission. Other types and
        // action values are ignored.
        if (object instanceof AddStampListRep) {
            stampRep = (AddStampListRep)object;
            addStampByLotteryPageSelectBtn.getValueTextview().setText(stampRep.getCustomizeStampName());
        }  else if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject)object;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case AddStamp:
                    submitStamp();
                    break;
            }
        }
    }

    /**
     * OkHttp calls this on a background thread, so anything touching views is moved onto the UI
     * thread through the handler or runOnUiThread.
     */
    private Callback listCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // A non-2xx status is reported to the base handler as MSG_ERROR, and the list is left
            // as it was.
            if(!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            final AddStampListModel listModel;
            Gson gson = new Gson();
            AddStampListModel tempModel = null;

            // An unreadable body or malformed JSON only logs the exception and leaves tempModel
            // null, which the UI step reports as a data error.
            try {
                tempModel = gson.fromJson(response.body().string(), AddStampListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Copied into a final variable so that the anonymous Runnable below can capture it.
            listModel = tempModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listModel == null) {
                        DialogUtils.showDialog(
                                AddStampByLotteryActivity.this.getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert, getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkApiStatus is passed this endpoint; when it returns false the list is
                    // not updated.
                    if (!checkApiStatus(listModel.getLiveStatus(), ApiEndpoint.AddStampList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(listModel.getErrorMsg())) {
                        DialogUtils.showDialog(
                                AddStampByLotteryActivity.this.getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert, listModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The old options are cleared only after every check has passed, so a failed
                    // reload leaves the previous choices in place.
                    commonObjects.clear();

                    for (AddStampListRep rep:listModel.getAddStampListReps()) {
                        commonObjects.add(rep);
                    }
                }
            });
        }
    };

    /**
     * Handles the stamp submission; a transport failure and a non-2xx status take the same path of
     * saving a local record, then opening the record page with an error.
     */
    private Callback stampCallback = new Callback() {

        @Override
        public void onFailure(Call request, IOException e) {
            // Cleared before anything else so that a later confirmation can send again, even if
            // recording the failure throws.
            requesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);

            // Saves the attempted transaction (store, account, lottery phone-stamp source,
            // recommend code, stamp id, quantity and a creation timestamp) to the local database;
            // any exception while saving is logged and swallowed, so the navigation below still
            // happens.
            try {
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                timeOutRecordModel.setOrgCompanyID("");
                timeOutRecordModel.setOrgStoreID(storeId);
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                timeOutRecordModel.setCellPhone("");
                timeOutRecordModel.setUsrUserAccountInfoID("");
                timeOutRecordModel.setQrCode("");
                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.LotteryPhoneStamp.toString());
                timeOutRecordModel.setRecommendCode(recommendCode);
                timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                timeOutRecordModel.setFunCustomizePointID("");
                timeOutRecordModel.setFunCustomizeStampID(stampRep.getFUNCustomizeStampID());
                timeOutRecordModel.setFunCustomizeCouponID("");
                timeOutRecordModel.setQuantity(comKeyboardNumText.getText().toString());
                timeOutRecordModel.setCash("");
                // The creation date is the moment the failure is handled, formatted with
                // DateFormats.dateTimeFormat.
                timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // The record page gets a generic post-error message rather than a server response,
            // since no usable body exists here.
            ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));

            Intent firstIntent = new Intent(getContext(), AddStampByLotteryRecordActivity.class);
            firstIntent.putExtra("title",title);
            firstIntent.putExtra("ErrorModel",errorModel);
            startActivity(firstIntent);
            // The entry page is closed, so returning from the record page does not come back to
            // the old entry state.
            finish();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            requesting = false;

            // A non-2xx status is handled the same way as a transport failure, including the saved
            // timeout record and the error page.
            if(!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);

                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                    timeOutRecordModel.setOrgCompanyID("");
                    timeOutRecordModel.setOrgStoreID(storeId);
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    timeOutRecordModel.setCellPhone("");
                    timeOutRecordModel.setUsrUserAccountInfoID("");
                    timeOutRecordModel.setQrCode("");
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.LotteryPhoneStamp.toString());
                    timeOutRecordModel.setRecommendCode(recommendCode);
                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                    timeOutRecordModel.setFunCustomizePointID("");
                    timeOutRecordModel.setFunCustomizeStampID(stampRep.getFUNCustomizeStampID());
                    timeOutRecordModel.setFunCustomizeCouponID("");
                    timeOutRecordModel.setQuantity(comKeyboardNumText.getText().toString());
                    timeOutRecordModel.setCash("");
                    timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));

                Intent firstIntent = new Intent(getContext(), AddStampByLotteryRecordActivity.class);
                firstIntent.putExtra("title",title);
                firstIntent.putExtra("ErrorModel",errorModel);
                startActivity(firstIntent);
                finish();
                return;
            }

            final AddStampNoCampaignByPhoneLotteryModel stampModel;
            Gson gson = new Gson();
            AddStampNoCampaignByPhoneLotteryModel tempModel = null;

            // A body that cannot be read or parsed leaves stampModel null. Unlike an HTTP failure,
            // this path saves no timeout record and stays on the page with a data-error dialog.
            try {
                tempModel = gson.fromJson(response.body().string(), AddStampNoCampaignByPhoneLotteryModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            stampModel = tempModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress indicator is dismissed before the checks, so it is cleared on
                    // every outcome of the parse path.
                    dismissProgress();

                    if (stampModel == null) {
                        DialogUtils.showDialog(
                                getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert, getString(R.string.sys_data_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkApiStatus(stampModel.getLiveStatus(), ApiEndpoint.AddStampNoCampaignByPhoneLottery)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(stampModel.getErrorMsg())) {
                        DialogUtils.showDialog(
                                getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert, stampModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // On success the parsed model and recommend code go to the record page, and
                    // this activity finishes.
                    Intent secondIntent = new Intent(getContext(), AddStampByLotteryRecordActivity.class);
                    secondIntent.putExtra("title",title);
                    secondIntent.putExtra("AddStampNoCampaignByPhoneLotteryModel",stampModel);
                    secondIntent.putExtra("RecommendCode",recommendCode);
                    startActivity(secondIntent);
                    finish();
                }
            });
        }
    };
}
