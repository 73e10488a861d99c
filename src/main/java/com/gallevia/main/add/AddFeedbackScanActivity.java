/*
 * Scans a member's QR code with the camera, asks the user to confirm adding a cash amount for the
 * title passed in, then sends an add-cash request with the code, cash, store id and an action
 * type. The scan callback stores the code and asks scanHandler for the confirm dialog. The dialog
 * callbacks either submit or restart scanning. On a network failure or a non-success HTTP status,
 * a record of the attempt is saved to the local database and a record screen opens with an error.
 * On success the body is parsed into AddCashModel, which leads to an error dialog, a second
 * confirm dialog that resubmits with action type "2", or the record screen. The fields qrCode,
 * cash, storeId, title, actionType and submitting are shared by all of these steps.
 */
package com.gallevia.main.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;
import com.gallevia.apiModel.AddCashModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddFeedbackRecordActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import app.api.AddCashApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.TransactionSource;
import app.config.AppState;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.Calendar;

import scanner.ScanController;

import scanner.ScanResult;

import app.listener.ScanResultListener;

public class AddFeedbackScanActivity extends BaseActivity{
    @BindView(R.id.zxing_barcode_scanner)
    CompoundBarcodeView zxingBarcodeScanner;
    /**
     * Created in onCreate; every lifecycle, permission and save-state call of this activity is
     * passed on to it.
     */
    private ScanController captureController;
    /**
     * Set by the scan callback and read by both the request and the saved failure record, so it
     * always holds the most recent scanned code.
     */
    private String qrCode = "";
    private String title = "";
    private String storeId = "";//orgStoreId
    private String cash = "";//預計加值的金額
    /**
     * Stops a second request while one is in flight; both callback methods reset it first, so a
     * finished request always allows the next.
     */
    private boolean submitting;
    /**
     * Message codes for scanHandler.
     */
    private final int SHOW_CONFIRM_DIALOG = 0;
    private final int RESUME_SCAN = 1;

    //新增api參數
    private String actionType = "1";

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * A Handler made with no Looper uses the looper of the thread that creates it, which for this
     * field initializer is the activity's main thread, so dialogs and scanner calls below run
     * there wherever the message came from.
     */
    private Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case SHOW_CONFIRM_DIALOG:
                    // Confirm dialog built from the sys_yesno text plus title and "?", with the
                    // cash amount as detail; ENTER arrives in onDialogAction as AddCash and CANCEL
                    // in onDialogCancel.
                    DialogUtils.showDialog(getContext(),
                            new CommonAlertDialogObject(
                                    NotificationType.AddCash,
                                    getString(R.string.sys_yesno) + title + "?",
                                    getString(R.string.cash)+"*" + cash,
                                    CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL
                            )
                    );
                    break;
                case RESUME_SCAN:
                    // Resuming the controller alone is not enough; decode() must also be called so
                    // the scanner looks for a new code.
                    captureController.onResume();
                    captureController.decode();
                    break;
            }
        }
    };

    private ScanResultListener scanCallback = new ScanResultListener() {
        @Override
        public void onScanResult(Object object) {
            // Results that are not ScanResult are ignored; the switch has only a default case, so
            // every result type is handled the same way.
            if (object instanceof ScanResult) {
                ScanResult result = (ScanResult) object;
                switch (result.getType()){
                    default:
                        qrCode = result.getText();
                        // The code is stored before the message is sent, so the confirm dialog and
                        // a later submit see the same value.
                        scanHandler.sendEmptyMessage(SHOW_CONFIRM_DIALOG);
                        break;
                }
            }
        }
    };

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint){
            case AddCash:
                submitCash();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_page);
        ButterKnife.bind(this);
        /**
         * 上一頁所用的參數
         */
        if (null == savedInstanceState) {
            if (null != getIntent().getStringExtra("ORG_Store_ID")) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (null != getIntent().getStringExtra("Cash")){
                cash = getIntent().getStringExtra("Cash");
            }
            if (null != getIntent().getStringExtra("title")) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            cash = savedInstanceState.getString("Cash", "");
            title = savedInstanceState.getString("title", "");

        }
        // The listener is set before initializeFromIntent and decode, so even the first code found
        // reaches scanCallback.
        captureController = new ScanController(this, zxingBarcodeScanner);
        captureController.setScanResultListener(scanCallback);


        captureController.initializeFromIntent(getIntent(), savedInstanceState);
        captureController.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureController.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses go to the scanner view first and reach the normal activity handling only
        // when the view does not use them.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureController.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are handed only to the controller; super is not called here.
        captureController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureController.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate, or recreated screens lose the
        // store, amount and title.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("Cash", cash);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
        // The controller adds its own state to the same bundle after the activity state is
        // written.
        captureController.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            // AddCash is the first confirm and sends action type "1"; AddCashPass is the confirm
            // of the tip dialog from a successful response and sends "2". For example, a first
            // reply with a tip leads to a second request with "2", and if that reply has no tip
            // the record screen opens.
            switch (commonAlertDialogObject.getCommonActionTypeEnum()){
                case AddCash:{
                    this.actionType = "1";
                    submitCash();
                    break;
                }
                case AddCashPass:{
                    this.actionType = "2";
                    submitCash();
                    break;
                }
                // Confirming any Alert dialog (no network, data error or server error message)
                // restarts scanning so another code can be read.
                case Alert:{
                    scanHandler.sendEmptyMessage(RESUME_SCAN);
                    break;
                }
            }
        }
    }

    @Override
    public void onDialogCancel(Object object) {
        super.onDialogCancel(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            // Only cancelling the first confirm dialog restarts scanning; cancelling the
            // AddCashPass tip dialog does nothing here.
            switch (commonAlertDialogObject.getCommonActionTypeEnum()){
                case AddCash:{
                    scanHandler.sendEmptyMessage(RESUME_SCAN);
                    break;
                }
                default:{
                }
            }
        }
    }

    /**
     * 送出加值
     */
    private void submitCash() {
        // Checked before the in-flight guard and without setting submitting, so after this alert a
        // later confirm can submit again.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(),
                    new CommonAlertDialogObject(
                            NotificationType.Alert,
                            getString(R.string.sys_no_network),
                            CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogButtonType.NULL
                    )
            );
            return;
        }
        // A confirm that arrives while a request is pending is dropped rather than queued.
        if (submitting) {
            return;
        }
        submitting = true;
        showProgress();
        // The outcome comes back only through submitCallback, which must clear submitting on every
        // path.
        AddCashApi.addCash(getContext(), submitCallback, cash, storeId, qrCode, actionType);
    }

    private Callback submitCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException exception) {
            submitting = false;
            // Sends the inherited MSG_DISMISS message through the base class handler; the success
            // path instead calls dismissProgress inside runOnUiThread.
            handler.sendEmptyMessage(MSG_DISMISS);//錯誤回傳

            /**
             * 超時失敗時先存進DB
             */
            try {
                // The record keeps the store id, the account id from AppState, the scanned code,
                // the cash amount and the current time, and leaves the other fields as empty
                // strings. Any exception while saving is only printed, so the error screen still
                // opens.
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                timeOutRecordModel.setOrgCompanyID("");//公司ID
                timeOutRecordModel.setOrgStoreID(storeId);//店家ID
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                timeOutRecordModel.setCellPhone("");//手機號碼
                timeOutRecordModel.setUsrUserAccountInfoID("");
                timeOutRecordModel.setQrCode(qrCode);//會員QR Code
                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreTransactions.toString());
                timeOutRecordModel.setRecommendCode("");//推薦ID
                timeOutRecordModel.setTraTransactionActionKindID("");
                timeOutRecordModel.setFunCustomizePointID("");
                timeOutRecordModel.setFunCustomizeStampID("");
                timeOutRecordModel.setFunCustomizeCouponID("");
                timeOutRecordModel.setQuantity("");
                timeOutRecordModel.setCash(cash);//儲值金額
                timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));
            // The record screen gets the title and an ErrorModel holding http_post_error, and this
            // activity finishes.
            Intent intent = new Intent(getContext(), AddFeedbackRecordActivity.class);//跳轉頁面
            intent.putExtra("title",title);
            intent.putExtra("ErrorModel",errorModel);
            startActivity(intent);
            finish();
            scanHandler.sendEmptyMessage(RESUME_SCAN);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            submitting = false;
            // A reply with a status other than success is handled like onFailure: a local record
            // is saved and the record screen opens with the same error.
            if (!response.isSuccessful()) {
                //http post失敗, show錯誤訊息
                handler.sendEmptyMessage(MSG_DISMISS);//錯誤回傳
                /**
                 * 失敗時先存進DB
                 */
                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                    timeOutRecordModel.setOrgCompanyID("");//公司ID
                    timeOutRecordModel.setOrgStoreID(storeId);//店家ID
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    timeOutRecordModel.setCellPhone("");//手機號碼
                    timeOutRecordModel.setUsrUserAccountInfoID("");
                    timeOutRecordModel.setQrCode(qrCode);//會員QR Code
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreTransactions.toString());
                    timeOutRecordModel.setRecommendCode("");//推薦ID
                    timeOutRecordModel.setTraTransactionActionKindID("");
                    timeOutRecordModel.setFunCustomizePointID("");
                    timeOutRecordModel.setFunCustomizeStampID("");
                    timeOutRecordModel.setFunCustomizeCouponID("");
                    timeOutRecordModel.setQuantity("");
                    timeOutRecordModel.setCash(cash);//儲值金額
                    timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), AddFeedbackRecordActivity.class);//跳轉頁面
                intent.putExtra("title",title);
                intent.putExtra("ErrorModel",errorModel);
                startActivity(intent);
                finish();
                scanHandler.sendEmptyMessage(RESUME_SCAN);
            } else {
                // If reading or parsing the body fails, addCashResult stays null and the data-error
                // dialog is shown.
                AddCashModel addCashResult = null;
                try {
                    // The body can be read only once, so it is turned into a string once and
                    // parsed from that string.
                    String string = response.body().string();
                    Gson gson = new Gson();
                    addCashResult = gson.fromJson(string, AddCashModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // A final copy is needed because the Runnable below can only capture effectively
                // final locals.
                final AddCashModel finalAddCashResult = addCashResult;

                // Progress, dialogs and navigation all touch the UI, so they run on the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (null == finalAddCashResult) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(
                                            NotificationType.Alert,
                                            getString(R.string.sys_data_error),
                                            CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogButtonType.NULL
                                    )
                            );
                            return;
                        }
                        // When the base class check on the live status fails, this reply is
                        // dropped and none of the branches below run.
                        if (!checkApiStatus(finalAddCashResult.getLiveStatus(), ApiEndpoint.AddCash))
                            return;
                        // A non-empty server error message is shown as an Alert, and confirming it
                        // restarts scanning through onDialogAction.
                        if (!TextUtils.isEmpty(finalAddCashResult.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(),
                                    new CommonAlertDialogObject(
                                            NotificationType.Alert,
                                            finalAddCashResult.getErrorMsg(),
                                            CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogButtonType.NULL
                                    )
                            );
                        } else {
                            // A non-empty tip asks for a second confirm; ENTER resubmits with
                            // action type "2" using the same code and cash.
                            if(!TextUtils.isEmpty(finalAddCashResult.getCheckTipContent())){
                                DialogUtils.showDialog(getContext(),
                                        new CommonAlertDialogObject(
                                                NotificationType.AddCashPass,
                                                finalAddCashResult.getCheckTipContent(),
                                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL
                                        )
                                );
                            }else{
                                // With no error and no tip, the parsed result goes to the record
                                // screen and this activity finishes.
                                Intent intent = new Intent(getContext(), AddFeedbackRecordActivity.class);//跳轉頁面
                                intent.putExtra("title",title);
                                intent.putExtra("AddCashModel", finalAddCashResult);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
            }
        }
    };

}
