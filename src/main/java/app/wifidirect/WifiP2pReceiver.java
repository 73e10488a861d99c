/*
 * Handles Wi-Fi Direct system broadcasts and routes each one to a follow-up action. State changes
 * are only logged, and peer-list changes trigger a peer request. Connection changes either request
 * connection details or report a disconnect, and this-device changes update ThisDeviceHolder.
 * Results of requestPeers and requestConnectionInfo arrive asynchronously at the two framework
 * listeners given to the constructor, not here.
 */
package app.wifidirect;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import app.listener.ConnectionListener;
import androidx.core.content.PermissionChecker;

public class WifiP2pReceiver extends BroadcastReceiver {

    private WifiP2pManager wifiP2pManager;
    private WifiP2pManager.Channel channel;
    private WifiP2pManager.PeerListListener peerListListener;
    private WifiP2pManager.ConnectionInfoListener connectionInfoListener;
    private ConnectionListener listener = null;

    public WifiP2pReceiver(WifiP2pManager wifiP2pManager, WifiP2pManager.Channel channel,
                           WifiP2pManager.PeerListListener peerListListener,
                           WifiP2pManager.ConnectionInfoListener connectionInfoListener, ConnectionListener listener) {
        this.wifiP2pManager = wifiP2pManager;
        this.channel = channel;
        this.peerListListener = peerListListener;
        this.connectionInfoListener = connectionInfoListener;
        this.listener = listener;
    }

    /**
     * Can swap or clear the disconnect listener after construction; the next disconnect uses
     * whatever listener is set at that moment.
     */
    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
            // -1 is the fallback when the extra is missing, and it falls into the disabled branch
            // like every value other than enabled.
            int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
            if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                Log.e("WIFI_P2P_STATE_ENABLED", "WIFI_P2P_STATE_ENABLED");
            } else {
                Log.e("WIFI_P2P_STATE_ENABLED", "WIFI_P2P_STATE_DISABLED");
            }
        } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
            // 掃描到裝置清單改變
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Without fine location permission the peer request is skipped silently, so
                // peerListListener receives nothing for this broadcast.
                return;
            }
            wifiP2pManager.requestPeers(channel, peerListListener);
        } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
            // 連線狀態改變
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
            if (networkInfo.isConnected()) {
                // Connection details reach connectionInfoListener asynchronously; listener itself
                // is not told about connects.
                wifiP2pManager.requestConnectionInfo(channel, connectionInfoListener);
            } else {
                Log.e("斷線", "WIFI_P2P_CONNECTION_CHANGED_ACTION");
                // The listener can be null from the constructor or from setListener, so it is
                // checked first.
                if(listener != null) listener.onDisconnected();
            }

        } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
            // 本機裝置狀態改變
            WifiP2pDevice thisDevice = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE);
            // Replaces the shared record, so readers of ThisDeviceHolder see the new object from
            // then on.
            ThisDeviceHolder.getInstance().setDevice(thisDevice);
        }
    }




}
