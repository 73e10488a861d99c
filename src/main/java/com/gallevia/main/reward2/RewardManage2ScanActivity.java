/*
 * Runs a barcode scanner, looks up a member account for the scanned code, then opens
 * RewardManage2Activity with the result. Lifecycle, key and permission callbacks are forwarded to
 * the ScanController, whose listener stores the decoded text in scannedCode and calls
 * requestAccountInfo. The OkHttp callback parses the body off the main thread. Then, on the UI
 * thread, it hides the progress indicator and either shows an error dialog or launches the next
 * screen and finishes. Store and company ids come from the intent on first creation and from the
 * saved state afterwards.
 */
package com.gallevia.main.reward2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.base.BaseActivity;
import app.util.DialogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;
import com.gallevia.apiModel.reward2.GetAccountInfoByPhoneV2Model;
import com.gallevia.object.common.CommonAlertDialogObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import rewardapi.ApiClient;

import scanner.ScanController;

import scanner.ScanResult;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.listener.ScanResultListener;

public class RewardManage2ScanActivity extends BaseActivity {

    @BindView(R.id.zxing_barcode_scanner)
    CompoundBarcodeView zxingBarcodeScanner;

    /**
     * Last decoded text, kept so a repeated request and the launched screen both use the same
     * code.
     */
    private String scannedCode = "";

    private String storeId = "";
    private String companyId = "";

    private final int scanMode = 0;
    private ScanController captureManager;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
        // When the base class reports success for this endpoint, the lookup is sent again using
        // the stored scannedCode.
        switch (endpoint) {
            case GetAccountInfoByPhoneV2:
                requestAccountInfo();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_page);
        ButterKnife.bind(this);

        // A restored instance reads the ids from the bundle written by onSaveInstanceState,
        // falling back to empty strings.
        if (savedInstanceState == null) {
            if (this.getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = this.getIntent().getStringExtra("ORG_Store_ID");
            }
            if (this.getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = this.getIntent().getStringExtra("ORG_Company_ID");
            }

        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");

        }

        captureManager = new ScanController(this, zxingBarcodeScanner);
        captureManager.setScanResultListener(scanCallback);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key event first; only keys it does not consume reach the
        // default handling.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
        // The ids are written before the superclass call, and the controller then adds its own
        // state to the same bundle.
        captureManager.onSaveInstanceState(outState);
    }

    private ScanResultListener scanCallback = new ScanResultListener() {

        @Override
        public void onScanResult(Object result) {
            if (result instanceof ScanResult) {
                ScanResult catResult = (ScanResult) result;
                // Every result type takes the default branch, so any ScanResult is treated as a
                // member code; result objects of other classes are ignored.
                switch (catResult.getType()) {
                    default:
                        scannedCode = catResult.getText();
                        requestAccountInfo();
                        break;
                }

            }
        }
    };

    private void requestAccountInfo() {
        showProgress();
        // The progress indicator shown here is dismissed in onResponse's UI runnable, while the
        // error paths hand off to handler with MSG_ERROR instead.
        ApiClient.getAccountInfo(getContext(), accountInfoCallback, scannedCode, "", companyId, storeId);
    }

    private Callback accountInfoCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Both onFailure and an unsuccessful response send MSG_ERROR to handler, and no body is parsed.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Responses without a 2xx status skip parsing entirely.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetAccountInfoByPhoneV2Model result = null;
            try {
                // string() reads the whole body; a read or JSON error is logged and leaves result
                // null, which the UI step reports as a data error.
                result = new Gson().fromJson(response.body().string(), GetAccountInfoByPhoneV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetAccountInfoByPhoneV2Model finalResult = result;
            // OkHttp delivers onResponse on a background thread, but dialogs and navigation must
            // run on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalResult == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // checkApiStatus decides whether the live status allows continuing; when it
                    // returns false, this step stops without further UI here.
                    if (!checkApiStatus(finalResult.getLiveStatus(), ApiEndpoint.GetAccountInfoByPhoneV2)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, finalResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The scanned code is stored on the model so the next screen receives it
                    // inside the parcelable extra.
                    finalResult.setQRCodeValue(scannedCode);
                    Intent intent = new Intent(getContext(), RewardManage2Activity.class);
                    intent.putExtra("GetAccountInfoByPhoneV2Model", finalResult);
                    // setFlags replaces any earlier flags before CLEAR_TOP and SINGLE_TOP are ORed
                    // in. With those two, an existing RewardManage2Activity in the task is reused
                    // and gets the intent through onNewIntent instead of a new copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    // Finishing removes the scanner from the back stack once the lookup has
                    // succeeded.
                    finish();
                }
            });
        }
    };

    private final Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 resumes the controller and restarts decoding for another scan.
            if (msg.what == 0) {
                captureManager.onResume();
                captureManager.decode();
            }
        }
    };
}
