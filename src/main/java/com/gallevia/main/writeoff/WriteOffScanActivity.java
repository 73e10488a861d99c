/*
 * Runs a barcode scanner and turns each decoded text into a coupon-redemption query for one store.
 * Decoded results reach scanCallback, which stores the text in qrCode and posts msgQuery to
 * scanHandler. The handler calls queryRedeemCoupons, and the request reports back through
 * requestCallback. A usable response opens WriteOffCouponActivity with the parsed model, title,
 * store id and code. A failed request, or an Alert dialog action, posts msgRestart, which resumes
 * the scanner and starts decoding again. storeId and title are carried across activity recreation
 * in the saved-instance bundle.
 */
package com.gallevia.main.writeoff;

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
import com.gallevia.apiModel.RedeemCouponListModel;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.api.RedeemCouponListApi;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.listener.ScanResultListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import scanner.ScanResult;
import scanner.ScanController;
import app.util.DialogUtils;

import java.io.IOException;

public class WriteOffScanActivity extends BaseActivity {
    /**
     * Last decoded text. It is sent with the query and read again when the response arrives, to be
     * forwarded to the next screen.
     */
    private String qrCode = "";
    private String title = "";
    private String storeId = "";

    @BindView(R.id.zxing_barcode_scanner)
    CompoundBarcodeView zxingBarcodeScanner;
    private ScanController scanController;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When notified that RedeemCouponList succeeded, this sends the redeem query again with the
     * current storeId and qrCode. Every other endpoint is ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint endPoint) {
        switch (endPoint) {
            case RedeemCouponList:
                queryRedeemCoupons();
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

        // On a fresh start the values come from intent extras, and a missing extra keeps the ""
        // default. After recreation they come from the bundle that onSaveInstanceState wrote under
        // the same keys, also falling back to "".
        if(savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }

            if(getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        // The listener is set before decode() starts, so any result goes to scanCallback. Saved
        // state is handed to the controller here so it can restore its own values.
        scanController = new ScanController(this, zxingBarcodeScanner);
        scanController.setScanResultListener(scanCallback);
        scanController.initializeFromIntent(getIntent(), savedInstanceState);
        scanController.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanController.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key event first. The activity's default handling runs only
        // when the view returns false.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * The new intent's extras are not read; storeId and title keep their values. Only the scanner
     * is resumed and decoding restarted.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        scanController.onResume();
        scanController.decode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanController.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        scanController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanController.onResume();
        scanController.decode();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Written under the keys that onCreate reads back after recreation. The controller then
        // adds its own state to the same bundle.
        bundle.putString("ORG_Store_ID", storeId);
        bundle.putString("title", title);

        super.onSaveInstanceState(bundle);
        scanController.onSaveInstanceState(bundle);
    }

    @Override
    public void onDialogAction(Object actionData) {
        super.onDialogAction(actionData);

        // Only Alert-type actions restart scanning. Both dialogs shown by requestCallback are of
        // this type, so dismissing either one returns the user to the scanner.
        if(actionData instanceof CommonAlertDialogObject) {
            switch (((CommonAlertDialogObject) actionData).getCommonActionTypeEnum()) {
                case Alert:
                    scanHandler.sendEmptyMessage(msgRestart);
                    break;
            }
        }
    }

    /**
     * The progress indicator shown here is dismissed in the UI runnable of onResponse.
     */
    private void queryRedeemCoupons() {
        showProgress();
        RedeemCouponListApi.send(getContext(), requestCallback, storeId, qrCode);
    }

    /**
     * msgQuery (0) triggers the redeem query; msgRestart (1) resumes the scanner and decoding.
     */
    private final int msgQuery = 0;
    private final int msgRestart = 1;
    /**
     * Created with the no-argument constructor while the activity is built, so it uses that
     * thread's looper. Messages posted from network threads are therefore handled there.
     */
    private Handler scanHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgQuery:
                    queryRedeemCoupons();
                    break;

                case msgRestart:
                    scanController.onResume();
                    scanController.decode();
                    break;
            }
        }
    };

    /**
     * Every ScanResult is handled the same way, whatever its type. Objects of any other class are
     * ignored.
     */
    private ScanResultListener scanCallback = new ScanResultListener() {
        @Override
        public void onScanResult(Object obj) {
            if(obj instanceof ScanResult) {
                ScanResult scanResult = (ScanResult) obj;

                switch (scanResult.getType()) {
                    default:
                        qrCode = scanResult.getText();
                        scanHandler.sendEmptyMessage(msgQuery);
                        break;
                }
            }
        }
    };

    /**
     * OkHttp runs these methods off the UI thread. That is why scanner restarts go through
     * scanHandler and screen work goes through runOnUiThread.
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call originRequest, IOException e) {
            handler.sendEmptyMessage(msgRestart);
            scanHandler.sendEmptyMessage(msgRestart);
        }

        @Override
        public void onResponse(Call originRequest, Response response) throws IOException {
            // A non-2xx status shows no dialog. It only posts restart messages, so scanning
            // resumes.
            if(!response.isSuccessful()) {
                handler.sendEmptyMessage(msgRestart);
                scanHandler.sendEmptyMessage(msgRestart);
                return;
            } else {
                // If reading the body or parsing the JSON fails, model stays null. That leads to
                // the data-error dialog below.
                RedeemCouponListModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), RedeemCouponListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // Copied to an effectively final local so the anonymous Runnable can capture it.
                RedeemCouponListModel capturedModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        // A null model shows a generic data-error alert. Its Alert action restarts
                        // scanning through onDialogAction.
                        if(capturedModel == null) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        } else {
                            // When checkApiStatus returns false, nothing further happens here.
                            if(!checkApiStatus(capturedModel.getLiveStatus(), ApiEndpoint.RedeemCouponList)) {
                                return;
                            }

                            /**
                             * 檢查 errorMSG
                             */
                            if(!TextUtils.isEmpty(capturedModel.getErrorMsg())) {
                                // Any non-empty server error message is shown as an Alert dialog.
                                // Acting on that dialog also restarts scanning.
                                String msg = capturedModel.getErrorMsg();
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, msg, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }
                        }

                        // Uses the same extra keys ("title", "ORG_Store_ID") that onCreate reads.
                        // For example, a scan of "A1" at store "S9" forwards QRCode "A1" and
                        // ORG_Store_ID "S9" together with the parsed model.
                        Intent intent = new Intent(getContext(), WriteOffCouponActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("RedeemCouponListModel", capturedModel);
                        intent.putExtra("ORG_Store_ID", storeId);
                        intent.putExtra("QRCode", qrCode);
                        startActivity(intent);
                    }
                });
            }
        }
    };
}
