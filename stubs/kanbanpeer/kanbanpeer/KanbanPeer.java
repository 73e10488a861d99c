/*
 * Stand-in for the kanban display (the pickup-number board, a second device in the store) in
 * socket mode, on loopback only: the server end that app.location.SocketClient connects to. It
 * reads and answers as the display does, from what it was sent. Bluetooth mode reaches it through BluetoothKanbanLink (Robolectric's RFCOMM socket pipes)
 * and answerToBluetooth; Wi-Fi Direct is not served.
 *
 * Framing as SocketClient's: on each connection an ObjectOutputStream is opened and flushed first
 * (the app's ObjectInputStream waits for its header), then one ObjectInputStream; each message is
 * one writeObject(String) holding CryptoUtils.encrypt(key, json of an ORDKanBanGroup), and each
 * answer is one such String. A connection stays open across messages; several may be open at once.
 *
 * Answers: a Key missing or not decrypting to the expected tax id text (R.string.JOYOTAXID) gives
 * {"errorCode":"1"}; checkData "1" gives the board's images and screen-saver images (PicUrl and
 * Sort only, never null) with no errorCode; checkData "2" gives {"checkData":"2",
 * "ordKanBanRecordModels":[the board's records]}; anything else (the key test, a record push, a full
 * or diff push) is taken into the board's state and gives {"errorCode":"0"}. A list present in a
 * message replaces the board's list; an image list whose entries carry a type is a diff ("0" kept,
 * "1" added, "2" removed, matched on PicUrl and Sort). getState() lets a test put records on the
 * board (numbers keyed in at the display) before a download.
 *
 * Bounds: connections idle for 60 s are closed, at most 10,000 messages are read per connection,
 * and the peer closes itself after 10 minutes (start()) or after the lifetime given to start(long):
 * the device driver (stubdevice.DriverRun) gives its peer no end but the driver's session.
 */
package kanbanpeer;

import com.gallevia.object.ord.kanban.ORDKanBanGroup;
import com.gallevia.object.ord.kanban.ORDKanBanImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanRecordModel;
import com.gallevia.object.ord.kanban.ORDKanBanScreenSaverImageModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.util.CryptoUtils;

public class KanbanPeer implements Closeable {
    /** The key text both kanban screens encrypt with. */
    public static final String DEFAULT_KEY = "YOUR_ENCRYPTION_KEY";

    private static final int IDLE_TIMEOUT_MS = 60 * 1000;
    private static final int MAX_MESSAGES_PER_CONNECTION = 10000;
    private static final long LIFETIME_MS = 10 * 60 * 1000;

    private final String key;
    private final String taxId;
    private final ServerSocket serverSocket;
    private final Gson gson = new Gson();
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final List<Socket> connections = Collections.synchronizedList(new ArrayList<Socket>());
    private final ORDKanBanGroup state = new ORDKanBanGroup();
    private volatile boolean closed = false;

    /**
     * key: the key text of the app's screens; taxId: the text the app's Key field must decrypt to.
     */
    public KanbanPeer(String key, String taxId) throws IOException {
        this.key = key;
        this.taxId = taxId;
        this.serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        state.setOrdKanBanRecordModels(new ArrayList<ORDKanBanRecordModel>());
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * Starts accepting on a daemon thread and returns this peer, which closes itself after 10 minutes.
     */
    public KanbanPeer start() {
        return start(LIFETIME_MS);
    }

    /**
     * The same, closing itself after lifetimeMs (Long.MAX_VALUE: only on close() or when the process ends).
     */
    public KanbanPeer start(final long lifetimeMs) {
        daemon("kanbanpeer-accept", new Runnable() {
            @Override
            public void run() {
                while (!closed) {
                    try {
                        final Socket socket = serverSocket.accept();
                        connections.add(socket);
                        daemon("kanbanpeer-connection", new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        });
                    } catch (IOException e) {
                        if (!closed) e.printStackTrace();
                    }
                }
            }
        });
        daemon("kanbanpeer-lifetime", new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(lifetimeMs);
                } catch (InterruptedException ignored) {
                }
                close();
            }
        });
        return this;
    }

    /**
     * The decrypted JSON of every message read, in order.
     */
    public List<String> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /**
     * The board's state (setting, images, screen savers, records). Lock on it to change it.
     */
    public ORDKanBanGroup getState() {
        return state;
    }

    @Override
    public void close() {
        closed = true;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (connections) {
            for (Socket socket : connections) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void serve(Socket socket) {
        try {
            socket.setSoTimeout(IDLE_TIMEOUT_MS);
            ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
            out.flush();
            ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
            for (int i = 0; i < MAX_MESSAGES_PER_CONNECTION && !closed; i++) {
                Object message = in.readObject();
                if (!(message instanceof String)) continue;
                out.writeObject(answerTo((String) message));
                out.flush();
            }
        } catch (Exception e) {
            // The app closed the connection, it stayed idle, or the peer was closed.
        } finally {
            connections.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads one message as sent (encrypted) and answers it, encrypted; the Bluetooth link (BluetoothKanbanLink) hands
     * its lines here too.
     */
    public String answerTo(String message) throws Exception {
        String json = CryptoUtils.decrypt(key, message);
        received.add(json);
        return CryptoUtils.encrypt(key, gson.toJson(answer(json, false)));
    }

    /**
     * The same over Bluetooth, where the paired link stands for the key: the app's Bluetooth messages carry no Key, and
     * only the state check (checkData "1") and the download (checkData "2") are answered; a push is taken in silently
     * (the board's Bluetooth handler reads no reply, and the setting screen's would take any reply for the state).
     * Answers null when there is nothing to send back.
     */
    public String answerToBluetooth(String message) throws Exception {
        String json = CryptoUtils.decrypt(key, message);
        received.add(json);
        ORDKanBanGroup reply = answer(json, true);
        return reply == null ? null : CryptoUtils.encrypt(key, gson.toJson(reply));
    }

    private ORDKanBanGroup answer(String json, boolean bluetooth) {
        JsonObject raw = JsonParser.parseString(json).getAsJsonObject();
        ORDKanBanGroup message = gson.fromJson(json, ORDKanBanGroup.class);
        ORDKanBanGroup reply = new ORDKanBanGroup();
        if (!bluetooth && !keyMatches(message.getKey())) {
            reply.setErrorCode("1");
            return reply;
        }
        synchronized (state) {
            if ("1".equals(message.getCheckData())) {
                List<ORDKanBanImageModel> images = new ArrayList<>();
                for (ORDKanBanImageModel image : state.getOrdKanBanImageModels()) {
                    ORDKanBanImageModel copy = new ORDKanBanImageModel();
                    copy.setImageUrl(image.getImageUrl() == null ? "" : image.getImageUrl());
                    copy.setSort(image.getSort() == null ? "" : image.getSort());
                    images.add(copy);
                }
                List<ORDKanBanScreenSaverImageModel> screenSavers = new ArrayList<>();
                for (ORDKanBanScreenSaverImageModel image : state.getOrdKanBanScreenSaverImageModels()) {
                    ORDKanBanScreenSaverImageModel copy = new ORDKanBanScreenSaverImageModel();
                    copy.setScreenSaverImageUrl(image.getScreenSaverImageUrl() == null ? "" : image.getScreenSaverImageUrl());
                    copy.setSort(image.getSort() == null ? "" : image.getSort());
                    screenSavers.add(copy);
                }
                reply.setOrdKanBanImageModels(images);
                reply.setOrdKanBanScreenSaverImageModels(screenSavers);
                return reply;
            }
            if ("2".equals(message.getCheckData())) {
                reply.setCheckData("2");
                reply.setOrdKanBanRecordModels(new ArrayList<>(state.getOrdKanBanRecordModels()));
                return reply;
            }
            if (message.getOrdKanBanSettingModel() != null) {
                message.getOrdKanBanSettingModel().setImageBytes(null);
                state.setOrdKanBanSettingModel(message.getOrdKanBanSettingModel());
            }
            if (raw.has("ordKanBanImageModels")) {
                applyImages(message.getOrdKanBanImageModels());
            }
            if (raw.has("ordKanBanScreenSaverImageModels")) {
                applyScreenSavers(message.getOrdKanBanScreenSaverImageModels());
            }
            if (raw.has("ordKanBanRecordModels")) {
                state.setOrdKanBanRecordModels(new ArrayList<>(message.getOrdKanBanRecordModels()));
            }
        }
        if (bluetooth) return null;
        reply.setErrorCode("0");
        return reply;
    }

    private boolean keyMatches(String sentKey) {
        if (sentKey == null || sentKey.isEmpty()) return false;
        try {
            return taxId.equals(CryptoUtils.decrypt(key, sentKey));
        } catch (Exception e) {
            return false;
        }
    }

    private void applyImages(List<ORDKanBanImageModel> sent) {
        boolean diff = false;
        for (ORDKanBanImageModel image : sent) {
            image.setImageBytes(null);
            if (image.getType() != null) diff = true;
        }
        if (!diff) {
            state.setOrdKanBanImageModels(new ArrayList<>(sent));
            return;
        }
        List<ORDKanBanImageModel> board = state.getOrdKanBanImageModels();
        for (ORDKanBanImageModel image : sent) {
            Iterator<ORDKanBanImageModel> it = board.iterator();
            boolean found = false;
            while (it.hasNext()) {
                ORDKanBanImageModel old = it.next();
                if (same(old.getImageUrl(), image.getImageUrl()) && same(old.getSort(), image.getSort())) {
                    found = true;
                    if ("2".equals(image.getType())) it.remove();
                }
            }
            if (!found && "1".equals(image.getType())) board.add(image);
        }
    }

    private void applyScreenSavers(List<ORDKanBanScreenSaverImageModel> sent) {
        boolean diff = false;
        for (ORDKanBanScreenSaverImageModel image : sent) {
            image.setScreenSaverImageBytes(null);
            if (image.getType() != null) diff = true;
        }
        if (!diff) {
            state.setOrdKanBanScreenSaverImageModels(new ArrayList<>(sent));
            return;
        }
        List<ORDKanBanScreenSaverImageModel> board = state.getOrdKanBanScreenSaverImageModels();
        for (ORDKanBanScreenSaverImageModel image : sent) {
            Iterator<ORDKanBanScreenSaverImageModel> it = board.iterator();
            boolean found = false;
            while (it.hasNext()) {
                ORDKanBanScreenSaverImageModel old = it.next();
                if (same(old.getScreenSaverImageUrl(), image.getScreenSaverImageUrl()) && same(old.getSort(), image.getSort())) {
                    found = true;
                    if ("2".equals(image.getType())) it.remove();
                }
            }
            if (!found && "1".equals(image.getType())) board.add(image);
        }
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static void daemon(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Runs a peer by hand: java kanbanpeer.KanbanPeer TAX_ID [KEY]; prints the port.
     */
    public static void main(String[] args) throws Exception {
        KanbanPeer peer = new KanbanPeer(args.length > 1 ? args[1] : DEFAULT_KEY, args[0]).start();
        System.out.println("kanban peer on 127.0.0.1:" + peer.getPort());
        Thread.sleep(LIFETIME_MS);
    }
}
