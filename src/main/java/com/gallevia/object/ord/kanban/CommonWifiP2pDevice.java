/*
 * Carries a found Wi-Fi Direct device: its name for display and its address for matching. Both are
 * fixed at construction, and the class is marked Serializable.
 */
package com.gallevia.object.ord.kanban;

import com.gallevia.object.common.CommonObject;

import java.io.Serializable;

/**
 * A Wi-Fi Direct device found near the store, as offered in the device list of the Wi-Fi Direct
 * kanban setting screen: shown by its name, matched back by its address.
 */
public class CommonWifiP2pDevice extends CommonObject implements Serializable {
    private String deviceName;
    private String deviceAddress;

    public CommonWifiP2pDevice(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }

    /**
     * The device name is only the list label; the address is what identifies the device.
     */
    @Override
    public String getTitle() {
        return deviceName;
    }

    /**
     * equals is not overridden in this class, so compare these addresses to find the same device
     * again.
     */
    public String getDeviceAddress() {
        return deviceAddress;
    }
}
