/*
 * Holds one shared WifiP2pDevice for this device. Only code in this package can replace it, but
 * any code can read it.
 */
package app.wifidirect;

import android.net.wifi.p2p.WifiP2pDevice;

public class ThisDeviceHolder {

    private static final ThisDeviceHolder instance = new ThisDeviceHolder();
    /**
     * Blank until the first update, so early reads get an empty device instead of null.
     */
    private WifiP2pDevice device = new WifiP2pDevice();

    // 私有化建構子，禁止外部調用
    private ThisDeviceHolder() {}

    // 提供對實例的存取方法
    public static ThisDeviceHolder getInstance() {
        return instance;
    }

    public WifiP2pDevice getDevice() {
        return device;
    }

    void setDevice(WifiP2pDevice device) {
        this.device = device;
    }

}
