/*
 * Edits a kanban display's settings and pushes them to the display, either over Bluetooth through
 * MessengerClient or over a socket through AppState's SocketClient. Settings and the two image
 * lists are loaded from and saved to local DAOs. The full and diff sends read the stored rows, so
 * saveSettings runs before any push. Payloads are ORDKanBanGroup objects serialized with Gson and
 * encrypted with cryptoKey; replies arrive on bluetoothHandler or, through EventBus, on
 * wifiHandler. A push sends a check first, and the display's reply triggers a diff send that types
 * each image "0", "1" or "2", while delayed messages 10 and 13 drive reconnects.
 */
package com.gallevia.main.ord.kanban;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.gallevia.R;
import com.gallevia.adapter.ord.kanban.KanbanImageAdapter;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanImageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanRecordModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanScreenSaverImageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanSettingModelDAO;
import com.gallevia.main.Common.CommonBluetoothDeviceListActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonConnectType;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.common.CommonSelectImageObject;
import com.gallevia.object.common.CommonSort;
import com.gallevia.object.common.CommonTextSize;
import com.gallevia.object.common.MessageEvent;
import com.gallevia.object.ord.kanban.ORDKanBanGroup;
import com.gallevia.object.ord.kanban.ORDKanBanImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanRecordModel;
import com.gallevia.object.ord.kanban.ORDKanBanScreenSaverImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;
import com.gallevia.object.ord.kanban.ScreenSaverImageAdapterObject;
import com.gallevia.object.rep.ordec.ImageRep;
import com.gallevia.photo.CommonImageDetailActivity;
import com.gallevia.photo.LoadPicNoChatActivity;

import app.util.CryptoUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.ImageBase64Encoder;
import app.util.PermissionUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.file.DensityUtils;
import app.file.ImageRequests;

import app.base.CommonActivity;
import app.common.NotificationType;
import app.config.AppState;
import app.databinding.KanbanSettingPageBinding;
import app.state.ChatState;

import app.model.ChatSession;

import app.messenger.MessengerClient;

import app.listener.ISelectImageListener;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handlers, lifecycle callbacks and listeners run on the main thread. The check, full, diff and
 * record sends are started on new threads because they read the database, encode images and write
 * to the link; any UI work they do is posted back with runOnUiThread. The Bluetooth check, full
 * and diff sends do not write while MessengerClient status is 1. Instead they defer through
 * handler code 11.
 */
public class ORDKanBanSettingBLEActivity extends CommonActivity {

    private KanbanSettingPageBinding binding;
    /**
     * Store id taken from the ORG_Store_ID extra on first start and from onSaveInstanceState after
     * recreation. saveSettings writes it onto the setting row and onto every image row it
     * re-creates, so an empty id is stored as empty.
     */
    private String storeId = "";
    /**
     * Model behind the form. Text watchers, the select dialogs, the screen saver switch and the
     * kanban type radio buttons write into it directly, and only saveSettings persists it.
     * onCreate fills it, creating an empty model when no row is stored, before any listener is
     * attached. Several handlers call its getters directly, so it must be set before they run.
     */
    private ORDKanBanSettingModel currentSetting;
    /**
     * Target file of the last camera capture, set in onDialogAction before ACTION_IMAGE_CAPTURE
     * starts; empty means no capture is pending. onActivityResult empties it when the capture is
     * not RESULT_OK, and handleSelectedImages empties it after every call. A photo is therefore
     * applied once, even though handleSelectedImages runs both from onActivityResult and from the
     * onResume that follows.
     */
    private String cameraImagePath = "";
    /**
     * With Integer.MAX_VALUE the size check in refreshKanbanImages and refreshScreenSaverImages
     * always passes, so the add tile is always appended. onDialogAction hands
     * LoadPicNoChatActivity maxImageCount minus the picture count, which is the list size less the
     * add tile. With the tile present the size is at least 1, so the result stays at or below
     * MAX_VALUE. Example: two pictures plus the tile gives MAX_VALUE − 2.
     */
    private final int maxImageCount = Integer.MAX_VALUE;
    /**
     * Grid entries for kanban pictures; an entry with an empty image path is the add tile.
     * refreshKanbanImages appends the tile when absent, and handleSelectedImages removes it before
     * appending picks, so it stays last. Entries loaded in onCreate carry the stored sort, which
     * saveSettings passes to the DAO lookup.
     */
    private List<CommonSelectImageObject> kanbanImages = new ArrayList<>();
    /**
     * Same layout as kanbanImages, for the screen saver grid with its own add tile. It is
     * refreshed by refreshScreenSaverImages and saved as ORDKanBanScreenSaverImageModel rows.
     */
    private List<CommonSelectImageObject> screenSaverImages = new ArrayList<>();
    private KanbanImageAdapter kanbanImageAdapter;
    private KanbanImageAdapter screenSaverImageAdapter;
    /**
     * Route for the next picked image. Each grid listener sets one of these two flags and clears
     * the other, and the logo click clears both. handleSelectedImages and onDialogAction read them
     * to choose the target list. When both are false the pick goes to the logo or to a screen
     * saver slot.
     */
    private boolean pickingKanbanImages = false;
    private boolean pickingScreenSaverImages = false;
    /**
     * Null when the hardware has no Bluetooth; setupBluetooth then shows a dialog that finishes
     * the activity on cancel. refreshViews, onStart and onDestroy test it for null before use.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set by connectDevice only when an address was already stored and the new one differs, so a
     * first-ever pick leaves it false. bluetoothHandler's case 10 reads it and clears it.
     */
    private boolean deviceChanged = false;
    /**
     * Bluetooth link obtained from AppState in onCreate and again in onResume, passing
     * bluetoothHandler each time so its events arrive as messages on that handler. getState drives
     * the icon and the connect decisions. The send methods test getStatus for 1 before writing.
     */
    private MessengerClient messenger = null;

    /**
     * Key passed to every CryptoUtils.encrypt and decrypt call in this class. That covers outgoing
     * payloads, the encrypted R.string.JOYOTAXID key field sent over WIFI, and the replies
     * decrypted in case 2 of both handlers. Changing it affects all of these at once.
     */
    private String cryptoKey = "YOUR_ENCRYPTION_KEY";
    /**
     * Gates reconnect ticks: while it is false, code 10 and code 13 queue no further 13.
     * onActivityResult clears it when the user picks a device, and code 8 on either handler sets
     * it back to true.
     */
    private boolean autoReconnect = true;
    /**
     * Set in onPause when a Bluetooth reconnect tick was still queued, because onPause removes
     * that tick. onResume reads the flag once, clears it and queues a fresh 13 after 5 s. The
     * reconnect chain therefore resumes only if it was running.
     */
    private boolean reconnectPending = false;
    /**
     * Option lists for DialogUtils.showSelectDialog, filled once in onCreate. The chosen item
     * comes back to onDialogAction as a CommonTextSize, CommonSort or CommonConnectType, and its
     * value is copied into currentSetting.
     */
    private ArrayList<CommonObject> textSizeOptions = new ArrayList<>();
    private ArrayList<CommonObject> sortOptions = new ArrayList<>();
    private ArrayList<CommonObject> connectTypeOptions = new ArrayList<>();
    private ArrayList<View> screenSaverViews = new ArrayList<>();
    private List<ScreenSaverImageAdapterObject> screenSaverAdapterObjects = new ArrayList<>();
    /**
     * Screen saver models addressed by selectedScreenSaverIndex in handleSelectedImages.
     * refreshViews renumbers their sort to their positions on every call.
     */
    private List<ORDKanBanScreenSaverImageModel> screenSaverModels = new ArrayList<>();
    /**
     * A Handler built without a Looper binds to the thread that creates the activity, so this one
     * runs on the main thread and each case may touch views. The messenger delivers its events
     * here, and this class also posts it delayed 10, 11 and 13 messages. Case 2 decrypts a reply
     * and case 5 shows a toast. Cases 3 and 9 end a send by dismissing the spinner and enabling
     * Push. Cases 6 and 7 set icon variants, and case 8 reacts to a new link.
     */
    @SuppressLint("HandlerLeak")
    private Handler bluetoothHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The reply is decrypted with cryptoKey and parsed as the display's current state.
                // showProgress comes after the parse, so a reply that fails to decrypt or parse
                // only logs and leaves no spinner. The send itself runs on a worker thread because
                // it reads the database and encodes images.
                case 2:
                    String readMessage = (String) msg.obj;
                    try {
                        readMessage = CryptoUtils.decrypt(cryptoKey, readMessage);
                        Log.e("readMessage", readMessage);
                        final ORDKanBanGroup kanBanGroup = new Gson().fromJson(readMessage, ORDKanBanGroup.class);

                        showProgress();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                sendDiffDataBluetooth(kanBanGroup);
                            }
                        }).start();

                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;
                // Re-syncs the icon with the messenger state, then shows the text stored under the
                // "toast" key of the message's Bundle. wifiHandler instead reads the text from
                // msg.obj.
                case 5:
                    updateBluetoothIcon();
                    if (getContext() != null)
                        Toast.makeText(getContext(), msg.getData().getString("toast"), Toast.LENGTH_SHORT).show();
                    break;
                // Sets the icon variant directly without reading the messenger state; case 7 does
                // the same with the other variant.
                case 6:
                    if (getContext() != null)
                        binding.wifiSelect.getImageArrow().setImageResource(R.drawable.ic_baseline_bluetooth_connected_cff0000);
                    break;
                case 7:
                    if (getContext() != null)
                        binding.wifiSelect.getImageArrow().setImageResource(R.drawable.ic_baseline_bluetooth_connected_cff9900);
                    break;
                // New link: auto reconnect is re-enabled, the device row is labelled with the
                // bonded device whose address equals the stored one, and the _c4caf50 icon is
                // shown. Today's waiting records are then sent on a worker thread. On API 31+
                // without BLUETOOTH_CONNECT the case shows the alert and leaves the switch before
                // touching bonded devices, so no records are sent.
                case 8:
                    autoReconnect = true;
                    if (getContext() != null) {
                        ORDKanBanSettingModel ordKanBanSettingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_BLUETOOTH_permission, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                break;
                            }
                        }

                        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                        if (pairedDevices.size() > 0) {
                            for (BluetoothDevice device : pairedDevices) {
                                if (device.getAddress().equals(ordKanBanSettingModel.getDeviceAddress())) {
                                    binding.wifiSelect.getValueTextview().setText(device.getName());
                                    break;
                                }
                            }
                        }

                        binding.wifiSelect.getImageArrow().setImageResource(R.drawable.ic_baseline_bluetooth_connected_c4caf50);
                        // sendRecordsBluetooth reads the database and writes to the link, so it
                        // runs off the main thread. It returns without sending while getStatus()
                        // is 1.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                sendRecordsBluetooth();
                            }
                        });
                        thread.start();
                    }
                    break;
                // Re-syncs the icon, dismisses the spinner and enables binding.pushButton again.
                // Case 9 does the same and adds a failure toast.
                case 3:
                    updateBluetoothIcon();
                    dismissProgress();
                    binding.pushButton.setEnabled(true);
                    break;
                case 9:
                    updateBluetoothIcon();
                    dismissProgress();
                    ToastUtils.show(getContext(), "發送失敗");
                    binding.pushButton.setEnabled(true);
                    break;
                // Retry posted 5 s after a Bluetooth send found getStatus() == 1. Whichever method
                // posted it, the retry is a full send through sendAllDataBluetooth. That method
                // checks the status again and re-posts 11 if it is still 1, so retries continue
                // every 5 s until the status changes.
                case 11:
                    updateBluetoothIcon();
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            sendAllDataBluetooth();
                        }
                    });
                    thread.start();
                    break;
                // Connection lost. No reconnect is scheduled when the link is already back in
                // STATE_CONNECTED, or when deviceChanged is set; the first 10 that arrives after a
                // device switch clears the flag and schedules nothing. The hasMessages(13) check
                // keeps at most one reconnect tick pending.
                case 10:
                    if (messenger.getState() == MessengerClient.STATE_CONNECTED) {
                        break;
                    }
                    if (deviceChanged) {
                        deviceChanged = false;
                        break;
                    }
                    if (!bluetoothHandler.hasMessages(13)) {
                        if (autoReconnect)
                            bluetoothHandler.sendEmptyMessageDelayed(13, 5000);
                    }
                    break;
                // Bluetooth reconnect tick, which acts only when the stored connect type is "1".
                // If the link is not connected it calls connectSavedDevice and queues the next
                // tick 5 s later. Once STATE_CONNECTED is seen it stops without re-posting, which
                // ends the chain. Clearing autoReconnect also ends it after the current attempt.
                case 13:
                    ORDKanBanSettingModel ordKanBanSettingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
                    if (ordKanBanSettingModel != null) {
                        if ("1".equals(ordKanBanSettingModel.getKanBanConnectType())) {
                            if (messenger.getState() == MessengerClient.STATE_CONNECTED) {
                                break;
                            }
                            connectSavedDevice();
                            if (!bluetoothHandler.hasMessages(13)) {
                                if (autoReconnect)
                                    bluetoothHandler.sendEmptyMessageDelayed(13, 5000);
                            }
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Main-thread handler for socket events forwarded by onMessageEvent: MESSAGE_READ as 2,
     * MESSAGE_TOAST as 5, WifiIconStatusConnected as 8 and ConnectionLost as 10. The sends it
     * starts run on new threads and post UI work back with runOnUiThread. Cases 3, 9 and 11 close
     * the socket before doing anything else.
     */
    @SuppressLint("HandlerLeak")
    private Handler wifiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Reply handling, in priority order. errorCode "0" closes the socket with a
                // connection-ok toast, and errorCode "1" closes it with a KEY error toast.
                // Otherwise any checkData other than "2", null included, starts sendDiffDataWifi
                // on a worker. checkData "2" stores the reply's records and closes the socket. A
                // reply carrying errorCode "0" or "1" never reaches the diff send.
                case 2:
                    String readMessage = (String) msg.obj;
                    try {
                        readMessage = CryptoUtils.decrypt(cryptoKey, readMessage);
                        ORDKanBanGroup kanBanGroup = new Gson().fromJson(readMessage, ORDKanBanGroup.class);
                        if (!TextUtils.isEmpty(kanBanGroup.getErrorCode()) && "0".toLowerCase().equals(kanBanGroup.getErrorCode().toLowerCase())) {
                            AppState.getInstance().getSocketClient().disconnect();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(getContext(), "連線正常");
                                    dismissProgress();
                                }
                            });
                        } else if (!TextUtils.isEmpty(kanBanGroup.getErrorCode()) && "1".toLowerCase().equals(kanBanGroup.getErrorCode().toLowerCase())) {
                            AppState.getInstance().getSocketClient().disconnect();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(getContext(), "KEY錯誤");
                                    dismissProgress();
                                }
                            });
                        } else if (!"2".equals(kanBanGroup.getCheckData())) {
                            showProgress();
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        sendDiffDataWifi(kanBanGroup);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            thread.start();
                        } else {

                            // Each record in the reply is stored with addORDKanBanRecordModel on
                            // the main thread before the socket is closed.
                            for (ORDKanBanRecordModel recordModel : kanBanGroup.getOrdKanBanRecordModels()) {
                                ORDKanBanRecordModelDAO.addORDKanBanRecordModel(getContext(), recordModel);
                            }

                            AppState.getInstance().getSocketClient().disconnect();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(getContext(), "資料下載成功");
                                    dismissProgress();
                                }
                            });
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;
                // Dismisses the spinner, closes the socket and shows msg.obj as a toast when it is
                // a non-empty string. The disconnect runs even if no send was in progress.
                case 5:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                        }
                    });
                    try {
                        AppState.getInstance().getSocketClient().disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (getContext() != null && msg.obj != null && !TextUtils.isEmpty((String) msg.obj)) {
                        Toast.makeText(getContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
                    }

                    break;
                // Closes the socket first, because the check, full and diff sends each open their
                // own connection. It then ends the send as bluetoothHandler case 3 does; case 9
                // adds a failure toast.
                case 3:
                    try {
                        AppState.getInstance().getSocketClient().disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    dismissProgress();
                    binding.pushButton.setEnabled(true);
                    break;
                // Only re-enables auto reconnect; no icon is changed in this handler.
                case 8:
                    autoReconnect = true;
                    break;
                case 9:
                    try {
                        AppState.getInstance().getSocketClient().disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    dismissProgress();
                    ToastUtils.show(getContext(), "發送失敗");
                    binding.pushButton.setEnabled(true);
                    break;
                // Closes the socket, then runs sendAllDataWifi on a worker thread, which connects
                // again before sending. An IOException from that connect is only printed.
                case 11:
                    try {
                        AppState.getInstance().getSocketClient().disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sendAllDataWifi();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                    break;
                // Decides with currentSetting rather than the stored row, so an unsaved switch to
                // WIFI already enables ticks. At most one 13 is queued, 5 s out, and only while
                // autoReconnect is true.
                case 10:
                    if ("2".equals(currentSetting.getKanBanConnectType())) {
                        if (!wifiHandler.hasMessages(13)) {
                            if (autoReconnect)
                                wifiHandler.sendEmptyMessageDelayed(13, 5000);
                        }
                    }
                    break;
                // Socket reconnect tick. With a stored type "2" and a non-empty IP it connects on
                // a worker thread and shows a toast if the connect throws. It does not queue
                // another 13, so a further attempt needs a new code 10.
                case 13:
                    ORDKanBanSettingModel ordKanBanSettingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
                    if (ordKanBanSettingModel != null) {
                        if ("2".equals(ordKanBanSettingModel.getKanBanConnectType())) {
                            if (!TextUtils.isEmpty(ordKanBanSettingModel.getKanBanIPAddress())) {
                                Thread t = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            AppState.getInstance().getSocketClient().connect(ordKanBanSettingModel.getKanBanIPAddress(), "ORDKanBanManageBLEActivity", getContext());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.show(getContext(), "連線異常");
                                                }
                                            });
                                        }
                                    }
                                });
                                t.start();
                            }
                        }
                    }
                    break;
            }
        }
    };
    /**
     * STATE_CONNECTED gets the _c4caf50 icon, STATE_NONE and 1 get _cff0000, and every other
     * state gets _cff9900. It touches views, so it must be called on the main thread.
     */
    private void updateBluetoothIcon() {
        if (messenger.getState() == MessengerClient.STATE_CONNECTED) {
            binding.wifiSelect.getImageArrow().setImageResource(R.drawable.ic_baseline_bluetooth_connected_c4caf50);
        } else if (messenger.getState() != MessengerClient.STATE_NONE && messenger.getState() != 1) {
            binding.wifiSelect.getImageArrow().setImageResource(R.drawable.ic_baseline_bluetooth_connected_cff9900);
        } else {
            binding.wifiSelect.getImageArrow().setImageResource(R.drawable.ic_baseline_bluetooth_connected_cff0000);
        }
    }

    /**
     * Started on a worker thread by Push in Bluetooth mode. While getStatus() is 1 it sends
     * nothing and queues a single code 11 five seconds out, which later performs a full send, not
     * a check. Otherwise it writes an encrypted group with checkData "1", and the reply read by
     * the messenger is handled in bluetoothHandler case 2, which starts the diff send. Exceptions
     * from building or writing are printed and dropped.
     */
    private void sendBluetoothCheck() {
        if (messenger.getStatus() == 1) {
            if (!bluetoothHandler.hasMessages(11))
                bluetoothHandler.sendEmptyMessageDelayed(11, 5000);
            return;
        }

        try {
            ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
            ordKanBanGroup.setCheckData("1");
            Gson gson = new Gson();
            String payload = gson.toJson(ordKanBanGroup);
            if (payload.length() > 0) {
                messenger.write(CryptoUtils.encrypt(cryptoKey, payload));
            }

        } catch (
                Exception ee) {
            ee.printStackTrace();
        }

    }

    /**
     * Opens the socket synchronously, then sends an encrypted group with checkData "1" and the
     * encrypted R.string.JOYOTAXID string as key. If building or sending throws, the catch sends
     * once more without the key. An IOException from connect is not caught here; the Push handler
     * calls this method a second time when it gets one.
     */
    private void sendWifiCheck() throws IOException {
        AppState.getInstance().getSocketClient().connect(currentSetting.getKanBanIPAddress(), "ORDKanBanSettingBLEActivity", getContext());

        try {
            ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
            ordKanBanGroup.setCheckData("1");
            ordKanBanGroup.setKey(CryptoUtils.encrypt(cryptoKey, getContext().getString(R.string.JOYOTAXID)));
            Gson gson = new Gson();
            String payload = gson.toJson(ordKanBanGroup);
            if (payload.length() > 0) {
                AppState.getInstance().getSocketClient().send(currentSetting.getKanBanIPAddress(), CryptoUtils.encrypt(cryptoKey, payload), getContext());
            }

        } catch (
                Exception ee) {
            ee.printStackTrace();
            try {
                ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
                ordKanBanGroup.setCheckData("1");
                Gson gson = new Gson();
                String payload = gson.toJson(ordKanBanGroup);
                if (payload.length() > 0) {
                    AppState.getInstance().getSocketClient().send(currentSetting.getKanBanIPAddress(), CryptoUtils.encrypt(cryptoKey, payload), getContext());
                }

            } catch (
                    Exception eee) {
                eee.printStackTrace();
            }
        }

    }

    /**
     * Handles a pick from CommonBluetoothDeviceListActivity. The address is written to the stored
     * row before any permission check, creating the row when none exists. connectSavedDevice and
     * the reconnect tick therefore use it even when this method returns early. The method then
     * labels the device row and either drops a live link or connects to the new device directly.
     */
    private void connectDevice(Intent data, boolean secure) {
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        // Get the device MAC address
        String address = extras.getString(CommonBluetoothDeviceListActivity.EXTRA_DEVICE_ADDRESS);
        ORDKanBanSettingModel ordKanBanSettingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getApplication());
        if (ordKanBanSettingModel == null) {
            ordKanBanSettingModel = new ORDKanBanSettingModel();
        }

        // A change is flagged only when an address was already stored and differs from the pick.
        if (ordKanBanSettingModel.getDeviceAddress() != null && !address.equals(ordKanBanSettingModel.getDeviceAddress())) {
            deviceChanged = true;
        }

        ordKanBanSettingModel.setDeviceAddress(address);
        ORDKanBanSettingModelDAO.addORDKanBanSettingModel(getApplication(), ordKanBanSettingModel);

        // On API 31+, any permission PermissionUtil reports as not granted is requested with code
        // 202 and the method returns. The stored address is already updated, so only the connect
        // itself is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] permissions = PermissionUtil.getNotGrantedPermissions(getContext());
            if (permissions.length > 0) {
                ActivityCompat.requestPermissions((Activity) getContext(), permissions, 202);
                return;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_BLUETOOTH_permission, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                return;
            }
        }

        // The loop only finds the bonded device with this address so its name can be shown. The
        // label update goes through runOnUiThread, which runs it at once because onActivityResult
        // already runs on the main thread.
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                if (device.getAddress().equals(address)) {
                    BluetoothDevice finalDevice = device;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                String[] permissions = PermissionUtil.getNotGrantedPermissions(getContext());
                                if (permissions.length > 0) {
                                    ActivityCompat.requestPermissions((Activity) getContext(), permissions, 202);
                                    return;
                                }
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                    ToastUtils.show(getContext(), getString(R.string.no_BLUETOOTH_permission, getString(R.string.app_name)));
                                    return;
                                }
                            }
                            binding.wifiSelect.getValueTextview().setText(finalDevice.getName());
                        }
                    });


                    break;
                }
            }
        }

        // While a link is up (STATE_CONNECTED) this disconnects, posts 10 after 3 s and returns
        // without connecting. Connecting to the new address is left to the 10 → 13 reconnect
        // path, which reads the address just saved.
        if (messenger.getState() == MessengerClient.STATE_CONNECTED) {
            messenger.disconnect();
            bluetoothHandler.sendEmptyMessageDelayed(10, 3000);
            return;
        }

        // With no live link it connects straight to the picked address through getRemoteDevice;
        // onActivityResult passes secure = true.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        messenger.connect(device, secure);

    }

    private int screenWidth = 0;

    /**
     * Both grids use 4 columns, matching the division by 4 in the tile-width math of
     * refreshKanbanImages and refreshScreenSaverImages. The adapters are given kanbanImages and
     * screenSaverImages. The refresh methods and the pick handlers change those lists in place and
     * then call notifyDataSetChanged.
     */
    private void setupImageAdapters() {

        kanbanImageAdapter = new KanbanImageAdapter(getContext(), kanbanImages);
        kanbanImageAdapter.setActionListener(kanbanImageListener);
        binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        binding.imageRecyclerView.setAdapter(kanbanImageAdapter);
        binding.imageRecyclerView.setItemViewCacheSize(0);

        screenSaverImageAdapter = new KanbanImageAdapter(getContext(), screenSaverImages);
        screenSaverImageAdapter.setActionListener(screenSaverImageListener);

        binding.screenSaverRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        binding.screenSaverRecyclerView.setAdapter(screenSaverImageAdapter);
        binding.screenSaverRecyclerView.setItemViewCacheSize(0);

    }

    /**
     * getDefaultAdapter returns null on hardware without Bluetooth. onCreate carries on after the
     * dialog, so code that uses bluetoothAdapter has to allow for null.
     */
    private void setupBluetooth() {

        // Get local Bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // If the adapter is null, then Bluetooth is not supported
        if (bluetoothAdapter == null) {
            showBluetoothUnsupportedDialog();
        }
    }

    /**
     * Values "1" and "2" are the codes stored in kanBanConnectType and tested throughout: "1"
     * selects showBluetoothMode and the messenger, and "2" selects the socket. onCreate shows
     * option 0 when no type is stored.
     */
    private void initConnectTypes() {
        connectTypeOptions.add(new CommonConnectType("藍芽", "1"));
        connectTypeOptions.add(new CommonConnectType("WIFI", "2"));
    }


    private void addScreenSaverImage(ORDKanBanScreenSaverImageModel screenModel) {
    }

    /**
     * Values "2" and "3" select ORDKanBanRecordModel.SmallSort and BigSort in every send method.
     * "1", like any other value, leaves records in the order the DAO returns them. onCreate shows
     * option 0 when no sort is stored.
     */
    private void initSortOptions() {
        sortOptions.add(new CommonSort("依照輸入排序", "1"));
        sortOptions.add(new CommonSort("由小到大", "2"));
        sortOptions.add(new CommonSort("由大到小", "3"));
    }


    /**
     * Sizes from 12 to 30 in steps of 2. Title and value are equal, and the value string is stored
     * as kanBanItemTextSize.
     */
    private void initTextSizes() {
        textSizeOptions.add(new CommonTextSize("12", "12"));
        textSizeOptions.add(new CommonTextSize("14", "14"));
        textSizeOptions.add(new CommonTextSize("16", "16"));
        textSizeOptions.add(new CommonTextSize("18", "18"));
        textSizeOptions.add(new CommonTextSize("20", "20"));
        textSizeOptions.add(new CommonTextSize("22", "22"));
        textSizeOptions.add(new CommonTextSize("24", "24"));
        textSizeOptions.add(new CommonTextSize("26", "26"));
        textSizeOptions.add(new CommonTextSize("28", "28"));
        textSizeOptions.add(new CommonTextSize("30", "30"));
    }

    /**
     * Local paths and URLs go through the same ImageBase64Encoder.getUri call. binding.imageDeleteView is
     * visible only while a logo path is set. Any connect type other than "2", including null,
     * takes the Bluetooth branch, which re-shows the permission alert on every refresh while
     * BLUETOOTH_CONNECT is missing.
     */
    private void refreshViews() {
        if (currentSetting != null && currentSetting.getLogoPath() != null && !TextUtils.isEmpty(currentSetting.getLogoPath())) {
            binding.imageDeleteView.setVisibility(View.VISIBLE);

            if (currentSetting.getLogoPath().startsWith("http:") || currentSetting.getLogoPath().startsWith("https:")) {
                ImageRequests.getRequestManager(getContext()).asBitmap().load(ImageBase64Encoder.getUri(getContext(), currentSetting.getLogoPath())).into(binding.imageView);
            } else {
                ImageRequests.getRequestManager(getContext()).asBitmap().load(ImageBase64Encoder.getUri(getContext(), currentSetting.getLogoPath())).into(binding.imageView);
            }
        } else {
            binding.imageView.setImageResource(R.drawable.ic_add);
            binding.imageDeleteView.setVisibility(View.GONE);
        }

        if (currentSetting != null) {
            if ("2".equals(currentSetting.getKanBanConnectType())) {

            } else if (bluetoothAdapter != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_BLUETOOTH_permission, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                        if (pairedDevices.size() > 0) {
                            for (BluetoothDevice device : pairedDevices) {
                                if (device.getAddress().equals(currentSetting.getDeviceAddress())) {
                                    binding.wifiSelect.getValueTextview().setText(device.getName());
                                    updateBluetoothIcon();
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                    if (pairedDevices.size() > 0) {
                        for (BluetoothDevice device : pairedDevices) {
                            if (device.getAddress().equals(currentSetting.getDeviceAddress())) {
                                binding.wifiSelect.getValueTextview().setText(device.getName());
                                updateBluetoothIcon();
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The screen saver rows are rebuilt from screenSaverModels, and each model's sort is
        // rewritten to its position as a string. Example: three models get "0", "1" and "2".
        screenSaverColumnCount = 0;
        binding.screenSaverImageLayout.removeAllViews();
        screenSaverAdapterObjects.clear();
        screenSaverViews.clear();
        if (screenSaverModels.size() > 0) {
            int index = 0;
            for (ORDKanBanScreenSaverImageModel screenModel : screenSaverModels) {
                screenModel.setSort("" + index);
                addScreenSaverImage(screenModel);
                index += 1;
            }
        }
        // Both grid refreshes run last. They re-add an add tile when absent and recompute tile and
        // grid sizes.
        refreshKanbanImages();
        refreshScreenSaverImages();
    }


    /**
     * Called from onActivityResult (request code 0) and from onResume. Gallery picks arrive
     * through the static ChatState, because LoadPicNoChatActivity is started without a result
     * code, so onResume is where they are picked up. The isPhotoPending flag is cleared first so a
     * later resume cannot add the same picks twice.
     */
    public void handleSelectedImages() {

        // Covers a pick that lands before currentSetting exists by using the stored row, or a new
        // empty model when there is none.
        if (currentSetting == null) {
            currentSetting = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
            if (currentSetting == null) {
                currentSetting = new ORDKanBanSettingModel();
            }
        }

        // Target rule: pickingKanbanImages appends to the kanban list and pickingScreenSaverImages
        // appends to the screen saver list. With neither flag set, the first picked image goes to
        // screenSaverModels[selectedScreenSaverIndex], or to the logo when that index is -1. That
        // last branch reads sessionList.get(0), so it expects at least one picked image whenever
        // isPhotoPending is set.
        if (ChatState.isPhotoPending) {
            ChatState.isPhotoPending = false;
            if (pickingKanbanImages) {
                if (ChatState.sessionList.size() > 0) {
                    // Removing the add tile before appending, and letting refreshKanbanImages
                    // append it again, keeps the tile last.
                    kanbanImages.remove(new CommonSelectImageObject(""));
                    for (ChatSession c : ChatState.sessionList) {
                        // An entry without an image path falls back to its thumbnail path.
                        if (!TextUtils.isEmpty(c.getImagePath())) {
                            kanbanImages.add(new CommonSelectImageObject(c.getImagePath()));
                        } else {
                            kanbanImages.add(new CommonSelectImageObject(c.getThumbnailPath()));
                        }
                    }
                }
                // The shared selection is cleared even when it is empty, so the next pick starts
                // from an empty list.
                ChatState.sessionList.clear();
                refreshKanbanImages();
            } else if (pickingScreenSaverImages) {
                if (ChatState.sessionList.size() > 0) {
                    screenSaverImages.remove(new CommonSelectImageObject(""));
                    for (ChatSession c : ChatState.sessionList) {
                        if (!TextUtils.isEmpty(c.getImagePath())) {
                            screenSaverImages.add(new CommonSelectImageObject(c.getImagePath()));
                        } else {
                            screenSaverImages.add(new CommonSelectImageObject(c.getThumbnailPath()));
                        }
                    }
                }
                ChatState.sessionList.clear();
                refreshScreenSaverImages();
            } else {
                // Only the first pick is used for a single slot; onDialogAction set sessionCounter
                // to 1 for this route.
                if (selectedScreenSaverIndex > -1) {
                    screenSaverModels.get(selectedScreenSaverIndex).setScreenSaverImageUrl(ChatState.sessionList.get(0).getImagePath());
                } else {
                    currentSetting.setLogoPath(ChatState.sessionList.get(0).getImagePath());
                }
                ChatState.sessionList.clear();
                scanMediaFile(currentSetting.getLogoPath());
            }
        } else {
            // Camera route, taken when no gallery pick is pending and cameraImagePath is set,
            // which is the case after request code 0 returns RESULT_OK. It follows the same target
            // rule, with one image.
            if (!TextUtils.isEmpty(cameraImagePath)) {
                if (pickingKanbanImages) {
                    kanbanImages.remove(new CommonSelectImageObject(""));
                    kanbanImages.add(new CommonSelectImageObject(cameraImagePath));
                } else {
                    if (!pickingScreenSaverImages) {
                        if (selectedScreenSaverIndex > -1) {
                            screenSaverModels.get(selectedScreenSaverIndex).setScreenSaverImageUrl(cameraImagePath);
                        } else {
                            currentSetting.setLogoPath(cameraImagePath);
                        }
                    } else {
                        screenSaverImages.remove(new CommonSelectImageObject(""));
                        screenSaverImages.add(new CommonSelectImageObject(cameraImagePath));
                    }

                }
            }
        }
        // Cleared on every call, so the onResume that follows a camera result does not add the
        // same photo a second time.
        cameraImagePath = "";
        refreshViews();
    }

    /**
     * Copies the form and both image lists to the database. The stored row's id and non-empty
     * device address are copied into currentSetting first. The write therefore updates that row
     * and keeps the address connectDevice saved there, which currentSetting may not hold after a
     * device pick.
     */
    private void saveSettings(){
        currentSetting.setOrg_Store_ID(storeId);

        ORDKanBanSettingModel ordKanBanSettingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        if (ordKanBanSettingModel != null && !TextUtils.isEmpty(ordKanBanSettingModel.getDeviceAddress())) {
            currentSetting.setDeviceAddress(ordKanBanSettingModel.getDeviceAddress());
        }

        if (ordKanBanSettingModel != null) {
            currentSetting.setId(ordKanBanSettingModel.getId());
        }

        // The title is read from the field again, although its watcher already mirrors it into the
        // model.
        currentSetting.setKanBanTitle(binding.titleInput.getValueEditText().getText().toString());

        // An empty connect type defaults to "1" before the write; kanban type gets the same
        // default below.
        if (TextUtils.isEmpty(currentSetting.getKanBanConnectType())) {
            currentSetting.setKanBanConnectType("1");
        }

        currentSetting.setKanBanIPAddress(binding.ipAddressInput.getValueEditText().getText().toString());
        currentSetting.setSocketPort(binding.socketPortInput.getValueEditText().getText().toString());
        // SocketClient connects to the port kept in AppState, so the saved port goes there too
        // ("6000" when the field is empty) before Push or any other socket send connects.
        if (!TextUtils.isEmpty(currentSetting.getSocketPort())) {
            AppState.getInstance().setSocketPort(getContext(), currentSetting.getSocketPort());
        } else {
            AppState.getInstance().setSocketPort(getContext(), "6000");
        }

        if (TextUtils.isEmpty(currentSetting.getKanBanType())) {
            currentSetting.setKanBanType("1");
        }

        ORDKanBanSettingModelDAO.addORDKanBanSettingModel(getContext(), currentSetting);

        // Image rows are rebuilt from scratch: all rows are deleted, then each entry with an image
        // path and no YouTube path is added with its 1-based list position as sort. The counter
        // also counts skipped entries. Example: [a.jpg, b.jpg, add tile] stores a with "1" and b
        // with "2"; the add tile has an empty path and is skipped.
        ORDKanBanImageModelDAO.deleteAllORDKanBanImageModel(getContext());
        int index = 0;
        for (CommonSelectImageObject c : kanbanImages) {
            index += 1;
            if (TextUtils.isEmpty(c.getYoutubePath())) {
                if (!TextUtils.isEmpty(c.getImagePath())) {
                    ORDKanBanImageModel m = ORDKanBanImageModelDAO.getImageModel(getContext(), c.getImagePath(), c.getSort());
                    if (m == null) {
                        m = new ORDKanBanImageModel();
                    }
                    if (TextUtils.isEmpty(m.getImageUrl())) {
                        m.setImageUrl(c.getImagePath());
                        m.setOrg_Store_ID(storeId);
                        m.setCreateDate(Calendar.getInstance().getTime());
                        m.setSort("" + index);
                        ORDKanBanImageModelDAO.addImageModel(getContext(), m);
                    }
                }
            }
        }

        // Same rebuild for the screen saver rows, with the counter reset so sorts restart at "1".
        ORDKanBanScreenSaverImageModelDAO.deleteAllORDKanBanScreenSaverImageModel(getContext());
        index = 0;
        for (CommonSelectImageObject c : screenSaverImages) {
            index += 1;
            if (TextUtils.isEmpty(c.getYoutubePath())) {
                if (!TextUtils.isEmpty(c.getImagePath())) {
                    ORDKanBanScreenSaverImageModel m = ORDKanBanScreenSaverImageModelDAO.getScreenSaverImageModel(getContext(), c.getImagePath(), c.getSort());
                    if (m == null) {
                        m = new ORDKanBanScreenSaverImageModel();
                    }
                    if (TextUtils.isEmpty(m.getScreenSaverImageUrl())) {
                        m.setScreenSaverImageUrl(c.getImagePath());
                        m.setOrg_Store_ID(storeId);
                        m.setCreateDate(Calendar.getInstance().getTime());
                        m.setSort("" + index);
                        ORDKanBanScreenSaverImageModelDAO.addScreenSaverImageModel(getContext(), m);
                    }
                }
            }

        }
    }


    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file: URI built from the path, so the media
     * store picks up the file. An empty path is ignored.
     */
    private void scanMediaFile(String imagPath) {
        if (TextUtils.isEmpty(imagPath)) {
            return;
        }
        File file = new File(imagPath);
        Uri uri = Uri.fromFile(file);
        Intent scanFileIntent;
        scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        sendBroadcast(scanFileIntent);
    }


    /**
     * Replaces currentSetting with the stored row, so edits made on screen but not saved are
     * dropped from the model. In STATE_NONE or state 1 it connects to the stored address if that
     * address is bonded, then returns whether or not a match was found. In STATE_CONNECTED it only
     * refreshes the label and icon. Any other state does nothing.
     */
    private void connectSavedDevice() {
        currentSetting = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_BLUETOOTH_permission, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                return;
            }

        }

        if (messenger.getState() == MessengerClient.STATE_NONE || messenger.getState() == 1) {
            if (currentSetting != null && !TextUtils.isEmpty(currentSetting.getDeviceAddress())) {
                Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                if (pairedDevices.size() > 0) {
                    for (BluetoothDevice device : pairedDevices) {
                        if (device.getAddress().equals(currentSetting.getDeviceAddress())) {
                            binding.wifiSelect.getValueTextview().setText(device.getName());
                            // Connects with secure = true and stops at the first bonded device
                            // whose address matches.
                            messenger.connect(device, true);
                            break;
                        }
                    }
                }
                return;
            }
        }


        if (messenger.getState() == MessengerClient.STATE_CONNECTED) {
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    if (device.getAddress().equals(currentSetting.getDeviceAddress())) {
                        binding.wifiSelect.getValueTextview().setText(device.getName());
                        binding.wifiSelect.getImageArrow().setImageResource(R.drawable.ic_baseline_bluetooth_connected_c4caf50);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The dialog has no buttons; cancelling it with back or an outside tap finishes the activity.
     */
    private void showBluetoothUnsupportedDialog() {
        new AlertDialog.Builder(this)
                .setMessage("此裝置不支援藍芽功能")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Full send, run on a worker thread from code 11. The group holds the stored setting, the
     * kanban images only when kanban type is "1", all screen saver images and today's waiting
     * records. Each image with a path gets its bytes from ImageBase64Encoder.encode, and so does
     * the logo for type "1". createDate is set to null on every image, and Gson leaves null fields
     * out by default, so dates are not sent.
     */
    private void sendAllDataBluetooth() {
        if (messenger.getStatus() == 1) {
            if (!bluetoothHandler.hasMessages(11))
                bluetoothHandler.sendEmptyMessageDelayed(11, 5000);
            return;
        }

        try {
            ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
            ordKanBanGroup.setOrdKanBanSettingModel(ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext()));

            if (ordKanBanGroup.getOrdKanBanSettingModel() != null) {
                if ("1".equals(ordKanBanGroup.getOrdKanBanSettingModel().getKanBanType())) {
                    ordKanBanGroup.setOrdKanBanImageModels(ORDKanBanImageModelDAO.queryImageModel(getContext()));
                }
            }

            if (ordKanBanGroup.getOrdKanBanSettingModel() != null) {
                if ("1".equals(ordKanBanGroup.getOrdKanBanSettingModel().getKanBanType())) {
                    if (!TextUtils.isEmpty(ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath())) {
                        ordKanBanGroup.getOrdKanBanSettingModel().setImageBytes(ImageBase64Encoder.encode(getContext(), ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath()));
                    }
                }
            }

            if (ordKanBanGroup.getOrdKanBanImageModels() != null) {
                for (ORDKanBanImageModel imageModel : ordKanBanGroup.getOrdKanBanImageModels()) {
                    imageModel.setCreateDate(null);
                    if (!TextUtils.isEmpty(imageModel.getImageUrl())) {
                        imageModel.setImageBytes(ImageBase64Encoder.encode(getContext(), imageModel.getImageUrl()));
                    }
                }
            }


            ordKanBanGroup.setOrdKanBanScreenSaverImageModels(ORDKanBanScreenSaverImageModelDAO.queryScreenSaverImageModel(getContext()));


            if (ordKanBanGroup.getOrdKanBanScreenSaverImageModels() != null) {
                for (ORDKanBanScreenSaverImageModel screenSaverImageModel : ordKanBanGroup.getOrdKanBanScreenSaverImageModels()) {
                    screenSaverImageModel.setCreateDate(null);
                    if (!TextUtils.isEmpty(screenSaverImageModel.getScreenSaverImageUrl())) {
                        screenSaverImageModel.setScreenSaverImageBytes(ImageBase64Encoder.encode(getContext(), screenSaverImageModel.getScreenSaverImageUrl()));
                    }
                }
            }

            // Only records matching today's date, formatted with DateFormats.dateFormat, are
            // sent.
            ordKanBanGroup.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(),
                    DateFormats.dateFormat.format(Calendar.getInstance().getTime())));


            // The setting is read again only to choose the sort: "2" uses SmallSort, "3" uses
            // BigSort, and anything else keeps DAO order.
            ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
            if (settingModel != null) {
                if ("2".equals(settingModel.getKanBanItemSort())) {
                    //由小到大
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.SmallSort());
                } else if ("3".equals(settingModel.getKanBanItemSort())) {
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.BigSort());
                }
            }


            Gson gson = new Gson();
            String payload = gson.toJson(ordKanBanGroup);
            if (payload.length() > 0) {
                messenger.write(CryptoUtils.encrypt(cryptoKey, payload));
            }

        } catch (
                Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Diff send started by bluetoothHandler case 2 with the display's decrypted group. Images are
     * matched by URL and sort together. A local image also in the reply gets type "0" and no
     * bytes, a local-only one gets "1" and encoded bytes, and one only in the reply is appended
     * with type "2". Example: local {a#1, b#2} and reply {a#1, c#3} give a "0", b "1" with bytes
     * and c "2". Unlike the full send, kanban images go out for any kanban type.
     */
    private void sendDiffDataBluetooth(ORDKanBanGroup kanBanGroup) {
        if (messenger.getStatus() == 1) {
            if (!bluetoothHandler.hasMessages(11))
                bluetoothHandler.sendEmptyMessageDelayed(11, 5000);
            return;
        }

        try {
            ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
            ordKanBanGroup.setOrdKanBanSettingModel(ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext()));


            if (ordKanBanGroup.getOrdKanBanSettingModel() != null) {
                if ("1".equals(ordKanBanGroup.getOrdKanBanSettingModel().getKanBanType())) {
                    if (!TextUtils.isEmpty(ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath())) {
                        ordKanBanGroup.getOrdKanBanSettingModel().setImageBytes(ImageBase64Encoder.encode(getContext(), ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath()));
                    }
                }
            }

            List<ORDKanBanImageModel> imageModels = ORDKanBanImageModelDAO.queryImageModel(getContext());

            if (imageModels != null) {
                for (ORDKanBanImageModel imageModel : imageModels) {

                    imageModel.setCreateDate(null);
                    boolean noExist = true;
                    // The same URL at a different sort is not a match. Moving image a from sort 1
                    // to 2 therefore sends a#2 as "1" with bytes and lists a#1 as "2".
                    for (ORDKanBanImageModel model : kanBanGroup.getOrdKanBanImageModels()) {
                        if (model.getImageUrl().equals(imageModel.getImageUrl())) {
                            if (model.getSort().equals(imageModel.getSort())) {
                                noExist = false;
                            }
                        }
                    }
                    if (noExist) {
                        if (!TextUtils.isEmpty(imageModel.getImageUrl())) {
                            imageModel.setImageBytes(ImageBase64Encoder.encode(getContext(), imageModel.getImageUrl()));
                        }
                        imageModel.setType("1");
                    } else {
                        imageModel.setType("0");
                    }
                    ordKanBanGroup.getOrdKanBanImageModels().add(imageModel);
                }
            }

            // Second pass over the reply: entries with no local match by URL and sort are appended
            // with type "2".
            if (imageModels != null) {
                for (ORDKanBanImageModel model : kanBanGroup.getOrdKanBanImageModels()) {
                    boolean noExist = true;
                    for (ORDKanBanImageModel imageModel : imageModels) {
                        if (model.getImageUrl().equals(imageModel.getImageUrl())) {
                            if (model.getSort().equals(imageModel.getSort())) {
                                noExist = false;
                            }
                        }
                    }
                    if (noExist) {
                        model.setType("2");
                        ordKanBanGroup.getOrdKanBanImageModels().add(model);
                    }
                }
            }


            // The same two passes are applied to screen saver images, compared by screen saver URL
            // and sort.
            List<ORDKanBanScreenSaverImageModel> screenSaverImageModels = ORDKanBanScreenSaverImageModelDAO.queryScreenSaverImageModel(getContext());
            if (screenSaverImageModels != null) {

                for (ORDKanBanScreenSaverImageModel screenSaverImageModel : screenSaverImageModels) {

                    screenSaverImageModel.setCreateDate(null);
                    boolean noExist = true;
                    for (ORDKanBanScreenSaverImageModel model : kanBanGroup.getOrdKanBanScreenSaverImageModels()) {
                        if (model.getScreenSaverImageUrl().equals(screenSaverImageModel.getScreenSaverImageUrl())) {
                            if (model.getSort().equals(screenSaverImageModel.getSort())) {
                                noExist = false;
                            }
                        }
                    }
                    if (noExist) {
                        if (!TextUtils.isEmpty(screenSaverImageModel.getScreenSaverImageUrl())) {
                            screenSaverImageModel.setScreenSaverImageBytes(ImageBase64Encoder.encode(getContext(), screenSaverImageModel.getScreenSaverImageUrl()));
                        }
                        screenSaverImageModel.setType("1");
                    } else {
                        screenSaverImageModel.setType("0");
                    }
                    ordKanBanGroup.getOrdKanBanScreenSaverImageModels().add(screenSaverImageModel);
                }
            }

            if (screenSaverImageModels != null) {
                for (ORDKanBanScreenSaverImageModel model : kanBanGroup.getOrdKanBanScreenSaverImageModels()) {
                    boolean noExist = true;
                    for (ORDKanBanScreenSaverImageModel imageModel : screenSaverImageModels) {
                        if (model.getScreenSaverImageUrl().equals(imageModel.getScreenSaverImageUrl())) {
                            if (model.getSort().equals(imageModel.getSort())) {
                                noExist = false;
                            }
                        }
                    }
                    if (noExist) {
                        model.setType("2");
                        ordKanBanGroup.getOrdKanBanScreenSaverImageModels().add(model);
                    }
                }
            }

            // Records are not diffed; today's waiting records are sent in full, sorted as in
            // sendAllDataBluetooth.
            ordKanBanGroup.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(),
                    DateFormats.dateFormat.format(Calendar.getInstance().getTime())));


            ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
            if (settingModel != null) {
                if ("2".equals(settingModel.getKanBanItemSort())) {
                    //由小到大
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.SmallSort());
                } else if ("3".equals(settingModel.getKanBanItemSort())) {
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.BigSort());
                }
            }

            Gson gson = new Gson();
            String payload = gson.toJson(ordKanBanGroup);

            if (payload.length() > 0) {
                messenger.write(CryptoUtils.encrypt(cryptoKey, payload));
            }

            // The Toast and the spinner dismissal are posted to the main thread.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(getContext(), "發送成功");
                            dismissProgress();
                        }
                    });
                }
            });
            t.start();

        } catch (
                Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Re-adds the add tile when absent, sizes the logo view and the grid from screenWidth, and
     * tells the adapter the list changed.
     */
    private void refreshKanbanImages() {
        if (kanbanImages.size() < maxImageCount) {
            if (kanbanImages.indexOf(new CommonSelectImageObject("")) == -1) {
                kanbanImages.add(new CommonSelectImageObject(""));
            }
        }

        // Tile width is a quarter of the screen minus 5 dp on each side. Example: 1080 px wide at
        // density 3 gives 1080/4 − 2·15 = 240 px. The logo view binding.imageView is made the same square.
        int w_Width = screenWidth / 4 - DensityUtils.dpToPx(getContext(), 5) * 2;
        binding.imageView.getLayoutParams().width = w_Width;
        binding.imageView.getLayoutParams().height = w_Width;

        // binding.imageGroup gets the tile size only once screenWidth is known; with 0 it gets the
        // paths alone.
        if (screenWidth > 0) {
            binding.imageGroup.setPathsWithSize(kanbanImages, w_Width);
        } else {
            binding.imageGroup.setPaths(kanbanImages);
        }
        ViewGroup.LayoutParams gridParams = binding.imageRecyclerView.getLayoutParams();
        // The grid height holds every row: rows × (tile + 10 dp). Example: 5 entries make
        // ceil(5/4) = 2 rows, and with 240 px tiles at density 3 that is 2 × (240 + 30) = 540 px.
        // Nested scrolling is turned off for a grid whose height already fits all rows.
        gridParams.height = (w_Width + DensityUtils.dpToPx(getContext(), 10)) * (int) Math.ceil(kanbanImages.size() / 4.0);
        kanbanImageAdapter.setImageSize(w_Width);
        binding.imageRecyclerView.setLayoutParams(gridParams);
        binding.imageRecyclerView.setNestedScrollingEnabled(false);
        kanbanImageAdapter.notifyDataSetChanged();
    }

    /**
     * WIFI full send, run on a worker from wifiHandler case 11. It connects to currentSetting's IP
     * and builds the same payload as sendAllDataBluetooth. It then adds the encrypted
     * R.string.JOYOTAXID key and sends to the stored row's IP, retrying the send once if it
     * throws. An IOException from connect goes to the caller.
     */
    private void sendAllDataWifi() throws IOException {
        AppState.getInstance().getSocketClient().connect(currentSetting.getKanBanIPAddress(), "ORDKanBanSettingBLEActivity", getContext());

        try {

            ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
            ordKanBanGroup.setOrdKanBanSettingModel(ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext()));


            if (ordKanBanGroup.getOrdKanBanSettingModel() != null) {
                if ("1".equals(ordKanBanGroup.getOrdKanBanSettingModel().getKanBanType())) {
                    ordKanBanGroup.setOrdKanBanImageModels(ORDKanBanImageModelDAO.queryImageModel(getContext()));
                }
            }

            if (ordKanBanGroup.getOrdKanBanSettingModel() != null) {
                if ("1".equals(ordKanBanGroup.getOrdKanBanSettingModel().getKanBanType())) {
                    if (!TextUtils.isEmpty(ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath())) {
                        ordKanBanGroup.getOrdKanBanSettingModel().setImageBytes(ImageBase64Encoder.encode(getContext(), ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath()));
                    }
                }
            }

            if (ordKanBanGroup.getOrdKanBanImageModels() != null) {
                for (ORDKanBanImageModel imageModel : ordKanBanGroup.getOrdKanBanImageModels()) {
                    imageModel.setCreateDate(null);
                    if (!TextUtils.isEmpty(imageModel.getImageUrl())) {
                        imageModel.setImageBytes(ImageBase64Encoder.encode(getContext(), imageModel.getImageUrl()));
                    }
                }
            }


            ordKanBanGroup.setOrdKanBanScreenSaverImageModels(ORDKanBanScreenSaverImageModelDAO.queryScreenSaverImageModel(getContext()));


            if (ordKanBanGroup.getOrdKanBanScreenSaverImageModels() != null) {
                for (ORDKanBanScreenSaverImageModel screenSaverImageModel : ordKanBanGroup.getOrdKanBanScreenSaverImageModels()) {
                    screenSaverImageModel.setCreateDate(null);
                    if (!TextUtils.isEmpty(screenSaverImageModel.getScreenSaverImageUrl())) {
                        screenSaverImageModel.setScreenSaverImageBytes(ImageBase64Encoder.encode(getContext(), screenSaverImageModel.getScreenSaverImageUrl()));
                    }
                }
            }

            ordKanBanGroup.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(),
                    DateFormats.dateFormat.format(Calendar.getInstance().getTime())));


            ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
            if (settingModel != null) {
                if ("2".equals(settingModel.getKanBanItemSort())) {
                    //由小到大
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.SmallSort());
                } else if ("3".equals(settingModel.getKanBanItemSort())) {
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.BigSort());
                }
            }



            // The key is set after all lists are built and before serializing, so it travels
            // inside the encrypted payload.
            ordKanBanGroup.setKey(CryptoUtils.encrypt(cryptoKey, getContext().getString(R.string.JOYOTAXID)));

            Gson gson = new Gson();
            String payload = gson.toJson(ordKanBanGroup);

            try {
                if (payload.length() > 0) {
                    AppState.getInstance().getSocketClient().send(settingModel.getKanBanIPAddress(), CryptoUtils.encrypt(cryptoKey, payload), getContext());
                }
            } catch (
                    Exception ee) {
                ee.printStackTrace();

                try {
                    if (payload.length() > 0) {
                        AppState.getInstance().getSocketClient().send(settingModel.getKanBanIPAddress(), CryptoUtils.encrypt(cryptoKey, payload), getContext());
                    }
                } catch (
                        Exception eee) {
                    eee.printStackTrace();
                }
            }

        } catch (
                Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Sends only today's waiting records, sorted per the stored setting; bluetoothHandler case 8
     * calls it on each new link. While getStatus() is 1 it returns without queueing a retry.
     */
    private void sendRecordsBluetooth() {
        if (messenger.getStatus() == 1) {
            return;
        }

        try {
            ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();

            ordKanBanGroup.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(),
                    DateFormats.dateFormat.format(Calendar.getInstance().getTime())));


            ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
            if (settingModel != null) {
                if ("2".equals(settingModel.getKanBanItemSort())) {
                    //由小到大
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.SmallSort());
                } else if ("3".equals(settingModel.getKanBanItemSort())) {
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.BigSort());
                }
            }

            Gson gson = new Gson();
            String payload = gson.toJson(ordKanBanGroup);
            if (payload.length() > 0) {
                messenger.write(CryptoUtils.encrypt(cryptoKey, payload));
            }

        } catch (
                Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Diff send over WIFI. It follows the same "0"/"1"/"2" typing rules as sendDiffDataBluetooth,
     * connects synchronously first and attaches the encrypted key. It can also carry a new socket
     * port: the value in binding.newSocketPortInput goes into the outgoing setting, and only after a send returns
     * is that port saved locally and applied to AppState.
     */
    private void sendDiffDataWifi(ORDKanBanGroup kanBanGroup) throws IOException {
        // Connects synchronously with currentSetting's IP; the send below goes to the stored row's
        // IP.
        AppState.getInstance().getSocketClient().connect(currentSetting.getKanBanIPAddress(), "ORDKanBanSettingBLEActivity", getContext());

        try {
            ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
            ordKanBanGroup.setOrdKanBanSettingModel(ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext()));


            if (ordKanBanGroup.getOrdKanBanSettingModel() != null) {
                if ("1".equals(ordKanBanGroup.getOrdKanBanSettingModel().getKanBanType())) {
                    if (!TextUtils.isEmpty(ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath())) {
                        ordKanBanGroup.getOrdKanBanSettingModel().setImageBytes(ImageBase64Encoder.encode(getContext(), ordKanBanGroup.getOrdKanBanSettingModel().getLogoPath()));
                    }
                }

                // The new port is taken from binding.newSocketPortInput only when that field is shown and
                // non-empty. Otherwise the stored port goes out unchanged.
                if (binding.newSocketPortInput.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(binding.newSocketPortInput.getValueEditText().getText().toString())) {
                        ordKanBanGroup.getOrdKanBanSettingModel().setSocketPort(binding.newSocketPortInput.getValueEditText().getText().toString());
                    }
                }
            }

            List<ORDKanBanImageModel> imageModels = ORDKanBanImageModelDAO.queryImageModel(getContext());

            if (imageModels != null) {
                for (ORDKanBanImageModel imageModel : imageModels) {

                    imageModel.setCreateDate(null);
                    boolean noExist = true;
                    for (ORDKanBanImageModel model : kanBanGroup.getOrdKanBanImageModels()) {
                        if (model.getImageUrl().equals(imageModel.getImageUrl())) {
                            if (model.getSort().equals(imageModel.getSort())) {
                                noExist = false;
                            }
                        }
                    }
                    if (noExist) {
                        if (!TextUtils.isEmpty(imageModel.getImageUrl())) {
                            imageModel.setImageBytes(ImageBase64Encoder.encode(getContext(), imageModel.getImageUrl()));
                        }
                        imageModel.setType("1");
                    } else {
                        imageModel.setType("0");
                    }
                    ordKanBanGroup.getOrdKanBanImageModels().add(imageModel);
                }
            }

            if (imageModels != null) {
                for (ORDKanBanImageModel model : kanBanGroup.getOrdKanBanImageModels()) {
                    boolean noExist = true;
                    for (ORDKanBanImageModel imageModel : imageModels) {
                        if (model.getImageUrl().equals(imageModel.getImageUrl())) {
                            if (model.getSort().equals(imageModel.getSort())) {
                                noExist = false;
                            }
                        }
                    }
                    if (noExist) {
                        model.setType("2");
                        ordKanBanGroup.getOrdKanBanImageModels().add(model);
                    }
                }
            }


            List<ORDKanBanScreenSaverImageModel> screenSaverImageModels = ORDKanBanScreenSaverImageModelDAO.queryScreenSaverImageModel(getContext());
            if (screenSaverImageModels != null) {
                for (ORDKanBanScreenSaverImageModel screenSaverImageModel : screenSaverImageModels) {

                    screenSaverImageModel.setCreateDate(null);
                    boolean noExist = true;
                    for (ORDKanBanScreenSaverImageModel model : kanBanGroup.getOrdKanBanScreenSaverImageModels()) {
                        if (model.getScreenSaverImageUrl().equals(screenSaverImageModel.getScreenSaverImageUrl())) {
                            if (model.getSort().equals(screenSaverImageModel.getSort())) {
                                noExist = false;
                            }
                        }
                    }
                    if (noExist) {
                        if (!TextUtils.isEmpty(screenSaverImageModel.getScreenSaverImageUrl())) {
                            screenSaverImageModel.setScreenSaverImageBytes(ImageBase64Encoder.encode(getContext(), screenSaverImageModel.getScreenSaverImageUrl()));
                        }
                        screenSaverImageModel.setType("1");
                    } else {
                        screenSaverImageModel.setType("0");
                    }
                    ordKanBanGroup.getOrdKanBanScreenSaverImageModels().add(screenSaverImageModel);
                }
            }

            if (screenSaverImageModels != null) {
                for (ORDKanBanScreenSaverImageModel model : kanBanGroup.getOrdKanBanScreenSaverImageModels()) {
                    boolean noExist = true;
                    for (ORDKanBanScreenSaverImageModel imageModel : screenSaverImageModels) {
                        if (model.getScreenSaverImageUrl().equals(imageModel.getScreenSaverImageUrl())) {
                            if (model.getSort().equals(imageModel.getSort())) {
                                noExist = false;
                            }
                        }
                    }
                    if (noExist) {
                        model.setType("2");
                        ordKanBanGroup.getOrdKanBanScreenSaverImageModels().add(model);
                    }
                }
            }

            ordKanBanGroup.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(),
                    DateFormats.dateFormat.format(Calendar.getInstance().getTime())));


            ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
            if (settingModel != null) {
                if ("2".equals(settingModel.getKanBanItemSort())) {
                    //由小到大
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.SmallSort());
                } else if ("3".equals(settingModel.getKanBanItemSort())) {
                    Collections.sort(ordKanBanGroup.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.BigSort());
                }
            }

            Gson gson = new Gson();
            ordKanBanGroup.setKey(CryptoUtils.encrypt(cryptoKey, getContext().getString(R.string.JOYOTAXID)));
            String payload = gson.toJson(ordKanBanGroup);
            try {
                if (payload.length() > 0) {
                    AppState.getInstance().getSocketClient().send(settingModel.getKanBanIPAddress(), CryptoUtils.encrypt(cryptoKey, payload), getContext());

                    // The success toast and the port update touch views, so they are posted from a
                    // new thread through runOnUiThread while this method continues on its worker.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(getContext(), "發送成功");

                                    // The new port is saved only if the field is still visible and
                                    // non-empty when the UI runnable runs. It is then applied to
                                    // AppState so later connects use it.
                                    ORDKanBanSettingModel ordKanBanSettingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
                                    if (ordKanBanSettingModel != null) {
                                        if (binding.newSocketPortInput.getVisibility() == View.VISIBLE) {
                                            if (!TextUtils.isEmpty(binding.newSocketPortInput.getValueEditText().getText().toString())) {
                                                ordKanBanSettingModel.setSocketPort(binding.newSocketPortInput.getValueEditText().getText().toString());
                                                ORDKanBanSettingModelDAO.addORDKanBanSettingModel(getContext(), ordKanBanSettingModel);
                                            }
                                        }
                                    }

                                    // When no port is stored, "6000" is applied. binding.socketPortInput is then
                                    // refreshed from AppState and binding.newSocketPortInput is emptied so the new
                                    // port is not sent twice.
                                    if (ordKanBanSettingModel != null && !TextUtils.isEmpty(ordKanBanSettingModel.getSocketPort())) {
                                        AppState.getInstance().setSocketPort(getContext(), ordKanBanSettingModel.getSocketPort());
                                    } else {
                                        AppState.getInstance().setSocketPort(getContext(), "6000");
                                    }
                                    binding.socketPortInput.getValueEditText().setText(AppState.getInstance().getSocketPort(getContext()));
                                    binding.newSocketPortInput.getValueEditText().setText("");
                                    dismissProgress();
                                }
                            });
                        }
                    });
                    t.start();

                }
            } catch (
                    Exception ee) {
                ee.printStackTrace();

                // The retry sends the same payload once more. On success it runs the same port
                // update, here saving any non-empty binding.newSocketPortInput value without
                // testing the field's visibility.
                try {
                    if (payload.length() > 0) {
                        AppState.getInstance().getSocketClient().send(settingModel.getKanBanIPAddress(), CryptoUtils.encrypt(cryptoKey, payload), getContext());

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.show(getContext(), "發送成功");

                                        ORDKanBanSettingModel ordKanBanSettingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
                                        if (ordKanBanSettingModel != null) {
                                            if (!TextUtils.isEmpty(binding.newSocketPortInput.getValueEditText().getText().toString())) {
                                                ordKanBanSettingModel.setSocketPort(binding.newSocketPortInput.getValueEditText().getText().toString());
                                                ORDKanBanSettingModelDAO.addORDKanBanSettingModel(getContext(), ordKanBanSettingModel);
                                            }
                                        }

                                        if (ordKanBanSettingModel != null && !TextUtils.isEmpty(ordKanBanSettingModel.getSocketPort())) {
                                            AppState.getInstance().setSocketPort(getContext(), ordKanBanSettingModel.getSocketPort());
                                        } else {
                                            AppState.getInstance().setSocketPort(getContext(), "6000");
                                        }
                                        binding.socketPortInput.getValueEditText().setText(AppState.getInstance().getSocketPort(getContext()));
                                        binding.newSocketPortInput.getValueEditText().setText("");
                                        dismissProgress();
                                    }
                                });
                            }
                        });
                        t.start();

                    }
                } catch (
                        Exception eee) {
                    eee.printStackTrace();
                }
            }

        } catch (
                Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Mirrors refreshKanbanImages for screenSaverImages, binding.screenSaverImageGroup and the
     * screen saver grid.
     */
    private void refreshScreenSaverImages() {
        if (screenSaverImages.size() < maxImageCount) {
            if (screenSaverImages.indexOf(new CommonSelectImageObject("")) == -1) {
                screenSaverImages.add(new CommonSelectImageObject(""));
            }
        }

        // Same sizing as refreshKanbanImages, applied to the screen saver grid. binding.imageView is
        // resized here as well.
        int w_Width = screenWidth / 4 - DensityUtils.dpToPx(getContext(), 5) * 2;
        binding.imageView.getLayoutParams().width = w_Width;
        binding.imageView.getLayoutParams().height = w_Width;

        if (screenWidth > 0) {
            binding.screenSaverImageGroup.setPathsWithSize(screenSaverImages, w_Width);
        } else {
            binding.screenSaverImageGroup.setPaths(screenSaverImages);
        }
        ViewGroup.LayoutParams gridParams = binding.screenSaverRecyclerView.getLayoutParams();
        gridParams.height = (w_Width + DensityUtils.dpToPx(getContext(), 10)) * (int) Math.ceil(screenSaverImages.size() / 4.0);
        screenSaverImageAdapter.setImageSize(w_Width);
        binding.screenSaverRecyclerView.setLayoutParams(gridParams);
        binding.screenSaverRecyclerView.setNestedScrollingEnabled(false);
        screenSaverImageAdapter.notifyDataSetChanged();
    }

    /**
     * Serves both the kanban grid adapter and binding.imageGroup. Clicking the add tile routes the
     * next pick to kanbanImages and opens the image source dialog. Clicking a picture opens
     * CommonImageDetailActivity at that index with every entry; YouTube entries are typed "3" and
     * all others "1".
     */
    private ISelectImageListener kanbanImageListener = new ISelectImageListener() {
        @Override
        public void onImageClick(int index) {
            if ("".equals(kanbanImages.get(index).getImagePath())) {
                pickingKanbanImages = true;
                pickingScreenSaverImages = false;
                DialogUtils.showImagePicker(getContext(), false);
            } else {
                List<ImageRep> images = new ArrayList<ImageRep>();
                for (CommonSelectImageObject c : kanbanImages) {
                    ImageRep i = new ImageRep();
                    i.setPath(c.getImagePath());
                    if (!TextUtils.isEmpty(c.getYoutubePath())) {
                        i.setYouTubePath(c.getYoutubePath());
                        i.setVideoID(c.getVideoID());
                        i.setSYSContentAppendixTypeID("3");
                    } else {
                        i.setSYSContentAppendixTypeID("1");
                    }
                    images.add(i);
                }
                images.remove("");

                Intent intent = new Intent(getContext(), CommonImageDetailActivity.class);
                intent.putExtra("index", index);
                intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
                startActivity(intent);
            }
        }

        @Override
        public void onImageRemove(int index) {
            // index is a position in kanbanImages; if the add tile itself is removed,
            // refreshKanbanImages appends it again.
            kanbanImages.remove(index);
            refreshKanbanImages();
        }
    };
    /**
     * Same as kanbanImageListener, but for screenSaverImages, routing picks to the screen saver
     * list.
     */
    private ISelectImageListener screenSaverImageListener = new ISelectImageListener() {
        @Override
        public void onImageClick(int index) {
            if ("".equals(screenSaverImages.get(index).getImagePath())) {
                pickingKanbanImages = false;
                pickingScreenSaverImages = true;
                DialogUtils.showImagePicker(getContext(), false);
            } else {
                List<ImageRep> images = new ArrayList<ImageRep>();
                for (CommonSelectImageObject c : screenSaverImages) {
                    ImageRep i = new ImageRep();
                    i.setPath(c.getImagePath());
                    if (!TextUtils.isEmpty(c.getYoutubePath())) {
                        i.setYouTubePath(c.getYoutubePath());
                        i.setVideoID(c.getVideoID());
                        i.setSYSContentAppendixTypeID("3");
                    } else {
                        i.setSYSContentAppendixTypeID("1");
                    }
                    images.add(i);
                }
                images.remove("");

                Intent intent = new Intent(getContext(), CommonImageDetailActivity.class);
                intent.putExtra("index", index);
                intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
                startActivity(intent);
            }
        }

        @Override
        public void onImageRemove(int index) {
            screenSaverImages.remove(index);
            refreshScreenSaverImages();
        }
    };

    /**
     * selectedScreenSaverIndex −1 sends a single pick to the logo; any other value sends it to
     * that entry of screenSaverModels. onResume resets it to −1 after handleSelectedImages.
     */
    private int screenSaverColumnCount = 0, selectedScreenSaverIndex = -1;
    /**
     * Dispatches by view id for the select rows, the logo, the device row and the buttons. Select
     * dialog and image source results come back through onDialogAction.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.ordkanban_setting_page_connect_type:
                    DialogUtils.showSelectDialog(getContext(), connectTypeOptions);
                    break;
                case R.id.ordkanban_setting_page_itemSize:
                    DialogUtils.showSelectDialog(getContext(), textSizeOptions);
                    break;
                case R.id.ordkanban_setting_page_itemSort:
                    DialogUtils.showSelectDialog(getContext(), sortOptions);
                    break;
                // Clears only the model's logo path; the stored row keeps the old path until Save
                // or Push runs saveSettings.
                case R.id.ordkanban_setting_page_image_del:
                    currentSetting.setLogoPath("");
                    refreshViews();
                    break;

                // Both flags false route the single pick to the logo, because
                // selectedScreenSaverIndex is −1 after each resume.
                case R.id.ordkanban_setting_page_image:
                    pickingKanbanImages = false;
                    pickingScreenSaverImages = false;
                    DialogUtils.showImagePicker(getContext(), false);
                    break;

                // Opens the device list for request code 1; onActivityResult passes the result to
                // connectDevice.
                case R.id.ordkanban_setting_page_wifi:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_BLUETOOTH_permission, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            break;
                        }
                    }

                    Intent serverIntent = new Intent(getContext(), CommonBluetoothDeviceListActivity.class);
                    startActivityForResult(serverIntent, 1);
                    break;

                // Settings are saved first because every send method reads the stored row.
                // Bluetooth requires STATE_CONNECTED, or the user only gets a toast. WIFI retries
                // sendWifiCheck once if the connect throws. In both modes the display's reply then
                // triggers the diff send.
                case R.id.ordkanban_setting_page_push_btn:
                    saveSettings();
                    // The branch follows currentSetting's type, which saveSettings has just
                    // defaulted to "1" when empty.
                    if ("1".equals(currentSetting.getKanBanConnectType())) {
                        if (messenger.getState() != MessengerClient.STATE_CONNECTED) {
                            Toast.makeText(getContext(), R.string.not_connected, Toast.LENGTH_SHORT)
                                    .show();
                            break;
                        }
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                sendBluetoothCheck();
                            }
                        });
                        thread.start();
                    } else {
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    sendWifiCheck();
                                } catch (IOException e) {
                                    try {
                                        sendWifiCheck();
                                    } catch (IOException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        });
                        thread.start();
                    }
                    break;

                // Saves only; nothing is sent to the display.
                case R.id.ordkanban_setting_page_sent_btn:
                    saveSettings();
                    ToastUtils.show(getContext(), "儲存成功");
                    break;
            }
        }
    };


    /**
     * Returns the activity itself, so the casts to Activity in connectDevice hold.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Setup order matters. currentSetting is loaded before the views are filled, option lists
     * before their labels are set, and the adapters before any refresh. screenWidth and messenger
     * are set before refreshViews, because its grid sizing and updateBluetoothIcon use them.
     * Stored image rows are copied into the two lists before the adapters are built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = KanbanSettingPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        // A non-null ORG_Store_ID extra is used on first start. After recreation the saved value
        // is used, defaulting to empty.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
        }

        binding.commonTitleTextView.setText(getString(R.string.ord_kanban_title));
        binding.connectTypeSelect.getTitleTextview().setText("連線方式");

        binding.ipAddressInput.getTitleTextview().setText("IP位址");
        binding.ipAddressInput.getImageArrow().setVisibility(View.VISIBLE);
        binding.ipAddressInput.getImageArrow().setImageResource(R.drawable.ic_baseline_wifi_c555555);

        binding.socketPortInput.getTitleTextview().setText("IP Port");
        binding.socketPortInput.getBottomLinearlayout().setVisibility(View.GONE);

        binding.newSocketPortInput.setVisibility(View.GONE);
        binding.newSocketPortInput.getTitleTextview().setText("IP Port(新)");

        binding.wifiSelect.getTitleTextview().setText("連線裝置");
        binding.wifiSelect.getValueTextview()
                .setHint("挑選裝置");

        binding.titleInput.getTitleTextview().setText("看板標題");

        binding.itemSizeSelect.getTitleTextview().setText("取餐數字大小");
        binding.itemSizeSelect.getValueTextview().setHint("挑選字型大小");

        binding.itemSortSelect.getTitleTextview().setText("挑選排序方式");

        binding.screenSaverSettingSelect.getTitleTextview().setText("螢幕保護程式設定");
        binding.screenSaverSettingSelect.getImage().setVisibility(View.VISIBLE);
        binding.screenSaverSettingSelect.getImageArrow().setVisibility(View.INVISIBLE);

        binding.screenSaverTimeInput.getTitleTextview().setText("等候時間(秒)");
        binding.screenSaverTimeInput.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.screenSaverIntervalTimeInput.getTitleTextview().setText("播放間隔秒數");
        binding.screenSaverIntervalTimeInput.getValueEditText().setInputType(InputType.TYPE_CLASS_NUMBER);


        currentSetting = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        if (currentSetting == null) {
            currentSetting = new ORDKanBanSettingModel();
        }

        // Initial switch state: "1" shows the wait time, the interval and the screen saver images,
        // and any other value hides them.
        if ("1".equals(currentSetting.getKanBanScreenSaverOpen())) {
            binding.screenSaverSettingSelect.getImage().setImageResource(R.drawable.ic_switch_on_selector);
            binding.screenSaverTimeInput.setVisibility(View.VISIBLE);
            binding.screenSaverIntervalTimeInput.setVisibility(View.VISIBLE);
            binding.screenSaverImageGroupLayout.setVisibility(View.VISIBLE);
        } else {
            binding.screenSaverSettingSelect.getImage().setImageResource(R.drawable.ic_switch_off_selector);
            binding.screenSaverTimeInput.setVisibility(View.GONE);
            binding.screenSaverIntervalTimeInput.setVisibility(View.GONE);
            binding.screenSaverImageGroupLayout.setVisibility(View.GONE);
        }

        // Flips kanBanScreenSaverOpen between "1" and "0" in the model and updates the same views.
        // The change is stored on Save or Push.
        binding.screenSaverSettingSelect.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(currentSetting.getKanBanScreenSaverOpen())) {
                    currentSetting.setKanBanScreenSaverOpen("0");
                } else {
                    currentSetting.setKanBanScreenSaverOpen("1");
                }
                if ("1".equals(currentSetting.getKanBanScreenSaverOpen())) {
                    binding.screenSaverSettingSelect.getImage().setImageResource(R.drawable.ic_switch_on_selector);
                    binding.screenSaverTimeInput.setVisibility(View.VISIBLE);
                    binding.screenSaverIntervalTimeInput.setVisibility(View.VISIBLE);
                    binding.screenSaverImageGroupLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.screenSaverSettingSelect.getImage().setImageResource(R.drawable.ic_switch_off_selector);
                    binding.screenSaverTimeInput.setVisibility(View.GONE);
                    binding.screenSaverIntervalTimeInput.setVisibility(View.GONE);
                    binding.screenSaverImageGroupLayout.setVisibility(View.GONE);
                }
            }
        });

        binding.connectTypeSelect.setOnClickListener(clickListener);
        binding.wifiSelect.setOnClickListener(clickListener);
        binding.itemSizeSelect.setOnClickListener(clickListener);
        binding.itemSortSelect.setOnClickListener(clickListener);
        binding.imageView.setOnClickListener(clickListener);
        binding.imageDeleteView.setOnClickListener(clickListener);
        binding.addImageButton.setOnClickListener(clickListener);
        binding.sentButton.setOnClickListener(clickListener);
        binding.pushButton.setOnClickListener(clickListener);

        // WIFI connection test. It saves settings and, if an IP is set, shows the spinner and puts
        // the port, or "6000", into AppState. It then sends, on a worker thread, an encrypted
        // group with only the encrypted key set. The reply reaches wifiHandler case 2 through
        // EventBus, where the errorCode branches close the socket and dismiss the spinner.
        binding.ipAddressInput.getImageArrow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSettings();
                if (TextUtils.isEmpty(currentSetting.getKanBanIPAddress())) {
                    return;
                }

                try {
                    showProgress();

                    if (!TextUtils.isEmpty(binding.socketPortInput.getValueEditText().getText().toString())) {
                        AppState.getInstance().setSocketPort(getContext(), binding.socketPortInput.getValueEditText().getText().toString());
                    } else {
                        AppState.getInstance().setSocketPort(getContext(), "6000");
                    }

                    ORDKanBanGroup ordKanBanGroup = new ORDKanBanGroup();
                    ordKanBanGroup.setKey(CryptoUtils.encrypt(cryptoKey, getContext().getString(R.string.JOYOTAXID)));

                    Gson gson = new Gson();
                    String payload = gson.toJson(ordKanBanGroup);

                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (payload.length() > 0) {
                                    AppState.getInstance().getSocketClient().send(currentSetting.getKanBanIPAddress(), CryptoUtils.encrypt(cryptoKey, payload), getContext());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    t.start();


                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        });

        // Shows or hides binding.newSocketPortInput; only a visible, non-empty binding.newSocketPortInput is sent as the new port.
        binding.changePortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.newSocketPortInput.getVisibility() == View.VISIBLE){
                    binding.newSocketPortInput.setVisibility(View.GONE);
                }else{
                    binding.newSocketPortInput.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.imageGroup.setISelectImageListener(kanbanImageListener);
        binding.screenSaverImageGroup.setISelectImageListener(screenSaverImageListener);

        // Stored rows fill the lists with their URL and sort. No add tile is added here;
        // refreshViews adds it.
        List<ORDKanBanImageModel> models = ORDKanBanImageModelDAO.queryImageModel(getContext());
        if (models != null) {
            for (ORDKanBanImageModel m : models) {
                CommonSelectImageObject p = new CommonSelectImageObject();
                p.setImagePath(m.getImageUrl());
                p.setSort(m.getSort());
                kanbanImages.add(p);
            }
        }

        List<ORDKanBanScreenSaverImageModel> screenSaverImageModels = ORDKanBanScreenSaverImageModelDAO.queryScreenSaverImageModel(getContext());
        if (screenSaverImageModels != null) {
            for (ORDKanBanScreenSaverImageModel m : screenSaverImageModels) {
                CommonSelectImageObject p = new CommonSelectImageObject();
                p.setImagePath(m.getScreenSaverImageUrl());
                p.setSort(m.getSort());
                screenSaverImages.add(p);
            }
        }

        setupBluetooth();
        initTextSizes();
        initSortOptions();
        initConnectTypes();
        setupImageAdapters();

        binding.socketStatusText.setVisibility(View.GONE);
        binding.wifiStatusText.setVisibility(View.GONE);


        binding.titleInput.getValueEditText().setText(StringUtils.nullToEmpty(currentSetting.getKanBanTitle()));
        binding.itemSizeSelect.getValueTextview().setText(StringUtils.nullToEmpty(currentSetting.getKanBanItemTextSize()));
        binding.screenSaverTimeInput.getValueEditText().setText(StringUtils.nullToEmpty(currentSetting.getKanBanScreenSaverTime()));
        binding.screenSaverIntervalTimeInput.getValueEditText().setText(StringUtils.nullToEmpty(currentSetting.getKanBanScreenSaverIntervalTime()));

        // An empty type becomes "1" in the model only and shows option 0. A stored value with no
        // matching option leaves the label blank.
        if (TextUtils.isEmpty(currentSetting.getKanBanConnectType())) {
            currentSetting.setKanBanConnectType("1");
            binding.connectTypeSelect.getValueTextview().setText(connectTypeOptions.get(0).getTitle());
        } else {
            for (CommonObject c : connectTypeOptions) {
                CommonConnectType t = (CommonConnectType) c;
                if (t.getValue().equals(currentSetting.getKanBanConnectType())) {
                    binding.connectTypeSelect.getValueTextview().setText(t.getTitle());
                }
            }
        }

        binding.ipAddressInput.getValueEditText().setText(currentSetting.getKanBanIPAddress());
        // The port field falls back to AppState's port when the row has none.
        if (TextUtils.isEmpty(currentSetting.getSocketPort())) {
            binding.socketPortInput.getValueEditText().setText(AppState.getInstance().getSocketPort(getContext()));
        } else {
            binding.socketPortInput.getValueEditText().setText(currentSetting.getSocketPort());
        }

        // An empty sort becomes "1" in the model and shows option 0, the same pattern as the
        // connect type.
        if (TextUtils.isEmpty(currentSetting.getKanBanItemSort())) {
            currentSetting.setKanBanItemSort("1");

            binding.itemSortSelect.getValueTextview().setText(sortOptions.get(0).getTitle());
        } else {
            for (CommonObject c : sortOptions) {
                CommonSort t = (CommonSort) c;
                if (t.getValue().equals(currentSetting.getKanBanItemSort())) {
                    binding.itemSortSelect.getValueTextview().setText(t.getTitle());
                }
            }
        }

        // Shows the rows for the stored type and closes the other transport's link.
        if ("1".equals(currentSetting.getKanBanConnectType())) {
            showBluetoothMode();
        } else {
            showWifiMode();
        }

        // Text watchers mirror each keystroke into currentSetting, so dialogs and refreshViews see
        // the current text before any save.
        binding.titleInput.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (currentSetting != null) {
                    currentSetting.setKanBanTitle(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.screenSaverTimeInput.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (currentSetting != null) {
                    currentSetting.setKanBanScreenSaverTime(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.screenSaverIntervalTimeInput.getValueEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (currentSetting != null) {
                    currentSetting.setKanBanScreenSaverIntervalTime(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Kanban type "1" shows binding.imageLayout and "2" hides it. Full sends include kanban images only
        // for type "1".
        if (!TextUtils.isEmpty(currentSetting.getKanBanType())) {
            if ("1".equals(currentSetting.getKanBanType())) {
                binding.kanbanType1.setChecked(true);
                binding.imageLayout.setVisibility(View.VISIBLE);
            } else if ("2".equals(currentSetting.getKanBanType())) {
                binding.kanbanType2.setChecked(true);
                binding.imageLayout.setVisibility(View.GONE);
            }
        }


        //獲取螢幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        // bluetoothHandler is registered with the messenger here and again in onResume.
        messenger = AppState.getInstance().getMessenger(getApplicationContext(), "ORDKanBanSettingBLEActivity", null, bluetoothHandler);


        refreshViews();

        // The listener is attached after the setChecked calls above, so restoring the stored type
        // does not fire it.
        binding.kanbanTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.kanban_type1:
                        if (currentSetting != null) {
                            currentSetting.setKanBanType("1");
                            binding.imageLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.kanban_type2:
                        if (currentSetting != null) {
                            currentSetting.setKanBanType("2");
                            binding.imageLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Bluetooth layout: hides the IP, port, change-port and new-port rows, shows the device row,
     * and closes any socket connection.
     */
    public void showBluetoothMode() {
        binding.ipAddressInput.setVisibility(View.GONE);
        binding.socketPortInput.setVisibility(View.GONE);
        binding.changePortButton.setVisibility(View.GONE);
        binding.newSocketPortInput.setVisibility(View.GONE);
        binding.wifiSelect.setVisibility(View.VISIBLE);

        try {
            AppState.getInstance().getSocketClient().disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the Bluetooth link when it is up (STATE_CONNECTED). binding.newSocketPortInput stays hidden until binding.changePortButton
     * toggles it.
     */
    public void showWifiMode() {
        binding.ipAddressInput.setVisibility(View.VISIBLE);
        binding.socketPortInput.setVisibility(View.VISIBLE);
        binding.changePortButton.setVisibility(View.VISIBLE);
        binding.wifiSelect.setVisibility(View.GONE);
        if (messenger != null) {
            if (messenger.getState() == MessengerClient.STATE_CONNECTED) {
                messenger.disconnect();
            }
        }
    }


    /**
     * Request code 0 is the camera; a cancelled capture drops cameraImagePath first. Code 1 is the device list.
     * Code 3 is the enable-Bluetooth request from onStart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 0:
                if (resultCode != Activity.RESULT_OK) {
                    cameraImagePath = "";
                }
                handleSelectedImages();
                break;

            case 1:
                // Clearing autoReconnect stops queued reconnect ticks from re-queuing while the
                // user's chosen device is connected.
                if (resultCode == Activity.RESULT_OK) {
                    autoReconnect = false;
                    connectDevice(data, true);
                }
                break;
            case 3:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    // Bluetooth is now enabled, so set up a session
                    connectSavedDevice();
                } else {
                    // User did not enable Bluetooth or an error occurred
                    Log.d("tt", "BT not enabled");
                    Toast.makeText(getContext(), "為開啟藍芽功能", Toast.LENGTH_LONG).show();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A rotation changes the width, so both grids are re-measured from fresh display metrics.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //获取屏幕的数值调整 GridView item 大小
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int orientation = newConfig.orientation;
        screenWidth = dm.widthPixels;
        refreshKanbanImages();
        refreshScreenSaverImages();
    }

    /**
     * On API 31+ without BLUETOOTH_CONNECT it returns before touching the adapter; otherwise any
     * running discovery is cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    /**
     * Stops reconnect traffic while the activity is hidden by removing pending Bluetooth 10 and 13
     * and WIFI 10, 12 and 13. Only a pending Bluetooth 13 is remembered, in reconnectPending, for
     * onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        bluetoothHandler.removeMessages(10);
        reconnectPending = bluetoothHandler.hasMessages(13);
        bluetoothHandler.removeMessages(13);
        wifiHandler.removeMessages(12);
        wifiHandler.removeMessages(10);
        wifiHandler.removeMessages(13);
    }

    /**
     * The messenger is fetched first because handleSelectedImages ends in refreshViews, which
     * reads its state. Gallery picks left in ChatState are applied next. selectedScreenSaverIndex
     * is reset only after the pick has used it. A remembered reconnect restarts 5 s later.
     */
    @Override
    protected void onResume() {
        super.onResume();
        messenger = AppState.getInstance().getMessenger(getApplicationContext(), "ORDKanBanSettingBLEActivity", null, bluetoothHandler);
        handleSelectedImages();
        selectedScreenSaverIndex = -1;
        if (reconnectPending) {
            reconnectPending = false;
            bluetoothHandler.sendEmptyMessageDelayed(13, 5000);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps storeId across recreation; onCreate reads it back.
        outState.putString("ORG_Store_ID", storeId);

        super.onSaveInstanceState(outState);
    }

    /**
     * Registers for EventBus before any early return, so onStop's unregister always has a matching
     * register. In Bluetooth mode with permission and an adapter, it asks the user to enable
     * Bluetooth via request code 3 when it is off. connectSavedDevice then runs from
     * onActivityResult; it runs here directly only when messenger is null.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        if ("1".equals(currentSetting.getKanBanConnectType())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_BLUETOOTH_permission, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    return;
                }
            }

            if (bluetoothAdapter == null) {
                return;
            }
            // If BT is not on, request that it be enabled.
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, 3);
            } else {
                if (messenger == null) {
                    connectSavedDevice();
                }
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the posting thread and only forwards events. MESSAGE_READ becomes 2 and
     * MESSAGE_TOAST becomes 5, both skipped when the value is null. WifiIconStatusOff, Connecting
     * and Connected become 6, 7 and 8, ConnectionReTry becomes 12 and ConnectionLost becomes 10.
     * wifiHandler then handles them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(MessageEvent event) {

        Message msg;
        if (MessageEvent.Type.MESSAGE_READ == event.getType()) {
            if (event.getValue() != null) {
                msg = wifiHandler.obtainMessage(2, event.getValue());
                msg.sendToTarget();
            }
        } else if (MessageEvent.Type.WifiIconStatusOff == event.getType()) {
            msg = wifiHandler.obtainMessage(6);
            msg.sendToTarget();
        } else if (MessageEvent.Type.WifiIconStatusConnecting == event.getType()) {
            msg = wifiHandler.obtainMessage(7);
            msg.sendToTarget();
        } else if (MessageEvent.Type.WifiIconStatusConnected == event.getType()) {
            msg = wifiHandler.obtainMessage(8);
            msg.sendToTarget();
        } else if (MessageEvent.Type.ConnectionReTry == event.getType()) {
            msg = wifiHandler.obtainMessage(12);
            msg.sendToTarget();
        } else if (MessageEvent.Type.ConnectionLost == event.getType()) {
            msg = wifiHandler.obtainMessage(10);
            msg.sendToTarget();
        } else if (MessageEvent.Type.MESSAGE_TOAST == event.getType()) {
            if (event.getValue() != null) {
                msg = wifiHandler.obtainMessage(5, event.getValue());
                msg.sendToTarget();
            }
        }

    }

    /**
     * Handles the image source choice ("camera" or "pic") and items chosen in the three select
     * dialogs; other objects are left to the superclass call.
     */
    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);

        if (obj instanceof String) {
            if ("camera".equals(obj)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(getContext(), getString(R.string.no_CAMERA_permission,
                                getString(R.string.app_name)));
                        return;
                    }
                }

                // Camera: builds a file named image_<millis>.jpg under a folder in external
                // storage (Documents on API 30+), deleting any file with that name. It stores the
                // path in cameraImagePath and starts the capture with request code 0. On API 24+
                // the file goes through FileProvider, because file: URIs cannot be passed to other
                // apps there.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                String path = Environment.getExternalStorageDirectory()
                        .toString();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    path = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
                }

                File file = new File(path + "/GalleVia");
                file.mkdirs();
                String fileName = "image_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
                File compressedImage = new File(file, fileName);
                if (compressedImage.exists()) {
                    compressedImage.delete();
                }

                cameraImagePath = compressedImage.getPath();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider
                            .getUriForFile(getContext(), "com.gallevia.fileProvider",
                                    compressedImage));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(compressedImage));
                }

                startActivityForResult(intent, 0);

            } else if ("pic".equals(obj)) {
                // sessionCounter caps how many pictures LoadPicNoChatActivity returns. It is the
                // capacity left in the targeted list, or 1 for the logo or a screen saver slot,
                // where handleSelectedImages uses only the first pick.
                if (pickingKanbanImages) {
                    ChatState.sessionCounter = maxImageCount - (kanbanImages.size() - 1);
                    Intent intent = new Intent(getContext(), LoadPicNoChatActivity.class);
                    startActivity(intent);
                } else if (pickingScreenSaverImages) {
                    ChatState.sessionCounter = maxImageCount - (screenSaverImages.size() - 1);
                    Intent intent = new Intent(getContext(), LoadPicNoChatActivity.class);
                    startActivity(intent);
                } else {
                    ChatState.sessionCounter = 1;
                    Intent intent = new Intent(getContext(), LoadPicNoChatActivity.class);
                    startActivity(intent);
                }

            }
        } else if (obj instanceof CommonTextSize) {
            CommonTextSize s = (CommonTextSize) obj;
            binding.itemSizeSelect.getValueTextview().setText(s.getTitle());
            currentSetting.setKanBanItemTextSize(s.getValue());
        } else if (obj instanceof CommonSort) {
            CommonSort s = (CommonSort) obj;
            binding.itemSortSelect.getValueTextview().setText(s.getTitle());
            currentSetting.setKanBanItemSort(s.getValue());
        } else if (obj instanceof CommonConnectType) {
            CommonConnectType s = (CommonConnectType) obj;
            binding.connectTypeSelect.getValueTextview().setText(s.getTitle());
            currentSetting.setKanBanConnectType(s.getValue());
            if ("1".equals(s.getValue())) {
                showBluetoothMode();
            } else {
                showWifiMode();
            }
        }
    }

    @Override
    public void onNetworkConnected() {

    }
}
