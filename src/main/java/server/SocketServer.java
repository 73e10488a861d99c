/*
 * Runs one accept loop on its own thread. Each display that connects is announced to the listener
 * and handed to the connection manager, then the thread blocks reading that socket until the
 * display closes it, so a second display waits until the first is gone. The running flag is
 * shared: start and stop write it on the caller's thread and the loop reads it. Listener calls and
 * the LiveData post happen on the worker thread.
 */
package server;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import app.config.AppState;
import app.kanban.ui.KanBanConnectionManager;
import app.listener.ConnectionListener;

/**
 * Server side of the Wi-Fi Direct link to the kanban display: the display connects to this device
 * on AppState's server socket (port 3456). One display at a time is handed to the
 * KanBanConnectionManager, which writes to it. When the display's connection ends, disconnection
 * turns true and the listener hears the new socket status and is asked to reconnect.
 */
public class SocketServer {
    private KanBanConnectionManager clientHandler;
    private MutableLiveData<Boolean> disconnection;
    private ConnectionListener connectionListener;
    /**
     * Volatile so that a stop() on another thread is seen by the loop at its next check.
     */
    private volatile boolean running = false;

    public SocketServer(KanBanConnectionManager clientHandler, MutableLiveData<Boolean> disconnection, ConnectionListener connectionListener) {
        this.clientHandler = clientHandler;
        this.disconnection = disconnection;
        this.connectionListener = connectionListener;
    }

    /**
     * Starts accepting on a worker thread; does nothing while already running.
     */
    public synchronized void start() {
        // start is synchronized so two calls cannot both pass this check and open two loops on one
        // server socket.
        if (running) return;
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ServerSocket serverSocket = AppState.getInstance().getServerSocket();
                    // The accept wait is cut every second so that stop() ends the loop.
                    serverSocket.setSoTimeout(1000);
                    while (running) {
                        Socket socket;
                        try {
                            socket = serverSocket.accept();
                        } catch (SocketTimeoutException e) {
                            // A timeout is not an error; the loop goes back to check running.
                            continue;
                        }
                        connectionListener.onSocketStatusChanged("已連線");
                        clientHandler.onClientConnected(socket);
                        // Nothing the display sends is used; reading only shows when it leaves.
                        try {
                            InputStream in = socket.getInputStream();
                            while (in.read() != -1) {
                            }
                        } catch (IOException e) {
                            Log.e("SocketServer", e.toString());
                        }
                        clientHandler.onClientDisconnected(socket);
                        // After stop(), a display leaving is not reported, so stopping does not
                        // set off a reconnect request.
                        if (running) {
                            // postValue is used because this runs on the worker thread, not the
                            // main thread.
                            disconnection.postValue(true);
                            connectionListener.onSocketStatusChanged("中斷連線");
                            connectionListener.onReconnectRequested();
                        }
                    }
                } catch (IOException e) {
                    Log.e("SocketServer", e.toString());
                    // Any other socket error ends the loop for good; clearing running lets a later
                    // start() open a new one.
                    running = false;
                    connectionListener.onSocketStatusChanged("無法等候連線");
                }
            }
        }).start();
    }

    public void stop() {
        running = false;
    }
}
