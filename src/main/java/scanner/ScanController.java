/*
 * Lets CaptureManager run the camera and the decoding, and replaces only the step that delivers a
 * decoded code, wrapping its format and text for the listener.
 */
package scanner;

import android.app.Activity;

import app.listener.ScanResultListener;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

/**
 * 扫描控制: runs the scanner view for its screen like CaptureManager, but hands each result to
 * the listener as a ScanResult instead of finishing the screen. After a result the scanner
 * stays paused; call onResume and decode to scan again.
 */
public class ScanController extends CaptureManager {

    private ScanResultListener scanResultListener;

    public ScanController(Activity activity, CompoundBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        // With no listener set, the decoded code is dropped.
        if (scanResultListener != null) {
            // Only format and text are passed on; the rest of the BarcodeResult, such as the
            // captured image, is left behind.
            scanResultListener.onScanResult(new ScanResult(rawResult.getBarcodeFormat(), rawResult.getText()));
        }
    }
}
