/*
 * Shows a barcode scanner and turns each scanned code into a confirm-and-add-points request. On
 * the first launch the store id, point definition, quantity and title come from intent extras;
 * after recreation they come from saved state. A scan result stores the code and sends msgConfirm
 * to scanHandler, which shows a yes/no dialog. Confirming calls requestAddPoint, and cancelling or
 * dismissing an alert restarts scanning through msgDone. The OkHttp callback resets isRequesting
 * and opens AddPointRecordActivity with either the parsed AddPointModel or an ErrorModel. Failed
 * or non-successful requests are first stored as a TimeOutRecordModel.
 */
package com.gallevia.main.add;

import app.api.AddPointApi;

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
import com.gallevia.apiModel.AddPointModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddPointRecordActivity;
import com.gallevia.object.AddPointListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.Calendar;

import app.base.BaseActivity;

import app.listener.ScanResultListener;

import scanner.ScanController;
import scanner.ScanResult;

import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;
import app.config.AppState;

/**
 * 掃描QRcode加點
 */

public class AddPointScanActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, then handed to ScanController. It also gets the first
     * chance to handle key presses.
     */
    @BindView(R.id.zxing_barcode_scanner)
    CompoundBarcodeView zxingBarcodeScanner;
    /**
     * Overwritten by every scan result and sent with both the request and the timeout record. It
     * is not written to saved state.
     */
    private String qrCode = "";
    private String title = "";
    /**
     * orgStoreId, addPointRep, pointQuantity and title are read from intent extras on the first
     * launch and from the Bundle after recreation.
     */
    private String orgStoreId = "";
    /**
     * Supplies the point id and the display name. It is dereferenced by the confirm dialog, by the
     * request and by both timeout-record paths.
     */
    private AddPointListRep addPointRep = null;
    private String pointQuantity = "";
    private ScanController captureHelper;
    /**
     * Set to true just before the API call and back to false at the start of either callback, so a
     * second confirm while a request is outstanding is ignored.
     */
    private boolean isRequesting;

    private void requestAddPoint() {
        // The network check comes before the isRequesting guard, so the no-network path never sets
        // the flag and cannot leave it stuck.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            // 沒網路
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        if (isRequesting) return;
        showProgress();
        isRequesting = true;
        // The point id, quantity, store id and scanned code are sent, and the outcome arrives on
        // requestCallback.
        AddPointApi.addPoint(getContext(), requestCallback,
                addPointRep.getFUNCustomizePointID(),
                pointQuantity, orgStoreId, qrCode);
    }

    @Override
    public Context getContext() {
        return AddPointScanActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // A success reported for the AddPoint endpoint sends the add-point request again.
        switch (apiEndpoint) {
            case AddPoint:
                requestAddPoint();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scan_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            // Each extra is applied only when present, so a missing one leaves its field at its ""
            // or null default.
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getParcelableExtra("AddPointListRep") != null)
                addPointRep = getIntent().getParcelableExtra("AddPointListRep");
            if (getIntent().getStringExtra("PointQuantity") != null)
                pointQuantity = getIntent().getStringExtra("PointQuantity");
            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");

        } else {
            // The keys here match those written in onSaveInstanceState, and missing strings fall
            // back to "".
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
            addPointRep = savedInstanceState.getParcelable("AddPointListRep");
            pointQuantity = savedInstanceState.getString("PointQuantity", "");
            title = savedInstanceState.getString("title", "");
        }

        // The listener is registered before decode() starts scanning, so results reach
        // scanCallback.
        captureHelper = new ScanController(this, zxingBarcodeScanner);
        captureHelper.setScanResultListener(scanCallback);
        captureHelper.initializeFromIntent(getIntent(), savedInstanceState);
        captureHelper.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureHelper.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view consumes keys first, and super.onKeyDown runs only when it returns
        // false.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are handed only to the scan controller.
        captureHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", orgStoreId);
        outState.putParcelable("AddPointListRep", addPointRep);
        outState.putString("PointQuantity", pointQuantity);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
        // The controller stores its own state in the same Bundle after the activity's four keys.
        captureHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject result = (CommonAlertDialogObject) object;
            // Confirming the AddPoint dialog sends the request, while confirming an Alert dialog
            // resumes scanning so the user can try another code.
            switch (result.getCommonActionTypeEnum()) {
                case AddPoint:
                    requestAddPoint();
                    break;
                case Alert:
                    scanHandler.sendEmptyMessage(msgDone);
                    break;
            }
        }
    }

    @Override
    public void onDialogCancel(Object object) {
        super.onDialogCancel(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject result = (CommonAlertDialogObject) object;
            // Cancelling the add-point confirmation goes straight back to scanning.
            switch (result.getCommonActionTypeEnum()) {
                case AddPoint:
                    scanHandler.sendEmptyMessage(msgDone);
                    break;
            }
        }
    }

    /**
     * Message codes for scanHandler: msgConfirm shows the confirmation dialog, and msgDone restarts
     * the scanner.
     */
    private final int msgConfirm = 0;
    private final int msgDone = 1;
    /**
     * Handler() binds to the Looper of the thread that creates it, the main thread during activity
     * construction. Messages sent from scan or network callbacks are therefore handled on the UI
     * thread.
     */
    private Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgConfirm:
                    // The title reads the sys_yesno text followed by the screen title and "?". The
                    // message is the point name, "*" and the quantity; for example a name of
                    // "Coffee" with quantity "3" gives "Coffee*3".
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddPoint, getString(R.string.sys_yesno) + title + "?",
                            addPointRep.getCustomizePointName() + "*" + pointQuantity,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    break;
                case msgDone:
                    // Resumes the controller and asks it to decode again. This is the single
                    // restart path after cancel, alert or failure.
                    captureHelper.onResume();
                    captureHelper.decode();
                    break;
            }
        }
    };

    private ScanResultListener scanCallback = new ScanResultListener() {
        @Override
        public void onScanResult(Object object) {
            // Every ScanResult type takes the default branch, and objects that are not ScanResult
            // are ignored.
            if (object instanceof ScanResult)
                switch (((ScanResult) object).getType()) {
                    default:
                        qrCode = ((ScanResult) object).getText();
                        // Shows the dialog through the handler rather than directly, so it is
                        // created on the UI thread.
                        scanHandler.sendEmptyMessage(msgConfirm);
                        break;
                }
        }
    };

    /**
     * OkHttp calls both methods on a background thread, which is why the UI work goes through
     * handlers or runOnUiThread.
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            isRequesting = false;
            handler.sendEmptyMessage(MSG_DISMISS);
            // Records the failed request with the store, account, code, source StoreQRCodePoint,
            // kind AddPoint, point id, quantity and current time. Fields this flow does not use
            // are set to "".
            try {
                TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                timeOutRecordModel.setOrgCompanyID("");
                timeOutRecordModel.setOrgStoreID(orgStoreId);
                timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                timeOutRecordModel.setCellPhone("");
                timeOutRecordModel.setUsrUserAccountInfoID("");
                timeOutRecordModel.setQrCode(qrCode);
                timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodePoint.toString());
                timeOutRecordModel.setRecommendCode("");
                timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                timeOutRecordModel.setFunCustomizePointID(addPointRep.getFUNCustomizePointID());
                timeOutRecordModel.setFunCustomizeStampID("");
                timeOutRecordModel.setFunCustomizeCouponID("");
                timeOutRecordModel.setQuantity(pointQuantity);
                timeOutRecordModel.setCash("");
                timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The record screen receives an ErrorModel carrying the http_post_error text instead
            // of an AddPointModel.
            ErrorModel errorModel = new ErrorModel();
            errorModel.setErrorMsg(getString(R.string.http_post_error));
            Intent intent = new Intent(getContext(), AddPointRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", errorModel);
            startActivity(intent);
            finish();
            scanHandler.sendEmptyMessage(msgDone);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            isRequesting = false;
            // A non-successful HTTP status is handled exactly like onFailure: it writes a timeout
            // record and opens the error screen.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);
                try {
                    TimeOutRecordModel timeOutRecordModel = new TimeOutRecordModel();
                    timeOutRecordModel.setOrgCompanyID("");
                    timeOutRecordModel.setOrgStoreID(orgStoreId);
                    timeOutRecordModel.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    timeOutRecordModel.setCellPhone("");
                    timeOutRecordModel.setUsrUserAccountInfoID("");
                    timeOutRecordModel.setQrCode(qrCode);
                    timeOutRecordModel.setTraTransactionActionTypeID(TransactionSource.StoreQRCodePoint.toString());
                    timeOutRecordModel.setRecommendCode("");
                    timeOutRecordModel.setTraTransactionActionKindID(RewardOperation.AddPoint.toString());
                    timeOutRecordModel.setFunCustomizePointID(addPointRep.getFUNCustomizePointID());
                    timeOutRecordModel.setFunCustomizeStampID("");
                    timeOutRecordModel.setFunCustomizeCouponID("");
                    timeOutRecordModel.setQuantity(pointQuantity);
                    timeOutRecordModel.setCash("");
                    timeOutRecordModel.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), timeOutRecordModel);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                ErrorModel errorModel = new ErrorModel();
                errorModel.setErrorMsg(getString(R.string.http_post_error));
                Intent intent = new Intent(getContext(), AddPointRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", errorModel);
                startActivity(intent);
                finish();
                scanHandler.sendEmptyMessage(msgDone);
            } else {
                AddPointModel addPointModel = null;
                try {
                    // The body is read on the background thread. An I/O error or malformed JSON
                    // leaves addPointModel null.
                    addPointModel = new Gson().fromJson(httpResponse.body().string(), AddPointModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final AddPointModel finalAddPointModel = addPointModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // A null model, from a read or parse failure, shows the data-error alert
                        // and stays on this screen.
                        if (finalAddPointModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // When checkApiStatus returns false, nothing more happens here.
                        if (!checkApiStatus(finalAddPointModel.getLiveStatus(), ApiEndpoint.AddPoint))
                            return;

                        // A non-empty server error message is shown as an Alert. Confirming that
                        // alert restarts scanning through onDialogAction.
                        if (!TextUtils.isEmpty(finalAddPointModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalAddPointModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // Success passes the parsed model and title to the record screen and
                        // closes this activity.
                        Intent intent = new Intent(getContext(), AddPointRecordActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("AddPointModel", finalAddPointModel);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }
    };
}
