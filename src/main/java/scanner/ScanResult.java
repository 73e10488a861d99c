/*
 * Immutable value built by ScanController from each decode: both fields are set once and read
 * through getters.
 */
package scanner;

import com.google.zxing.BarcodeFormat;

/**
 * 扫描结果: the text the camera read and the kind of code it came from.
 */
public class ScanResult {

    private final BarcodeFormat type;
    private final String text;

    public ScanResult(BarcodeFormat type, String text) {
        this.type = type;
        this.text = text;
    }

    public BarcodeFormat getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
