/*
 * Hosts a barcode scanner that keeps scanning and shows each decoded text as a toast. onCreate
 * binds the scanner view, wraps it in a ScanController, registers scanListener and starts the
 * first decode. The lifecycle, permission and state-saving callbacks are forwarded to that
 * controller. Each result is stored in the scanResult field and then handed to messageHandler as
 * two messages in a fixed order. The first message shows the text; the second resumes the
 * controller and decodes again, so scanning restarts after every result.
 */
package com.gallevia.main.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import app.base.BaseActivity;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.gallevia.R;

import scanner.ScanController;

import scanner.ScanResult;

import app.listener.ScanResultListener;

import app.common.ApiEndpoint;

public class ScanActivity extends BaseActivity {
    /**
     * Created in onCreate and used by every later lifecycle callback, so those callbacks depend on
     * onCreate having run first.
     */
    private ScanController scanPresenter;

    @BindView(R.id.zxing_barcode_scanner)
    CompoundBarcodeView zxingBarcodeScanner;

    @Override
    public Context getContext() {
        return ScanActivity.this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    /**
     * Latest decoded text; scanListener writes it and messageHandler reads it when it shows the
     * toast.
     */
    private String scanResult = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scan_page);
        // Must run before the controller is built, because it is what fills zxingBarcodeScanner.
        ButterKnife.bind(this);

        scanPresenter = new ScanController(this, zxingBarcodeScanner);
        scanPresenter.setScanResultListener(scanListener);
        scanPresenter.initializeFromIntent(getIntent(), savedInstanceState);

        // Starts the first decode only after the listener and intent settings are in place, so no
        // result arrives without a listener.
        scanPresenter.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanPresenter.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; super only sees keys the view did not consume.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        scanPresenter.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        scanPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanPresenter.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        scanPresenter.onSaveInstanceState(outState);
    }

    /**
     * Both stay compile-time constants because they are used as case labels in messageHandler.
     */
    private final int whatNone = 0;
    private final int whatResult = 1;

    private ScanResultListener scanListener = new ScanResultListener() {
        @Override
        public void onScanResult(Object object) {
            // Objects that are not a ScanResult are ignored. The switch has only a default branch,
            // so every result type takes the same path.
            if (object instanceof ScanResult) {
                ScanResult scanResult = (ScanResult) object;

                switch (scanResult.getType()) {
                    default:
                        // ScanActivity.this is needed here because the local variable shadows the
                        // field.
                        ScanActivity.this.scanResult = scanResult.getText();
                        // Both messages go to the same handler and are handled in the order sent:
                        // the toast is shown first, then scanning restarts.
                        messageHandler.sendEmptyMessage(whatNone);
                        messageHandler.sendEmptyMessage(whatResult);
                        break;
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case whatNone:
                    ToastUtils.show(getContext(), scanResult);
                    break;
                case whatResult:
                    // Resuming and decoding again keeps the scanner live for the next code.
                    scanPresenter.onResume();
                    scanPresenter.decode();
                    break;
            }
        }
    };
}
