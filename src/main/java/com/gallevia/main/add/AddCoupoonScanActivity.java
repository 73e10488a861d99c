/*
 * Scans a code with the camera and submits it to the add-coupon-without-campaign API, together
 * with a coupon, a quantity and a store id taken from the launching intent. A scan result stores
 * the code in qrCode and posts to scanHandler, which shows a confirmation dialog. Confirming calls
 * submitCoupon; cancelling, or pressing the button of an Alert dialog, restarts scanning through
 * the same handler. submitCoupon sends one request at a time, guarded by the submitting flag that
 * both callbacks reset. A transport failure or a non-2xx status saves a timeout record locally and
 * opens the record page with an error, while a parsed reply opens it with the result unless the
 * reply carries an error.
 */
package com.gallevia.main.add;

import app.api.AddCouponNoCampaignApi;
import scanner.ScanResult;
import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import app.common.RewardOperation;
import app.common.TransactionSource;
import app.config.AppState;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.ScanResultListener;
import scanner.ScanController;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.NetworkUtils;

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
import com.gallevia.apiModel.AddCouponNoCampaignModel;
import com.gallevia.apiModel.ErrorModel;
import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.gallevia.dbOrmLite.model.TimeOutRecordModel;
import com.gallevia.main.record.AddCouponRecordActivity;
import com.gallevia.object.AddCouponListRep;
import com.gallevia.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.Calendar;

public class AddCoupoonScanActivity extends BaseActivity {
    @BindView(R.id.zxing_barcode_scanner)
    CompoundBarcodeView zxingBarcodeScanner;

    /**
     * Runs the decoding on zxingBarcodeScanner. The activity forwards its lifecycle and permission
     * callbacks to it.
     */
    private ScanController scanController;

    /**
     * Holds the last scanned text. It starts empty, every scan overwrites it, and unlike the four
     * fields below it is not written to the instance state.
     */
    private String qrCode = "";
    /**
     * title, storeId, couponRep and quantity come from intent extras on a first start and from the
     * saved bundle after recreation. The three strings default to empty.
     */
    private String title = "";
    private String storeId = "";
    private AddCouponListRep couponRep = null;
    private String quantity = "";

    /**
     * These are message codes for scanHandler: 0 shows the confirmation dialog and 1 restarts
     * scanning.
     */
    private final int confirmMessage = 0;
    private final int resumeScanMessage = 1;

    /**
     * True from the moment a request is sent until either callback runs. While it is true,
     * submitCoupon returns without sending.
     */
    private boolean submitting;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // A success reported by the base class for AddCouponNoCampaign sends the submission again.
        // The submitting flag still blocks a second request while one is in flight.
        switch (apiEndpoint) {
            case AddCouponNoCampaign:
                submitCoupon();
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject obj = (CommonAlertDialogObject) object;
            // Confirming the add-coupon dialog submits the scanned code. The positive button of an
            // Alert dialog restarts scanning.
            switch (obj.getCommonActionTypeEnum()) {
                case AddCoupon:
                    submitCoupon();
                    break;
                case Alert:
                    scanHandler.sendEmptyMessage(resumeScanMessage);
                    break;
            }
        }
    }

    @Override
    public void onDialogCancel(Object object) {
        super.onDialogCancel(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject obj = (CommonAlertDialogObject) object;
            // Cancelling the confirmation sends nothing; it only restarts scanning so another code
            // can be read.
            switch (obj.getCommonActionTypeEnum()) {
                case AddCoupon:
                    scanHandler.sendEmptyMessage(resumeScanMessage);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_page);
        ButterKnife.bind(this);

        // Extras are read only on a fresh start. Each is copied only when present, so a missing
        // extra leaves its field at the initial empty string or null.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getParcelableExtra("AddCouponListRep") != null) {
                couponRep = getIntent().getParcelableExtra("AddCouponListRep");
            }
            if (getIntent().getStringExtra("CouponQuantity") != null) {
                quantity = getIntent().getStringExtra("CouponQuantity");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
        } else {
            // After recreation the values come from onSaveInstanceState, stored under the same
            // keys as the extras.
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            couponRep = savedInstanceState.getParcelable("AddCouponListRep");
            quantity = savedInstanceState.getString("CouponQuantity", "");
            title = savedInstanceState.getString("title", "");
        }

        // 建立 ScanController 並設定掃描結果的處理 Listener
        scanController = new ScanController(this, zxingBarcodeScanner);
        // The listener is attached before decode is called, so results from that decoding go to
        // scanListener.
        scanController.setScanResultListener(scanListener);
        scanController.initializeFromIntent(getIntent(), savedInstanceState);
        scanController.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanController.onDestroy();
    }

    // 攔截實體按鍵命令
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first. Because || short-circuits, super sees the key only
        // when the scanner does not consume it.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanController.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are handed only to the scan controller.
        scanController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanController.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The values are saved under the same keys onCreate reads from both the intent and the
        // bundle, so the two start paths fill the fields alike.
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("AddCouponListRep", couponRep);
        outState.putString("CouponQuantity", quantity);
        outState.putString("title", title);

        super.onSaveInstanceState(outState);
        // The controller writes its own state into the same bundle, after the activity's keys.
        scanController.onSaveInstanceState(outState);
    }

    private void submitCoupon() {
        // Without a network an alert is shown and nothing is sent. submitting is left false, so a
        // later confirmation can try again.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_no_network), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }
        // While a request is in flight, further calls return here, for example a repeated
        // confirmation.
        if (submitting) {
            return;
        }
        // The flag is set before the asynchronous call, so any call that arrives before a response
        // is already blocked.
        submitting = true;
        showProgress();
        // Sends the coupon id from couponRep, the quantity, the store id and the last scanned
        // code. The outcome arrives in submitCallback.
        AddCouponNoCampaignApi.addCouponNoCampaign(getContext(), submitCallback, couponRep.getFUNCustomizeCouponID(), quantity, storeId, qrCode);
    }

    /**
     * A Handler built with the no-argument constructor uses the looper of the thread that creates
     * the activity, which is the UI thread. Both messages therefore run there, whichever thread
     * sends them.
     */
    private Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int status = msg.what;
            switch (status) {
                case confirmMessage:
                    // The question is the sys_yesno text followed by title and "?". The detail
                    // line is the coupon name, "*" and the quantity; a coupon named Latte with
                    // quantity 3 reads "Latte*3".
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.AddCoupon, getString(R.string.sys_yesno) + title + "?", couponRep.getCustomizeCouponName() + "*" + quantity, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    break;
                // Used after every dialog that ends a scan attempt and after a failed submission,
                // to get the scanner reading again.
                case resumeScanMessage:
                    scanController.onResume();
                    scanController.decode();
                    break;
            }
        }
    };

    // 掃描結果處理 Listener
    private ScanResultListener scanListener = new ScanResultListener() {
        @Override
        public void onScanResult(Object object) {
            // Anything other than a ScanResult is ignored.
            if (object instanceof ScanResult) {
                ScanResult scanResult = (ScanResult) object;

                // The switch has only a default branch, so every result type is handled alike: its
                // text becomes qrCode and the confirmation is requested.
                switch (scanResult.getType()) {
                    default:
                        qrCode = scanResult.getText();
                        // The dialog is shown through scanHandler rather than directly, which
                        // queues it on the UI thread.
                        scanHandler.sendEmptyMessage(confirmMessage);
                        break;
                }
            }
        }
    };

    /**
     * The OkHttp callback for the submission. It never touches views directly; it goes through
     * handler messages or runOnUiThread instead.
     */
    private Callback submitCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // Cleared first, so another submission is possible whatever happens below.
            submitting = false;
            // Posts MSG_DISMISS to the inherited handler. The parsed-reply path calls
            // dismissProgress on the UI thread instead.
            handler.sendEmptyMessage(MSG_DISMISS);

            // Stores a timeout record locally holding the store id, the AppState account info id,
            // the scanned code, the coupon id and the quantity. Fields this flow does not use are
            // empty strings, and createDate is the current time formatted with
            // DateFormats.dateTimeFormat.
            try {
                TimeOutRecordModel model = new TimeOutRecordModel();
                model.setOrgCompanyID("");
                model.setOrgStoreID(storeId);
                model.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                model.setCellPhone("");
                model.setUsrUserAccountInfoID("");
                model.setQrCode(qrCode);
                model.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeCoupon.toString());
                model.setRecommendCode("");
                model.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                model.setFunCustomizePointID("");
                model.setFunCustomizeStampID("");
                model.setFunCustomizeCouponID(couponRep.getFUNCustomizeCouponID());
                model.setQuantity(quantity);
                model.setCash("");
                model.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                TimeOutRecordDAO.addTimeOutRecordModel(getContext(), model);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The record page opens with the http_post_error message instead of a result, and this
            // screen finishes.
            ErrorModel obj = new ErrorModel();
            obj.setErrorMsg(getString(R.string.http_post_error));

            Intent intent = new Intent(getContext(), AddCouponRecordActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("ErrorModel", obj);
            startActivity(intent);
            finish();
            scanHandler.sendEmptyMessage(resumeScanMessage);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            submitting = false;
            // A status outside 200 to 299 is handled exactly like onFailure. The timeout record
            // and error page are the same, and the method returns before the body is read.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_DISMISS);

                try {
                    TimeOutRecordModel model = new TimeOutRecordModel();
                    model.setOrgCompanyID("");
                    model.setOrgStoreID(storeId);
                    model.setUsrStoreAccountInfoID(AppState.getInstance().getAccountInfoId(getContext()));
                    model.setCellPhone("");
                    model.setUsrUserAccountInfoID("");
                    model.setQrCode(qrCode);
                    model.setTraTransactionActionTypeID(TransactionSource.StoreQRCodeCoupon.toString());
                    model.setRecommendCode("");
                    model.setTraTransactionActionKindID(RewardOperation.AddCoupon.toString());
                    model.setFunCustomizePointID("");
                    model.setFunCustomizeStampID("");
                    model.setFunCustomizeCouponID(couponRep.getFUNCustomizeCouponID());
                    model.setQuantity(quantity);
                    model.setCash("");
                    model.setCreateDate(DateFormats.dateTimeFormat.format(Calendar.getInstance().getTime()));
                    TimeOutRecordDAO.addTimeOutRecordModel(getContext(), model);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                ErrorModel obj = new ErrorModel();
                obj.setErrorMsg(getString(R.string.http_post_error));

                Intent intent = new Intent(getContext(), AddCouponRecordActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("ErrorModel", obj);
                startActivity(intent);
                finish();
                scanHandler.sendEmptyMessage(resumeScanMessage);
                return;
            }

            // If the body cannot be read or parsed, insResp stays null and the UI shows a
            // data-error dialog.
            AddCouponNoCampaignModel insResp = null;
            try {
                insResp = new Gson().fromJson(response.body().string(),
                        AddCouponNoCampaignModel.class);
            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
            }

            // A final copy, so the Runnable can capture the parsed result.
            final AddCouponNoCampaignModel result = insResp;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Progress is hidden before any of the outcomes below.
                    dismissProgress();
                    if (result == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.sys_data_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkApiStatus rejects the live status for this endpoint, the method
                    // stops here and leaves any follow-up to the base class.
                    if (!checkApiStatus(result.getLiveStatus(), ApiEndpoint.AddCouponNoCampaign)) {
                        return;
                    }

                    // A non-empty errorMsg from the server is shown as received, and the screen
                    // stays open.
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Only a parsed, accepted reply without an error gets here. The model is
                    // passed to the record page and this screen closes.
                    Intent intent = new Intent(getContext(), AddCouponRecordActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("AddCouponNoCampaignModel", result);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };
}
