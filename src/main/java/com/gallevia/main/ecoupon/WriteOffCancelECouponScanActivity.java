/*
 * Runs a camera barcode scanner and hands each scan result to the hand-entry cancel screen. A
 * ScanController wraps the scanner view; onCreate connects it to scanListener and starts decoding,
 * and the lifecycle callbacks forward pause, resume, destroy, permission results and saved state
 * to it. A scan stores its text in ticketBarcode and posts msgOpenHand to scanHandler, which
 * starts WriteOffCancelECouponHandActivity with the title, IDs and barcode. Tapping the text view
 * opens the same screen without a barcode, and an Alert dialog action posts msgRescan so decoding
 * resumes.
 */
package com.gallevia.main.ecoupon;

import android.annotation.SuppressLint;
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

import scanner.ScanResult;
import app.base.BaseActivity;
import app.common.ApiEndpoint;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;
import com.gallevia.object.common.CommonAlertDialogObject;

import app.listener.ScanResultListener;

import scanner.ScanController;

public class WriteOffCancelECouponScanActivity extends BaseActivity {
    @BindView(R.id.write_off_cancel_ecoupon_scan_page_barcode_scanner)
    CompoundBarcodeView writeOffCancelEcouponScanPageBarcodeScanner;
    @BindView(R.id.write_off_cancel_ecoupon_scan_page_text)
    TextView writeOffCancelEcouponScanPageText;

    /**
     * Holds the last scanned text, which scanHandler reads when it handles msgOpenHand; it is not
     * written to the saved bundle.
     */
    private String ticketBarcode = "";
    private String title = "";
    private String companyId = "";
    private String storeId = "";
    /**
     * Message codes for scanHandler: 0 opens the cancel screen with the scanned barcode, and 1
     * restarts scanning.
     */
    private final int msgOpenHand = 0;
    private final int msgRescan = 1;

    private ScanController scanner;

    /**
     * The switch has only a default branch, so every ScanResult type is handled the same way;
     * objects of any other class are ignored.
     */
    private ScanResultListener scanListener = new ScanResultListener() {
        @Override
        public void onScanResult(final Object obj) {
            if (obj instanceof ScanResult) {
                ScanResult scanResult = (ScanResult) obj;
                switch (scanResult.getType()) {
                    default:
                        // The barcode is stored before the message is posted, so the handler
                        // launches with this scan's text.
                        ticketBarcode = scanResult.getText();
                        // The launch goes through scanHandler, which is created on the main thread,
                        // so startActivity runs there whichever thread reports the scan.
                        scanHandler.sendEmptyMessage(msgOpenHand);
                        break;
                }
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiStatus) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.write_off_cancel_ecoupon_scan_page);
        ButterKnife.bind(this);

        // Same restore rules as the hand screens, but there is no barcode extra here.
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

        // The controller must exist before decode and before the lifecycle methods below, because
        // each of them dereferences scanner. initializeFromIntent receives the bundle that
        // onSaveInstanceState fills.
        scanner = new ScanController(this, writeOffCancelEcouponScanPageBarcodeScanner);
        scanner.setScanResultListener(scanListener);
        scanner.initializeFromIntent(getIntent(), savedInstanceState);
        scanner.decode();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanner.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; the activity's default handling runs only when the
        // view returns false.
        return writeOffCancelEcouponScanPageBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Called when an Intent is delivered to this existing instance, as the hand screen's
        // success path does, so scanning resumes for the next ticket.
        super.onNewIntent(intent);
        scanner.onResume();
        scanner.decode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanner.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        scanner.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.onResume();
        scanner.decode();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // ticketBarcode is not saved; the controller appends its own state after super has run.
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
        scanner.onSaveInstanceState(outState);
    }

    @SuppressLint("HandlerLeak")
    private Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgOpenHand:
                    Intent intent = new Intent(getContext(), WriteOffCancelECouponHandActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("Ticket_Barcode", ticketBarcode);
                    // This screen stays on the back stack, which lets the hand screen's CLEAR_TOP
                    // Intent bring it back.
                    startActivity(intent);
                    break;
                case msgRescan:
                    scanner.onResume();
                    scanner.decode();
                    break;
            }
        }
    };

    @OnClick(R.id.write_off_cancel_ecoupon_scan_page_text)
    public void onViewClicked() {
        // No Ticket_Barcode extra is sent, so the hand screen opens with an empty field for manual
        // entry.
        Intent intent = new Intent(getContext(), WriteOffCancelECouponHandActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ORG_Store_ID", storeId);
        intent.putExtra("ORG_Company_ID", companyId);
        startActivity(intent);
    }

    @Override
    public void onDialogAction(Object action) {
        super.onDialogAction(action);
        if(action instanceof CommonAlertDialogObject){
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) action;
            switch (dialogObject.getCommonActionTypeEnum()){
                // Any Alert-type dialog action reported to this activity restarts scanning through
                // the handler.
                case Alert:
                    scanHandler.sendEmptyMessage(msgRescan);
                    break;
            }
        }
    }
}
