/*
 * Stand-in for the kanban display's Bluetooth side (test side): Robolectric connects the app's RFCOMM
 * socket (app.messenger.MessengerClient) at once but gives its two pipe ends only to the holder of the
 * BluetoothSocket, which the app creates itself. Shadow, a shadow of BluetoothDevice (use it with
 * {@code @Config(shadows = BluetoothKanbanLink.Shadow.class)}), keeps each socket the app creates,
 * and start() serves the sockets with a KanbanPeer: each line the app writes is handed to
 * KanbanPeer.answerToBluetooth, and an answer goes back as one line, as MessengerClient frames them.
 *
 * The pipes check the threads on their two ends: the app writes each message from a short-lived
 * worker thread, so a read after that thread ended fails ("Write end dead", "Pipe broken"); the
 * reader then reads again a moment later. Bounds: the link stops with close(), and its thread is a daemon.
 *
 * pairDisplay() pairs the display on the device: one bonded device, DISPLAY_NAME at DISPLAY_ADDRESS, on
 * Robolectric's Bluetooth adapter, switched on (the device driver's and the tests' display).
 */
package kanbanpeer;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public class BluetoothKanbanLink implements Closeable {
    /** The paired display's Bluetooth name and address. */
    public static final String DISPLAY_NAME = "取餐螢幕";
    public static final String DISPLAY_ADDRESS = "00:11:22:33:44:55";

    /** The sockets the app creates, newest last. */
    @Implements(BluetoothDevice.class)
    public static class Shadow extends ShadowBluetoothDevice {
        static volatile BluetoothSocket last;

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            last = super.createRfcommSocketToServiceRecord(uuid);
            return last;
        }
    }

    /** Pairs the display with the device's Bluetooth adapter and switches the adapter on; answers the display. */
    public static BluetoothDevice pairDisplay() {
        BluetoothDevice display = ShadowBluetoothDevice.newInstance(DISPLAY_ADDRESS);
        shadowOf(display).setName(DISPLAY_NAME);
        shadowOf(display).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(display));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return display;
    }

    private final KanbanPeer peer;
    private volatile boolean closed = false;

    public BluetoothKanbanLink(KanbanPeer peer) {
        this.peer = peer;
        Shadow.last = null;
    }

    /** Serves each socket the app opens, on a daemon thread; answers this link. */
    public BluetoothKanbanLink start() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket served = null;
                while (!closed) {
                    BluetoothSocket socket = Shadow.last;
                    if (socket == null || socket == served) {
                        sleep(50);
                        continue;
                    }
                    served = socket;
                    serve(socket);
                }
            }
        }, "kanbanpeer-bluetooth");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    /** Reads the socket's lines until the app opens another socket or the link is closed. */
    private void serve(BluetoothSocket socket) {
        InputStream in = shadowOf(socket).getOutputStreamSink();
        OutputStream out = shadowOf(socket).getInputStreamFeeder();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        while (!closed && Shadow.last == socket) {
            int c;
            try {
                c = in.read();
            } catch (IOException e) {
                // the app's writing thread ended and its bytes were read: wait for the next writer
                if (!"Write end dead".equals(e.getMessage()) && !"Pipe broken".equals(e.getMessage())) {
                    return;
                }
                sleep(20);
                continue;
            }
            if (c == -1) {
                return;
            }
            if (c != '\n') {
                line.write(c);
                continue;
            }
            try {
                String answer = peer.answerToBluetooth(new String(line.toByteArray(), StandardCharsets.UTF_8));
                if (answer != null) {
                    out.write((answer + "\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            } catch (IOException e) {
                return;
            } catch (Exception e) {
                e.printStackTrace(); // a line that does not decrypt: nothing to answer
            }
            line.reset();
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
