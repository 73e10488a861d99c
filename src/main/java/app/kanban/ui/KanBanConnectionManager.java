/*
 * Wraps one WifiP2pManager channel and one single-thread sender for the app's link to the display.
 * The channel is initialized on the main looper, so WifiP2pManager callbacks made with it run on
 * the main thread. Control runs from startWifiSearch or connectSavedDevice through discoverPeers,
 * the peer list callback, connectDevice and the group-formed callback to start, which opens the
 * SocketServer. That server then calls onClientConnected and onClientDisconnected. The socket and
 * its stream are shared by those calls, closeClient and the send task, and each of them locks the
 * manager while it touches them. prepare and resume register the receiver and pause unregisters
 * it; a flag makes repeated calls of either harmless.
 */
package app.kanban.ui;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gallevia.object.ord.kanban.CommonWifiP2pDevice;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.listener.ConnectionListener;
import app.wifidirect.WifiP2pReceiver;
import server.SocketServer;

/**
 * The Wi-Fi Direct link to the kanban display (the ORDKanBanManageActivity /
 * ORDKanBanSettingActivity pair). It searches for peers and connects to the chosen one through
 * WifiP2pManager, hearing the system's broadcasts through WifiP2pReceiver; once the group is
 * formed the display connects to server.SocketServer, and sendData writes each message to it as a
 * serialized String (as app.location.SocketClient does in socket mode). getConnectState turns true
 * when the display is connected and false when the link is dropped here; getDisconnectState turns
 * true when the display leaves. Wi-Fi and socket states go to the listener as text.
 */
public class KanBanConnectionManager {
    private Application application;
    private ConnectionListener listener;
    private WifiP2pManager wifiP2pManager;
    private WifiP2pManager.Channel channel;
    private WifiP2pReceiver receiver;
    /**
     * Keeps registerReceiver from registering the receiver twice and pause from unregistering a
     * receiver that is not registered, which Android rejects with IllegalArgumentException.
     */
    private boolean receiverRegistered = false;
    private SocketServer server;
    private List<WifiP2pDevice> devices = new ArrayList<>();
    /**
     * Set only when a connect request is accepted and cleared by disconnect. While it is non-null,
     * peer lists no longer trigger an automatic connect, and reconnectSocket reconnects to it.
     */
    private WifiP2pDevice connectedDevice;
    /**
     * An empty name turns the automatic connect off. An accepted connect also stores the connected
     * device's name here.
     */
    private String savedDeviceName = "";
    private Socket clientSocket;
    /**
     * Set together with clientSocket in onClientConnected and cleared together with it in
     * closeClient, so a non-null stream means a display socket is open.
     */
    private ObjectOutputStream outputStream;
    /**
     * A single thread, so messages reach the display in the order sendData was called.
     */
    private ExecutorService sender = Executors.newSingleThreadExecutor();
    private MutableLiveData<Boolean> connectState = new MutableLiveData<>();
    private MutableLiveData<Boolean> disconnectState = new MutableLiveData<>();
    /**
     * The two status texts are cached only through updateSocketStatus and updateWifiStatus;
     * nothing else in this class writes them.
     */
    private String socketStatus = "";
    private String wifiStatus = "";

    private WifiP2pManager.PeerListListener peerListListener = new WifiP2pManager.PeerListListener() {
        @Override
        public void onPeersAvailable(WifiP2pDeviceList peers) {
            // The list is replaced, not merged, so a device missing from the latest result also
            // disappears from getDevices and getAvailableDevices.
            devices.clear();
            devices.addAll(peers.getDeviceList());
            // A device asked for by name is connected as soon as a search finds it.
            if (!TextUtils.isEmpty(savedDeviceName) && connectedDevice == null) {
                for (WifiP2pDevice device : devices) {
                    if (savedDeviceName.equals(device.deviceName)) {
                        connectDevice(device);
                        break;
                    }
                }
            }
        }
    };

    private WifiP2pManager.ConnectionInfoListener connectionInfoListener = new WifiP2pManager.ConnectionInfoListener() {
        @Override
        public void onConnectionInfoAvailable(WifiP2pInfo info) {
            // Connection info can also arrive when no group exists; only a formed group reports
            // the status and starts the server.
            if (info.groupFormed) {
                listener.onWifiStatusChanged("已連線");
                start();
            }
        }
    };

    public KanBanConnectionManager(Application application, ConnectionListener listener) {
        this.application = application;
        this.listener = listener;
        wifiP2pManager = (WifiP2pManager) application.getSystemService(Context.WIFI_P2P_SERVICE);
        // Passing a null ChannelListener means a lost channel is not reported here.
        channel = wifiP2pManager.initialize(application, application.getMainLooper(), null);
        receiver = new WifiP2pReceiver(wifiP2pManager, channel, peerListListener, connectionInfoListener, listener);
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
        // The receiver holds its own listener reference, so both must change for Wi-Fi events to
        // reach the new listener.
        receiver.setListener(listener);
    }

    /**
     * Starts hearing the Wi-Fi Direct broadcasts.
     */
    public void prepare() {
        registerReceiver();
    }

    /**
     * Starts waiting for the display on the server socket.
     */
    public void start() {
        // The server is created once and reused, so a repeated group-formed report calls start on
        // the same server instead of making a second one.
        if (server == null) {
            server = new SocketServer(this, disconnectState, listener);
        }
        server.start();
    }

    public boolean isConnected() {
        return clientSocket != null && !clientSocket.isClosed();
    }

    public void startWifiSearch() {
        // Registering before the search makes sure the peer-change broadcasts that follow are
        // heard.
        registerReceiver();
        wifiP2pManager.discoverPeers(channel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                // Success only means the search request was accepted; the peers arrive later
                // through the receiver.
                listener.onWifiStatusChanged("搜尋中");
            }

            @Override
            public void onFailure(int reason) {
                listener.onWifiStatusChanged("搜尋失敗");
            }
        });
    }

    /**
     * Connects to the device of that name once a search finds it.
     */
    public void connectSavedDevice(String deviceName) {
        // The name is stored before the search starts, so a peer list from this search, or from
        // one already running, can trigger the connect.
        savedDeviceName = deviceName;
        startWifiSearch();
    }

    public void connectDevice(WifiP2pDevice device) {
        WifiP2pConfig config = new WifiP2pConfig();
        // Only the address is set; the other WifiP2pConfig fields keep their defaults.
        config.deviceAddress = device.deviceAddress;
        wifiP2pManager.connect(channel, config, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                // Set when the request is accepted, before the group is formed; the group-formed
                // report that follows starts the server.
                connectedDevice = device;
                savedDeviceName = device.deviceName;
                listener.onWifiStatusChanged("連線中");
            }

            @Override
            public void onFailure(int reason) {
                // connectedDevice is left as it was, so a failed attempt does not clear an earlier
                // device.
                listener.onConnectFailed();
            }
        });
    }

    /**
     * Drops the display's socket and leaves the Wi-Fi Direct group.
     */
    public void disconnect() {
        closeClient();
        connectedDevice = null;
        // No ActionListener is given, so a failure to remove the group is not reported.
        wifiP2pManager.removeGroup(channel, null);
        // postValue works from any thread. Observers get false even when no display was connected.
        connectState.postValue(false);
    }

    /**
     * Drops the link and stops listening and waiting; the manager is not used again.
     */
    public void close() {
        // The socket is cleared first, then the receiver is unregistered and the server is
        // stopped.
        disconnect();
        pause();
        if (server != null) {
            server.stop();
        }
        // shutdown still runs a send that is already queued; that send finds no stream and writes
        // nothing.
        sender.shutdown();
    }

    public void pause() {
        if (receiverRegistered) {
            application.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    public void resume() {
        registerReceiver();
    }

    /**
     * Drops the display's socket, so that it connects again, and asks for the Wi-Fi Direct link to
     * the last device again.
     */
    public void reconnectSocket() {
        // Closing the socket first means the display has to connect to the server again. With no
        // connectedDevice, only the socket is dropped.
        closeClient();
        if (connectedDevice != null) {
            connectDevice(connectedDevice);
        }
    }

    /**
     * Writes one message to the display on a worker thread; without a display nothing is written.
     */
    public void sendData(String data) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                // Holding the manager's lock keeps onClientConnected or closeClient from replacing
                // or clearing the stream halfway through a write.
                synchronized (KanBanConnectionManager.this) {
                    // The stream is read when the task runs, not when sendData was called. A
                    // message queued just before a display connects therefore goes to that
                    // display.
                    if (outputStream == null) return;
                    try {
                        // A failed write is only logged; the socket and stream stay in place until
                        // closeClient runs.
                        outputStream.writeObject(data);
                        outputStream.flush();
                    } catch (IOException e) {
                        Log.e("KanBanConnection", e.toString());
                    }
                }
            }
        });
    }

    /**
     * Called by SocketServer when the display has connected.
     */
    public synchronized void onClientConnected(Socket socket) {
        // A new display replaces any earlier one, and the old socket is closed first.
        closeClient();
        try {
            // The ObjectOutputStream constructor writes its header to the socket at once. If it
            // throws, clientSocket stays null and no state is posted.
            outputStream = new ObjectOutputStream(socket.getOutputStream());
            clientSocket = socket;
            // The leave flag is reset before connectState turns true, so observers never see a new
            // link flagged as left.
            disconnectState.postValue(false);
            connectState.postValue(true);
        } catch (IOException e) {
            Log.e("KanBanConnection", e.toString());
        }
    }

    /**
     * Called by SocketServer when the display's connection has ended.
     */
    public synchronized void onClientDisconnected(Socket socket) {
        // Only the current socket is closed. A late report about a socket that onClientConnected
        // has already replaced is ignored, and connectState is not changed here.
        if (clientSocket == socket) {
            closeClient();
        }
    }

    public LiveData<Boolean> getConnectState() {
        return connectState;
    }

    public LiveData<Boolean> getDisconnectState() {
        return disconnectState;
    }

    public void updateSocketStatus(String socketStatus) {
        this.socketStatus = socketStatus;
    }

    public String getSocketStatus() {
        return socketStatus;
    }

    public void updateWifiStatus(String wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    public String getWifiStatus() {
        return wifiStatus;
    }

    public WifiP2pDevice getConnectedDevice() {
        return connectedDevice;
    }

    public List<WifiP2pDevice> getDevices() {
        return devices;
    }

    public List<CommonWifiP2pDevice> getAvailableDevices() {
        List<CommonWifiP2pDevice> available = new ArrayList<>();
        for (WifiP2pDevice device : devices) {
            // Only name and address are copied, in the order of the last peer list.
            available.add(new CommonWifiP2pDevice(device.deviceName, device.deviceAddress));
        }
        return available;
    }

    private void registerReceiver() {
        if (!receiverRegistered) {
            // Only the four Wi-Fi Direct actions below reach the receiver: state, peers,
            // connection and this device.
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
            filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
            filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
            filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
            application.registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
    }

    /**
     * Synchronized so that closing cannot overlap a send task or a new connection.
     */
    private synchronized void closeClient() {
        try {
            if (clientSocket != null) {
                clientSocket.close();
            }
        } catch (IOException e) {
            Log.e("KanBanConnection", e.toString());
        }
        // The fields are cleared even when close throws, so isConnected is false afterwards.
        clientSocket = null;
        outputStream = null;
    }
}
