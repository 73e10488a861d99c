/*
 * Runs the camera barcode scanner for e-coupon write-off and passes each decoded barcode to the
 * manual-entry activity. onCreate restores the company id, store id and title, then builds a
 * ScanController over the barcode view, registers scanResultListener and starts decoding. The
 * lifecycle methods forward pause, resume, permission results, state saving and destroy to that
 * controller. A scan result and an Alert dialog action each post a message to handler, which
 * either opens WriteOffECouponHandActivity with the barcode or resumes decoding.
 */
package com.gallevia.main.ecoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.base.BaseActivity;
import app.common.ApiEndpoint;

import app.listener.ScanResultListener;

import scanner.ScanResult;

import scanner.ScanController;

public class WriteOffECouponScanActivity extends BaseActivity {

    @BindView(R.id.write_off_ecoupon_scan_page_barcode_scanner)
    CompoundBarcodeView writeOffEcouponScanPageBarcodeScanner;
    @BindView(R.id.write_off_ecoupon_scan_page_text)
    TextView writeOffEcouponScanPageText;
    /**
     * Created in onCreate; the lifecycle callbacks below use it and assume onCreate has already
     * run.
     */
    private ScanController captureController;
    /**
     * Holds the last decoded text until the handler copies it into the Ticket_Barcode extra.
     */
    private String ticketBarcode = "";
    private String title = "";
    private String companyId = "";
    private String storeId = "";
    /**
     * Message codes for handler. They must stay constant values because handleMessage uses them as
     * case labels.
     */
    private final int handMessageWhat = 0;
    private final int restartScanMessageWhat = 1;


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint api) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_off_ecoupon_scan_page);
        ButterKnife.bind(this);

        // The ids and title come from the intent on first launch and from the saved bundle on
        // recreation, under the keys that onSaveInstanceState writes.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }

        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            title = savedInstanceState.getString("title", "");
        }

        // The listener is registered before decode starts, and the controller also receives the
        // launch intent and the saved state.
        captureController = new ScanController(this, writeOffEcouponScanPageBarcodeScanner);
        captureController.setScanResultListener(scanResultListener);
        captureController.initializeFromIntent(getIntent(), savedInstanceState);
        captureController.decode();
    }

    /**
     * Initialised along with the field declarations, so it already exists when onCreate registers
     * it. Every result type takes the default branch: the text is stored and message 0 is posted,
     * rather than the activity being started from inside this callback.
     */
    private ScanResultListener scanResultListener = new ScanResultListener() {
        @Override
        public void onScanResult(Object object) {
            if (object instanceof ScanResult) {
                ScanResult result = (ScanResult) object;
                switch (result.getType()) {
                    default:
                        ticketBarcode = result.getText();
                        handler.sendEmptyMessage(handMessageWhat);
                        break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureController.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees each key first; only keys it does not consume reach the base
        // activity.
        return writeOffEcouponScanPageBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when the result screen brings this existing instance back with SINGLE_TOP, so
        // scanning restarts without recreating the activity.
        captureController.onResume();
        captureController.decode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureController.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        captureController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureController.onResume();
        captureController.decode();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
        // The controller writes its own state after the activity's keys and after the base class.
        captureController.onSaveInstanceState(outState);
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case Alert:
                    // An Alert action resumes scanning through message 1; other action types do
                    // nothing here.
                    handler.sendEmptyMessage(restartScanMessageWhat);
                    break;
            }
        }
    }


    @OnClick(R.id.write_off_ecoupon_scan_page_text)
    public void onViewClicked() {
        // Opens manual entry without a Ticket_Barcode extra, unlike the handler path.
        Intent intent = new Intent(getContext(), WriteOffECouponHandActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        startActivity(intent);
    }

    // Opens manual entry with the scanned barcode, or restarts scanning after an alert
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case handMessageWhat:
                    Intent handintent = new Intent(getContext(), WriteOffECouponHandActivity.class);
                    handintent.putExtra("title", title);
                    handintent.putExtra("ORG_Store_ID", storeId);
                    handintent.putExtra("ORG_Company_ID", companyId);
                    handintent.putExtra("Ticket_Barcode", ticketBarcode);
                    startActivity(handintent);
                    break;
                case restartScanMessageWhat:
                    captureController.onResume();
                    captureController.decode();
                    break;
            }
        }
    };
}
