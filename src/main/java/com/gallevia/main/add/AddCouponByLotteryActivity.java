/*
 * Lets a store user pick a coupon from a list fetched from the server, key in a quantity on an
 * on-screen keypad, confirm it in a dialog, and send a request that adds that many of the coupon
 * under the page's recommend code. onCreate reads the store ID, company ID, title and recommend
 * code from the intent or from saved state, then loads the list; couponListCallback refills
 * couponList on the UI thread. The select button opens a pick dialog whose choice arrives in
 * onDialogAction as selectedCoupon, and the send button validates before showing a confirm dialog
 * whose AddCoupon action calls sendCoupon. sendCouponCallback opens the record page with either
 * the parsed result or an ErrorModel and closes this page, saving a local timeout record when the
 * send itself fails.
 */
package com.gallevia.main.add;

import app.api.AddCouponListApi;
import app.api.CouponAddRequest;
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
import com.gallevia.apiModel.AddCouponListModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.apiModel.lottery.AddCouponNoCampaignByPhoneLotteryModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddCouponByLotteryRecordActivity;
import com.gallevia.object.AddCouponListRep;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.widget.ComMySelectBtn;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class AddCouponByLotteryActivity extends BaseActivity {
    /**
     * Set to true in sendCoupon just before the request goes out, and set back to false as the
     * first step of both send callbacks; while it is true, later sendCoupon calls return without
     * sending anything.
     */
    private boolean requestInProgress;

    // View
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    /**
     * Shows the chosen coupon's name in its value text view, which onNewIntent clears.
     */
    @BindView(R.id.add_coupon_by_lottery_page_select_btn)
    ComMySelectBtn addCouponByLotteryPageSelectBtn;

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

    @BindView(R.id.com_keyboard_c)
    Button comKeyboardC;

    @BindView(R.id.com_keyboard_back)
    Button comKeyboardBack;

    @BindView(R.id.com_keyboard_num_title_text)
    TextView comKeyboardNumTitleText;

    /**
     * Holds the quantity as a digit string, starting at "0"; appendDigit, deleteLastDigit and
     * clearNumber edit it, and sendCoupon and the timeout record read it unchanged as the
     * quantity.
     */
    @BindView(R.id.com_keyboard_num_text)
    TextView comKeyboardNumText;

    @BindView(R.id.add_coupon_by_lottery_page_search_btn)
    TextView addCouponByLotteryPageSearchBtn;

    @BindView(R.id.add_coupon_by_lottery_page_sent_btn)
    Button addCouponByLotteryPageSentBtn;
    // End View

    // Key
    private String pageTitle = "";
    /**
     * Sent with both the list request and the send request, and written into any timeout record.
     */
    private String storeId = "";
    /**
     * Read from the intent and carried through saved state only; the timeout record sets an empty
     * company ID instead of this value.
     */
    private String companyId = "";
    /**
     * Passed to the send request, to the timeout record and to the success extras of the record
     * page.
     */
    private String recommendCode = "";
    // End Key

    private ArrayList<CommonObject> couponList = new ArrayList<>();
    /**
     * Stays null until the user picks a coupon from the dialog, and onNewIntent sets it back to
     * null; the send button only shows a hint while it is null.
     */
    private AddCouponListRep selectedCoupon = null;

    @Override
    public Context getContext() {
        // The activity is its own context for dialogs, toasts, API calls and the DAO.
        return this;
    }

    /**
     * Callback for the coupon list. A transport failure or a non-2xx reply only posts MSG_ERROR to
     * the handler, with no dialog and no change to couponList.
     */
    private Callback couponListCallback = new Callback()
    {
        @Override
        public void onFailure(Call request, IOException e)
        {
            // The message is left for the inherited handler; the list keeps whatever it held
            // before.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException
        {
            // 處理回應失敗
            if (!response.isSuccessful())
            {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            // 解析內容
            AddCouponListModel parsed = null;
            try
            {
                // The body can only be read once, so it is passed straight to Gson; a read or
                // parse error is printed and leaves parsed null, which the UI step reports as a
                // data error.
                parsed = new Gson().fromJson(response.body().string(), AddCouponListModel.class);
            }
            catch (IOException | JsonParseException ex)
            {
                ex.printStackTrace();
            }
            // Copied into a final local so the anonymous Runnable below can capture it.
            final AddCouponListModel result = parsed;

            // Dialogs and couponList are used by the click handler on the UI thread, so all
            // handling of the parsed reply moves there.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // 處理回應無資料
                    if (result == null)
                    {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // 處理回應使用者狀態不允許繼續下步驟
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.AddCouponList))
                    {
                        return;
                    }

                    // An empty error message marks success; the list is then replaced as a whole,
                    // not merged, so an empty reply leaves the select button showing the no-data
                    // toast.
                    if (TextUtils.isEmpty(result.getErrorMsg()))
                    {
                        // 回應後刷新資料
                        couponList.clear();
                        for(AddCouponListRep ds : result.getAddCouponListReps())
                        {
                            // Each AddCouponListRep is stored as a CommonObject so the shared
                            // select dialog can show it; onDialogAction later checks the picked
                            // item's type to get it back.
                            couponList.add(ds);
                        }
                    }
                    else
                    {
                        // 回應錯誤訊息
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                result.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }
                }
            });
        }
    };

    private void loadCouponList()
    {
        // Runs from onCreate, onNewIntent, onNetworkConnected and onApiSuccess; each call replaces
        // the list when its reply arrives.
        AddCouponListApi.addCouponList(getContext(), couponListCallback, storeId);
    }

    /**
     * Handles the add-coupon reply; every path except a server error message or a failed status
     * check ends by opening the record page and finishing this one.
     */
    private Callback sendCouponCallback = new Callback()
    {
        @Override
        public void onFailure(Call request, IOException e)
        {
            // Cleared first so that the flag does not block a later send, even if the steps below
            // throw.
            requestInProgress = false;
            handler.sendEmptyMessage(MSG_DISMISS);
            try {
                // Saves the attempted send locally; any exception while building or storing the
                // record is only printed, so the error navigation below still runs.
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                timeOutRecordModel.setOrgCompanyID("");  //公司ID
                timeOutRecordModel.setOrgStoreID(storeId);  //Store門市ID
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));  //UsrStoreAccountInfoID
                timeOutRecordModel.setCellPhone("");  //CellPhone
                timeOutRecordModel.setUsrUserAccountInfoID("");  //UsrUserAccountInfoID
                timeOutRecordModel.setQrCode("");  //QRCode
                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.LotteryPhoneCoupon.toString());  //交易ActionType/來源/模式
                timeOutRecordModel.setRecommendCode(recommendCode);  //RecommendCode
                timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());  //交易類型
                timeOutRecordModel.setFunCustomizePointID("");  //CustomizePointID
                timeOutRecordModel.setFunCustomizeStampID("");  //CustomizeStampID
                // The coupon ID and quantity are read at failure time from the current selection
                // and keypad text, not from values saved when the request was sent.
                timeOutRecordModel.setFunCustomizeCouponID(selectedCoupon.getFUNCustomizeCouponID());  //CustomizeCouponID
                timeOutRecordModel.setQuantity(comKeyboardNumText.getText().toString());  //Quantity
                timeOutRecordModel.setCash("");  //Cash
                // The creation time is the moment of failure, formatted with the shared date-time
                // format.
                timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            ErrorModel ErrorModel = new ErrorModel();
            ErrorModel.setErrorMsg(getString(R.string.http_post_error));

            // The record page receives the title and an ErrorModel in place of a result; finish
            // removes this page, so going back does not return to the keypad.
            Intent intent = new Intent(getContext(), AddCouponByLotteryRecordActivity.class);
            intent.putExtra("title", pageTitle);
            intent.putExtra("ErrorModel", ErrorModel);
            startActivity(intent);
            finish();
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException
        {
            // Cleared before any branch so that a retry after an error dialog can send again.
            requestInProgress = false;
            // 處理回應失敗
            if (!response.isSuccessful())
            {
                // A non-2xx reply is handled the same way as a transport failure: MSG_DISMISS, a
                // timeout record, then the record page with an ErrorModel.
                handler.sendEmptyMessage(MSG_DISMISS);
                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                    timeOutRecordModel.setOrgCompanyID("");  //公司ID
                    timeOutRecordModel.setOrgStoreID(storeId);  //Store門市ID
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));  //UsrStoreAccountInfoID
                    timeOutRecordModel.setCellPhone("");  //CellPhone
                    timeOutRecordModel.setUsrUserAccountInfoID("");  //UsrUserAccountInfoID
                    timeOutRecordModel.setQrCode("");  //QRCode
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.LotteryPhoneCoupon.toString());  //交易ActionType/來源/模式
                    timeOutRecordModel.setRecommendCode(recommendCode);  //RecommendCode
                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());  //交易類型
                    timeOutRecordModel.setFunCustomizePointID("");  //CustomizePointID
                    timeOutRecordModel.setFunCustomizeStampID("");  //CustomizeStampID
                    timeOutRecordModel.setFunCustomizeCouponID(selectedCoupon.getFUNCustomizeCouponID());  //CustomizeCouponID
                    timeOutRecordModel.setQuantity(comKeyboardNumText.getText().toString());  //Quantity
                    timeOutRecordModel.setCash("");  //Cash
                    timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    // Same record as in onFailure, with the same fields taken from the current
                    // page state.
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ErrorModel ErrorModel = new ErrorModel();
                ErrorModel.setErrorMsg(getString(R.string.http_post_error));

                Intent intent = new Intent(getContext(), AddCouponByLotteryRecordActivity.class);
                intent.putExtra("title", pageTitle);
                intent.putExtra("ErrorModel", ErrorModel);
                startActivity(intent);
                finish();
                return;
            }

            // 解析內容
            AddCouponNoCampaignByPhoneLotteryModel parsed = null;
            try
            {
                // Same parsing as the list reply: a read or JSON error leaves parsed null, which
                // the UI step reports as a data error.
                parsed = new Gson().fromJson(response.body().string(), AddCouponNoCampaignByPhoneLotteryModel.class);
            }
            catch (IOException | JsonParseException ex)
            {
                ex.printStackTrace();
            }
            final AddCouponNoCampaignByPhoneLotteryModel result = parsed;

            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Dismissed before every branch, so no outcome below leaves the progress
                    // showing.
                    dismissProgress();

                    // 處理回應無資料
                    if (result == null)
                    {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // 處理回應使用者狀態不允許繼續下步驟
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.AddCouponNoCampaignByPhoneLottery))
                    {
                        return;
                    }

                    // 回應後解析
                    if (!TextUtils.isEmpty(result.getErrorMsg()))
                    {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                result.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    Intent intent = new Intent(getContext(), AddCouponByLotteryRecordActivity.class);
                    intent.putExtra("title", pageTitle);
                    // On success the parsed model and the recommend code go to the record page
                    // under their own extra keys, which differ from the ErrorModel key used for
                    // failures.
                    intent.putExtra("AddCouponNoCampaignByPhoneLotteryModel", result);
                    intent.putExtra("RecommendCode", recommendCode);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    private void sendCoupon()
    {
        // The network is checked before the flag, so an offline attempt shows the dialog without
        // setting requestInProgress and a later try can still go through.
        if (!NetworkUtils.isNetworkAvailable(getContext()))
        {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                    NotificationType.Alert,
                    getString(R.string.sys_no_network),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        // A second confirm while a send is pending returns here, so only one add request is in
        // flight at a time.
        if(requestInProgress) return;
        requestInProgress = true;

        showProgress();
        // The quantity is sent as the keypad text, for example "12", with no conversion to a
        // number.
        CouponAddRequest.send(getContext(), sendCouponCallback,
                recommendCode,
                selectedCoupon.getFUNCustomizeCouponID(),
                comKeyboardNumText.getText().toString(), storeId);
    }

    @Override
    public void onNetworkConnected()
    {
        // 載入網路資料
        loadCouponList();
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint)
    {
        // Re-runs the call for the endpoint named, the list load or the coupon send; other
        // endpoints are ignored.
        switch (apiEndpoint)
        {
            case AddCouponList:
                loadCouponList();
                break;
            case AddCouponNoCampaignByPhoneLottery:
                sendCoupon();
                break;
        }
    }

    @OnClick({R.id.add_coupon_by_lottery_page_select_btn, R.id.add_coupon_by_lottery_page_sent_btn,
            R.id.com_keyboard_1, R.id.com_keyboard_2, R.id.com_keyboard_3, R.id.com_keyboard_4, R.id.com_keyboard_5,
            R.id.com_keyboard_6, R.id.com_keyboard_7, R.id.com_keyboard_8, R.id.com_keyboard_9, R.id.com_keyboard_c,
            R.id.com_keyboard_0, R.id.com_keyboard_back})
    public void onClick(View v)
    {
        // The keypad buttons all change comKeyboardNumText, while the two page buttons open
        // dialogs.
        switch (v.getId())
        {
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
                deleteLastDigit();
                break;
            case R.id.com_keyboard_c:
                clearNumber();
                break;
            case R.id.add_coupon_by_lottery_page_select_btn:
                // With no coupons loaded, a toast replaces the select dialog.
                if (couponList.size() == 0)
                {
                    ToastUtils.show(getContext(), getString(R.string.sys_nodata));
                    return;
                }

                DialogUtils.showSelectDialog(getContext(), couponList);
                break;

            // Checks run in order: a coupon must be chosen, then the quantity must be neither
            // empty nor "0"; only then is the confirm dialog shown.
            case R.id.add_coupon_by_lottery_page_sent_btn:
                if (selectedCoupon == null)
                {
                    ToastUtils.show(getContext(), getString(R.string.coupon_hint));
                } else if (TextUtils.isEmpty(comKeyboardNumText.getText().toString()) || "0".equals(comKeyboardNumText.getText().toString())) {
                    ToastUtils.show(getContext(), getString(R.string.input_num_hint));
                } else {
                    // The message reads coupon name, "*", quantity, for example "Free Drink*3";
                    // its AddCoupon type is the type onDialogAction matches to call sendCoupon.
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                            NotificationType.AddCoupon,
                            selectedCoupon.getCustomizeCouponName() + "*" + comKeyboardNumText.getText().toString(),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                }
                break;

        }
    }

    /**
     * A lone "0" is replaced rather than extended: pressing 5 on "0" gives "5", then 0 gives "50";
     * no length limit applies.
     */
    private void appendDigit(String digit) {
        String currentText = comKeyboardNumText.getText().toString();
        if ("0".equals(currentText)) {
            currentText = digit;
        } else {
            currentText += digit;
        }
        comKeyboardNumText.setText(currentText);
    }
    private void deleteLastDigit() {
        // Deleting never leaves the field blank; one digit left falls back to "0".
        String currentText = comKeyboardNumText.getText().toString();
        if (currentText.length() == 0) {
            return;
        }
        // Traced: "50" becomes "5", then "0", and "0" stays "0".
        if (currentText.length() == 1) {
            comKeyboardNumText.setText("0");
        } else {
            comKeyboardNumText.setText(currentText.substring(0, currentText.length() - 1));
        }
    }
    private void clearNumber() {
        // Resets to "0", the same value onCreate sets and onNewIntent restores.
        comKeyboardNumText.setText("0");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_coupon_by_lottery_page);
        // Views must be bound before the setup below uses them.
        ButterKnife.bind(this);

        // On a fresh start the keys come from the intent, and missing extras keep the empty
        // defaults; after recreation they come from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null)
        {
            // 由其他頁面進入
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
            {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if (getIntent().getStringExtra("ORG_Company_ID") != null)
            {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }

            if (getIntent().getStringExtra("title") != null)
            {
                pageTitle = getIntent().getStringExtra("title");
            }

            if (getIntent().getStringExtra("RecommendCode") != null)
            {
                recommendCode = getIntent().getStringExtra("RecommendCode");
            }
        }
        else
        {
            // 此頁面所需參數
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            pageTitle = savedInstanceState.getString("title", "");
            recommendCode = savedInstanceState.getString("RecommendCode", "");
        }

        // 設置此頁面
        commonTitleTextview.setText(pageTitle);
        comKeyboardNumTitleText.setHint(getString(R.string.coupon_number_hint));
        comKeyboardNumTitleText.setTypeface(null, Typeface.NORMAL);
        comKeyboardNumTitleText.setTextSize(16);
        comKeyboardNumTitleText.setHintTextColor(ColorUtils.getColor(getContext(), R.color.c333333));

        comKeyboardNumText.setHint(getString(R.string.input_num_hint));
        comKeyboardNumText.setTypeface(null, Typeface.BOLD);
        // Starts at "0", so the keypad methods and the send check always see a value.
        comKeyboardNumText.setText("0");

        addCouponByLotteryPageSelectBtn.getTitleTextview().setHint(getString(R.string.sys_select));
        addCouponByLotteryPageSelectBtn.getTitleTextview().setTextSize(20);
        addCouponByLotteryPageSelectBtn.getTitleTextview().setTypeface(null, Typeface.BOLD);
        addCouponByLotteryPageSelectBtn.getValueTextview().setHint(getString(R.string.sys_select));
        addCouponByLotteryPageSelectBtn.getValueTextview().setTextSize(16);

        // 載入網路資料
        loadCouponList();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Clears the selection, quantity and list before reloading; the store ID, title and
        // recommend code are kept, as extras on the new intent are not read.
        selectedCoupon = null;
        addCouponByLotteryPageSelectBtn.getValueTextview().setText("");
        comKeyboardNumText.setText("0");
        couponList.clear();

        // 載入網路資料
        loadCouponList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Writes the same four keys that onCreate reads back when savedInstanceState is present;
        // the selection, quantity and list are not saved.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", pageTitle);
        outState.putString("RecommendCode", recommendCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object action)
    {
        // The base class handles the action first, then this page checks for its own two action
        // types.
        super.onDialogAction(action);

        if (action instanceof AddCouponListRep)
        {
            // A picked list item arrives as the action object itself and becomes the coupon sent
            // on confirm.
            selectedCoupon = (AddCouponListRep)action;
            addCouponByLotteryPageSelectBtn.getValueTextview().setText(selectedCoupon.getCustomizeCouponName());
        }
        else if (action instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject cao = (CommonAlertDialogObject) action;
            // Only the AddCoupon type starts a send, so other confirm dialogs on this page do
            // nothing here.
            switch (cao.getCommonActionTypeEnum())
            {
                case AddCoupon:
                    sendCoupon();
                    break;
            }
        }
    }
}
