/*
 * Keeps at most one ConnectThread and one ConnectedThread, and guards the state, the thread fields
 * and the handoffs between them with the client's lock. connect cancels the old threads and starts
 * a ConnectThread. On success it hands its socket to connected, which starts a ConnectedThread
 * that reads lines until the stream ends; on failure it goes to connectionFailed. Each worker
 * checks that it is still the current one before it changes shared state, so a cancelled thread
 * that finishes late posts nothing. Writes bypass the reader and run on the caller's thread under
 * a lock on the output stream.
 */
package app.messenger;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Bluetooth RFCOMM client for the kanban display, which runs the server side of the link (serial
 * port profile). One link at a time. Each message is one line of UTF-8 text ended by '\n'; the
 * encrypted messages are Base64 and hold no line break.
 *
 * What happens is reported to the screens' Handlers with these numbers: 2 a line was read (obj is
 * the line), 3 a write is done, 5 a toast (text in the Bundle under "toast"), 6/7/8 the state became
 * none/connecting/connected, 9 a write failed, 10 the link was lost, 12 a connect failed (the screens
 * retry). Read, write and state messages (2, 3, 6, 7, 8) go to handler, the failures (5, 9, 10, 12)
 * to errorHandler; when one of the two is null the other one gets its messages as well.
 */
public class MessengerClient {
    public static final int STATE_NONE = 0;
    /**
     * The values skip 1, and setState is only ever given these three constants.
     */
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private Context context;
    private String address;
    private Handler handler;
    private Handler errorHandler;
    private int state = STATE_NONE;
    /**
     * 1 while a write is under way, else 0. The screens wait while it is 1.
     */
    private volatile int status = 0;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;

    public MessengerClient(Context context, String address, Handler handler, Handler errorHandler) {
        this.context = context;
        this.address = address;
        this.handler = handler;
        this.errorHandler = errorHandler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setErrorHandler(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * The name of the screen using the client; it only tags the log.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public synchronized int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Drops any link or attempt in progress and connects to device on a worker thread.
     */
    public synchronized void connect(BluetoothDevice device, boolean secure) {
        // Cancelling closes any open or pending socket and clears both fields, so the old threads'
        // late callbacks fail their identity checks.
        cancelThreads();
        connectThread = new ConnectThread(device, secure);
        connectThread.start();
        // Set after start, yet the state still becomes CONNECTING before CONNECTED: the new thread
        // needs this lock to call connected, and connect holds the lock until it returns.
        setState(STATE_CONNECTING);
    }

    public synchronized void disconnect() {
        // The connected thread's read then ends on the closed socket. connectionLost finds it is
        // no longer current, so a requested disconnect posts no toast and no 10; only 6 is posted.
        cancelThreads();
        setState(STATE_NONE);
    }

    /**
     * Writes one message on the calling thread (the screens call it off the main thread). Without a
     * link the write fails at once (message 9).
     */
    public void write(String message) {
        ConnectedThread thread;
        synchronized (this) {
            // The state is checked and the thread taken under the lock, but the write runs outside
            // it, so a slow write does not block connect, disconnect or the callbacks.
            if (state != STATE_CONNECTED) {
                post(9, null);
                return;
            }
            thread = connectedThread;
        }
        // If the link is dropped between the check and this call, the write fails on the closed
        // socket and posts 9.
        thread.write(message);
    }

    private void cancelThreads() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
    }

    private synchronized void setState(int state) {
        this.state = state;
        if (state == STATE_CONNECTED) {
            post(8, null);
        } else if (state == STATE_CONNECTING) {
            post(7, null);
        } else {
            post(6, null);
        }
    }

    private synchronized void connected(BluetoothSocket socket) throws IOException {
        connectThread = null;
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();
        setState(STATE_CONNECTED);
    }

    private synchronized void connectionFailed(ConnectThread thread) {
        // Only the current attempt may report. A ConnectThread already replaced by connect or
        // cleared by disconnect returns quietly.
        if (connectThread != thread) return;
        connectThread = null;
        setState(STATE_NONE);
        // The state message 6 is posted before 12, so a screen that retries on 12 already sees
        // STATE_NONE.
        post(12, null);
    }

    private synchronized void connectionLost(ConnectedThread thread) {
        // A reader that a new connect or disconnect has replaced is ignored, so only a link lost
        // on its own posts the toast and 10.
        if (connectedThread != thread) return;
        connectedThread = null;
        setState(STATE_NONE);
        postToast("藍芽連線中斷");
        post(10, null);
    }

    private Handler target(int what) {
        // Failure codes go to errorHandler first and all others to handler first. Each falls back
        // to the other, so a message is dropped only when both are null.
        if (what == 5 || what == 9 || what == 10 || what == 12) {
            return errorHandler != null ? errorHandler : handler;
        }
        return handler != null ? handler : errorHandler;
    }

    private void post(int what, Object obj) {
        Handler h = target(what);
        if (h != null) {
            // The message is queued on the handler's looper; the posting thread does not wait for
            // it to be handled.
            h.obtainMessage(what, obj).sendToTarget();
        }
    }

    private void postToast(String text) {
        Handler h = target(5);
        if (h != null) {
            Message msg = h.obtainMessage(5);
            Bundle bundle = new Bundle();
            bundle.putString("toast", text);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private final boolean secure;
        private BluetoothSocket socket;

        ConnectThread(BluetoothDevice device, boolean secure) {
            this.device = device;
            this.secure = secure;
        }

        @Override
        public void run() {
            try {
                // secure chooses an authenticated, encrypted RFCOMM socket; the insecure variant
                // skips that authentication.
                socket = secure ? device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID)
                        : device.createInsecureRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
                // connect blocks until the link is made or fails. cancel closing the socket from
                // another thread ends it with an IOException.
                socket.connect();
                synchronized (MessengerClient.this) {
                    // If connect or disconnect ran while this thread was blocked, the socket is no
                    // longer wanted, so it is closed instead of handed on.
                    if (connectThread != this) {
                        socket.close();
                        return;
                    }
                    connected(socket);
                }
            } catch (IOException | SecurityException e) {
                // SecurityException, which Bluetooth calls throw when a permission is missing, is
                // handled like an IOException: the socket is closed and connectionFailed decides
                // whether to report.
                Log.e("MessengerClient", address + " connect: " + e);
                cancel();
                connectionFailed(this);
            }
        }

        void cancel() {
            try {
                if (socket != null) socket.close();
            } catch (IOException e) {
                Log.e("MessengerClient", address + " close: " + e);
            }
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private final OutputStream out;
        private final BufferedReader reader;

        ConnectedThread(BluetoothSocket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            this.reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
        }

        @Override
        public void run() {
            try {
                String line;
                // readLine strips the '\n' that write adds, so each posted line is one message as
                // sent. A null line means the peer closed the stream.
                while ((line = reader.readLine()) != null) {
                    post(2, line);
                }
            } catch (IOException e) {
                Log.e("MessengerClient", address + " read: " + e);
            }
            // Reached both when the peer closes and when reading fails, including after cancel has
            // closed the socket.
            connectionLost(this);
        }

        void write(String message) {
            // Locking the stream keeps two callers' messages from interleaving. status is raised
            // inside the lock, so it stays 1 for the whole write.
            synchronized (out) {
                status = 1;
                try {
                    // The message is encoded as UTF-8 with a trailing '\n', matching how the
                    // reader decodes and splits lines.
                    out.write((message + "\n").getBytes("UTF-8"));
                    out.flush();
                    status = 0;
                    post(3, null);
                } catch (IOException e) {
                    // status is reset on the failure path as well, so screens waiting on it are
                    // not held after a failed write.
                    status = 0;
                    Log.e("MessengerClient", address + " write: " + e);
                    post(9, null);
                }
            }
        }

        void cancel() {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e("MessengerClient", address + " close: " + e);
            }
        }
    }
}
