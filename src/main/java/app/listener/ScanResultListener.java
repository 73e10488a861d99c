package app.listener;

/**
 * 扫描结果监听
 *
 */
public interface ScanResultListener {
    /**
     * Receives each scan result (a scanner.ScanResult).
     */
    void onScanResult(Object result);
}
