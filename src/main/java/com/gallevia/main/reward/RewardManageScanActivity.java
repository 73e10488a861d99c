/*
 * Scans a code with the camera and treats the decoded text as a phone number, sends an account
 * lookup by that phone for the store and company passed in the starting Intent, and on a usable
 * reply opens RewardManageActivity with the parsed model and closes itself. ScanController owns
 * the camera and decoding and gets each lifecycle event from this activity; its result reaches
 * scanResultListener, which calls requestAccountInfo. The OkHttp callback runs off the main
 * thread, parses the JSON with Gson and moves all dialogs and navigation to the UI thread through
 * runOnUiThread.
 */
package com.gallevia.main.reward;

import android.annotation.SuppressLint;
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
import com.gallevia.apiModel.reward.GetAccountInfoByPhoneModel;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.util.DialogUtils;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import app.base.BaseActivity;

import app.listener.ScanResultListener;

import scanner.ScanController;

import scanner.ScanResult;

import app.common.ApiEndpoint;
import app.common.NotificationType;

import cydavo.GetAccountInfoRequest;

public class RewardManageScanActivity extends BaseActivity {

    /**
     * Created in onCreate and used by every later lifecycle method, so those methods depend on
     * onCreate having finished.
     */
    private ScanController scanController;

    /**
     * Message code that messageHandler reacts to by resuming the camera and starting a new decode.
     */
    private final int index = 0;

    @BindView(R.id.zxing_barcode_scanner)
    CompoundBarcodeView zxingBarcodeScanner;
    /**
     * Last scanned text; requestAccountInfo sends whatever is stored here, including when
     * onApiSuccess repeats the request.
     */
    private String phone = "";
    private String storeId = "";
    private String companyId = "";


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    /**
     * When the base class reports success for GetAccountInfoByPhone, the lookup is sent again with
     * the current phone, storeId and companyId; other endpoints are ignored.
     */
    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case GetAccountInfoByPhone:
                requestAccountInfo();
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
        // On first launch the ids come from Intent extras and stay "" when an extra is missing;
        // after recreation they come from the saved Bundle, which also defaults to "".
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }

        // The listener is set before decode() starts, so the first decoded result already reaches
        // scanResultListener.
        scanController = new ScanController(this, zxingBarcodeScanner);
        scanController.setScanResultListener(scanResultListener);
        scanController.initializeFromIntent(getIntent(), savedInstanceState);
        scanController.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanController.onDestroy();
    }

    /**
     * The scanner view gets the key first; only when it does not consume the key does the
     * activity's default handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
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
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The ids are written before super.onSaveInstanceState, so onCreate can read them back
        // when the activity is recreated.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
        scanController.onSaveInstanceState(outState);
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == index) {
                scanController.onResume();
                scanController.decode();
            }
        }
    };
    private ScanResultListener scanResultListener = new ScanResultListener() {
        @Override
        public void onScanResult(Object result) {
            if (result instanceof ScanResult) {
                ScanResult mResule = (ScanResult) result;

                // The switch has only a default branch, so every result type is treated as a phone
                // number and starts a lookup.
                switch (mResule.getType()) {
                    default:
                        phone = mResule.getText();
                        requestAccountInfo();
                        break;
                }

            }
        }
    };
    private void requestAccountInfo() {
        showProgress();
        // showProgress is called before sending, and each path through the reply's UI code calls
        // dismissProgress; the second argument is always passed as "".
        GetAccountInfoRequest.sendGetAccountInfoByPhone(getContext(), accountInfoCallback, phone, "",companyId , storeId);

    }
    private Callback accountInfoCallback = new Callback() {
        @Override
        public void onFailure(Call httpRequest, IOException e) {
            // Network failures are reported by sending MSG_ERROR to handler rather than by showing
            // a dialog here.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
            // A non-2xx reply is handled like a network failure, and the body is not read.
            if (!httpResponse.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            GetAccountInfoByPhoneModel parsedModel = null;

            try {
                // If reading the body or parsing the JSON fails, the exception is printed and
                // parsedModel stays null, which the UI code below turns into the data-error
                // dialog.
                parsedModel = new Gson().fromJson(httpResponse.body().string(), GetAccountInfoByPhoneModel.class);

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetAccountInfoByPhoneModel resultModel = parsedModel;

            // The callback runs off the main thread, so dismissing progress, showing dialogs and
            // starting the activity are posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (resultModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {

                        // If the base class rejects the live status for this endpoint, it handles
                        // the outcome itself and nothing else happens here.
                        if (!checkApiStatus(resultModel.getLiveStatus(),
                                ApiEndpoint.GetAccountInfoByPhone)) {
                            return;
                        }
                        // A non-empty error message from the server is shown as an alert, and the
                        // scan screen stays open.
                        if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert,
                                    resultModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        Intent intent = new Intent(getContext(), RewardManageActivity.class);
                        intent.putExtra("GetAccountInfoByPhoneModel", resultModel);
                        // setFlags replaces any earlier flags, then CLEAR_TOP and SINGLE_TOP are
                        // added, so an existing RewardManageActivity above the task root is reused
                        // and the activities above it are cleared instead of a second copy being
                        // stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        // Finishing here removes the scan screen, so going back does not return to
                        // the camera.
                        finish();
                    }
                }
            });
        }
    };

}
