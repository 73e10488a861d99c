/*
 * Confirms and sends a stamp grant from a scanned code. onCreate starts the camera scanner, each
 * decoded text is kept in qrCode, and a confirm dialog names the stamp and quantity. Accepting the
 * dialog calls submitAddStamp, which sends the stamp id, quantity, store id and code through
 * AddStampApi; cancelling it, or confirming an alert, resumes scanning. The HTTP callback has
 * three outcomes: it opens AddStampRecordActivity with the server's result, shows an error dialog,
 * or, on a failure or non-success status, saves the attempt as a TimeOutRecordModel and opens the
 * record screen with an error. isRequesting keeps a second send from starting while one is in
 * flight.
 */
package com.gallevia.main.add;

import app.api.AddStampApi;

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
import com.gallevia.apiModel.AddStampModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddStampRecordActivity;
import com.gallevia.object.AddStampListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;

import app.config.AppState;

import java.io.IOException;
import java.util.Calendar;

import app.base.BaseActivity;

import app.listener.ScanResultListener;
import scanner.ScanResult;
import scanner.ScanController;


public class AddStampScanActivity extends BaseActivity{

    /**
     * Text of the last decoded code. Each scan overwrites it, and it goes into the request and
     * into any saved failure record. It is not part of the saved instance state.
     */
    private String qrCode = "";
    private String title = "";
    private String orgStoreId = "";
    /**
     * Stamp chosen before this screen. Its name feeds the confirm dialog and its id feeds the
     * request and failure record, so those steps need it non-null.
     */
    private AddStampListRep stampListRep = null;
    private String stampQuantity = "";

    /**
     * Message codes for scanHandler. MSG_CONFIRM opens the confirm dialog, and MSG_FINISH resumes
     * scanning.
     */
    private final int MSG_CONFIRM = 0;
    private final int MSG_FINISH = 1;

    @BindView(R.id.zxing_barcode_scanner)
    CompoundBarcodeView zxingBarcodeScanner;

    private ScanController barcodeController;

    /**
     * Set just before a request is sent and cleared at the start of either callback method;
     * submitAddStamp returns early while it is true.
     */
    private boolean isRequesting;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base class reports a successful AddStamp endpoint, the submission runs again; other
     * endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        switch (endpoint) {
            case AddStamp:
                submitAddStamp();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scan_page);
        ButterKnife.bind(this);

        // On first start the values come from intent extras, and each keeps its default ("" or
        // null) when its extra is missing. After recreation they come from the bundle written in
        // onSaveInstanceState, with "" as the fallback for strings.
        if (savedInstanceState == null) {
            if (this.getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = this.getIntent().getStringExtra("ORG_Store_ID");
            }
            if (this.getIntent().getParcelableExtra("AddStampListRep") != null) {
                stampListRep = this.getIntent().getParcelableExtra("AddStampListRep");
            }
            if (this.getIntent().getStringExtra("StampQuantity") != null) {
                stampQuantity = this.getIntent().getStringExtra("StampQuantity");
            }
            if (this.getIntent().getStringExtra("title") != null) {
                title = this.getIntent().getStringExtra("title");
            }
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            stampListRep = savedInstanceState.getParcelable("AddStampListRep");
            stampQuantity = savedInstanceState.getString("StampQuantity", "");
            title = savedInstanceState.getString("title", "");
        }

        // The listener is set before initializeFromIntent so results reach scanListener, and
        // decode starts the first scan. The lifecycle methods below forward to this same
        // controller.
        barcodeController = new ScanController(this, zxingBarcodeScanner);
        barcodeController.setScanResultListener(scanListener);
        barcodeController.initializeFromIntent(getIntent(), savedInstanceState);
        barcodeController.decode();
    }

    protected void onDestroy() {
        super.onDestroy();
        barcodeController.onDestroy();
    }

    /**
     * The scanner view gets the key first; only keys it does not handle go on to the default
     * activity handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    protected void onPause() {
        super.onPause();
        barcodeController.onPause();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        barcodeController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void onResume() {
        super.onResume();
        barcodeController.onResume();
    }

    /**
     * These keys match the ones read in onCreate. The controller writes its own state into the
     * same bundle after the activity's.
     */
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putParcelable("AddStampListRep", stampListRep);
        outState.putString("StampQuantity", stampQuantity);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
        barcodeController.onSaveInstanceState(outState);
    }

    /**
     * Confirming the AddStamp dialog sends the request. Confirming an Alert dialog resumes
     * scanning so another code can be read.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertDialogObject = (CommonAlertDialogObject) object;
            switch (alertDialogObject.getCommonActionTypeEnum()) {
                case AddStamp:
                    submitAddStamp();
                    break;
                case Alert:
                    scanHandler.sendEmptyMessage(MSG_FINISH);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Cancelling the confirm dialog restarts the scanner. qrCode keeps its old text until the next
     * scan replaces it.
     */
    @Override
    public void onDialogCancel(Object object) {
        super.onDialogCancel(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject alertDialogObject = (CommonAlertDialogObject) object;
            switch (alertDialogObject.getCommonActionTypeEnum()) {
                case AddStamp:
                    scanHandler.sendEmptyMessage(MSG_FINISH);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * This Handler is built with the no-argument constructor while the activity's fields are set
     * up, so it runs on the activity's main thread. Dialogs and scanner restarts posted here
     * therefore happen there, whichever thread posted the message.
     */
    private Handler scanHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CONFIRM:
                    // Example: with a stamp named Latte and quantity 2, the body reads Latte*2,
                    // and the title is the sys_yesno text followed by the page title and a
                    // question mark.
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddStamp, getString(R.string.sys_yesno)+title+"?", stampListRep.getCustomizeStampName()+"*"+stampQuantity, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    break;
                case MSG_FINISH:
                    // Calling onResume and then decode re-arms the scanner for the next code.
                    barcodeController.onResume();
                    barcodeController.decode();
                    break;
                default:
                    break;
            }
        }
    };

    private ScanResultListener scanListener = new ScanResultListener() {
        @Override
        public void onScanResult(Object object) {
            if (object instanceof ScanResult) {
                ScanResult result = (ScanResult) object;

                // The switch has only a default branch, so every result type is handled the same
                // way: its text becomes qrCode and the confirm dialog is posted.
                switch (result.getType()) {
                    default: {
                        qrCode = result.getText();
                        scanHandler.sendEmptyMessage(MSG_CONFIRM);
                    } break;
                }
            }
        }
    };

    private void submitAddStamp() {
        // Without a network an alert is shown and nothing is sent; confirming that alert resumes
        // scanning through onDialogAction.
        if(!NetworkUtils.isNetworkAvailable(getContext())){
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                    NotificationType.Alert,
                    getString(R.string.sys_no_network),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
        }else {
            // The flag is checked and set before the call, so a repeated confirm or a re-run from
            // onApiSuccess cannot start a second request.
            if (isRequesting) {
                return;
            }
            isRequesting = true;
            showProgress();
            AddStampApi.send(getContext(), addStampCallback, stampListRep.getFUNCustomizeStampID(), stampQuantity, orgStoreId, qrCode);
        }
    }

    private Callback addStampCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // Both callback methods clear the flag first, so a later confirm can send again.
            isRequesting = false;
            // The progress view is not touched directly here; MSG_DISMISS is posted to the
            // inherited handler instead.
            handler.sendEmptyMessage(MSG_DISMISS);

            // Store the failed request locally
            try {
                // The record holds the store, account, code, stamp id, quantity, the
                // StoreQRCodeStamp source, the AddStamp kind and the current time formatted by
                // dateTimeFormat; the unrelated fields are empty strings.
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();

                timeOutRecordModel.setOrgCompanyID("");
                timeOutRecordModel.setOrgStoreID(orgStoreId);
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                timeOutRecordModel.setCellPhone("");
                timeOutRecordModel.setUsrUserAccountInfoID("");
                timeOutRecordModel.setQrCode(qrCode);
                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeStamp.toString());
                timeOutRecordModel.setRecommendCode("");
                timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                timeOutRecordModel.setFunCustomizePointID("");
                timeOutRecordModel.setFunCustomizeStampID(stampListRep.getFUNCustomizeStampID());
                timeOutRecordModel.setFunCustomizeCouponID("");
                timeOutRecordModel.setQuantity(stampQuantity);
                timeOutRecordModel.setCash("");
                timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The record screen gets an ErrorModel with the generic post error text instead of a
            // result, and then this activity closes.
            final ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(getContext(), AddStampRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", errorModel);
            startActivity(intent);
            finish();
            scanHandler.sendEmptyMessage(MSG_FINISH);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            isRequesting = false;

            if(httpResponse.isSuccessful()){
                AddStampModel addStampModel = null;

                try {
                    // The body is read and parsed before switching threads. A read or parse error
                    // leaves the model null, which is shown as a data error below.
                    addStampModel = new Gson().fromJson(httpResponse.body().string(), AddStampModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final AddStampModel result = addStampModel;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (result == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                    NotificationType.Alert,
                                    getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // checkApiStatus from the base class decides from the live status
                            // whether to continue; when it returns false, nothing more is shown
                            // here.
                            if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.AddStamp)) {
                                return;
                            }

                            // A non-empty server error message keeps the user on this screen with
                            // an alert, and confirming that alert resumes scanning.
                            if (!TextUtils.isEmpty(result.getErrorMsg())) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                        NotificationType.Alert,
                                        result.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // Only a parsed result with no error message counts as success:
                                // the record screen gets the model and this activity finishes.
                                Intent intent = new Intent(getContext(), AddStampRecordActivity.class);
                                intent.putExtra("title", title);
                                intent.putExtra("AddStampModel", result);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
            }else {
                // A non-success HTTP status is handled like onFailure: progress is dismissed, the
                // attempt is saved locally and the record screen opens with the generic error.
                handler.sendEmptyMessage(MSG_DISMISS);

                // Store the failed request locally
                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();

                    timeOutRecordModel.setOrgCompanyID("");
                    timeOutRecordModel.setOrgStoreID(orgStoreId);
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    timeOutRecordModel.setCellPhone("");
                    timeOutRecordModel.setUsrUserAccountInfoID("");
                    timeOutRecordModel.setQrCode(qrCode);
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeStamp.toString());
                    timeOutRecordModel.setRecommendCode("");
                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddStamp.toString());
                    timeOutRecordModel.setFunCustomizePointID("");
                    timeOutRecordModel.setFunCustomizeStampID(stampListRep.getFUNCustomizeStampID());
                    timeOutRecordModel.setFunCustomizeCouponID("");
                    timeOutRecordModel.setQuantity(stampQuantity);
                    timeOutRecordModel.setCash("");
                    timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), AddStampRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", errorModel);
                startActivity(intent);
                finish();
                scanHandler.sendEmptyMessage(MSG_FINISH);
            }
        }
    };
}
