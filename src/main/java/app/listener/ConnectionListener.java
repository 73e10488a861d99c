/*
 * No method is abstract, so an empty implementing class compiles, and every call on it does
 * nothing until a screen overrides it.
 */
package app.listener;

/**
 * Hears the state of the Wi-Fi Direct link to the kanban display (app.kanban.ui.KanBanConnectionManager,
 * server.SocketServer, app.wifidirect.WifiP2pReceiver). The calls may come off the main thread. Each
 * screen overrides only the calls it needs, so all of them default to doing nothing.
 */
public interface ConnectionListener {
    default void onConnected() {
    }

    default void onConnectFailed() {
    }

    default void onDiscoveryStarted() {
    }

    default void onDisconnected() {
    }

    default void onReconnectRequested() {
    }

    /**
     * The status arrives as text ready to show, not as a code.
     */
    default void onSocketStatusChanged(String status) {
    }

    default void onWifiStatusChanged(String status) {
    }
}
