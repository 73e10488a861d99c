/*
 * Runs an order-number board screen: a two-tab pager of wait and take list fragments filtered by
 * one selected date, with a week calendar, a date picker and previous/next-day buttons to change
 * that date. Numbers come in through onDialogAction, are stored as records, and the current list
 * is pushed to an external display, over Bluetooth through a MessengerClient when the setting's
 * connect type is "1", or over a socket through AppState's socket client when it is "2". Two
 * main-thread Handlers drive each transport: bluetoothHandler takes MessengerClient callbacks, and
 * networkHandler takes EventBus events that onMessageEvent turns into codes. In each Handler, code
 * 13 is a reconnect attempt scheduled 5 s ahead. The setting row is read again from
 * ORDKanBanSettingModelDAO at each decision instead of being cached, and every payload is JSON
 * encrypted with cipherKey.
 */
package com.gallevia.main.ord.kanban;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.gallevia.R;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanImageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanRecordModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanScreenSaverImageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanSettingModelDAO;
import com.gallevia.main.MainPageActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.MessageEvent;
import com.gallevia.object.ord.kanban.ORDKanBanGroup;
import com.gallevia.object.ord.kanban.ORDKanBanImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanManagePagerObject;
import com.gallevia.object.ord.kanban.ORDKanBanRecordModel;
import com.gallevia.object.ord.kanban.ORDKanBanScreenSaverImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;

import app.util.ColorUtils;
import app.util.CryptoUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.ImageBase64Encoder;
import app.util.ToastUtils;

import app.file.DensityUtils;

import app.messenger.MessengerClient;

import app.base.CommonActivity;

import com.beiing.weekcalendar.listener.GetViewHelper;
import com.beiing.weekcalendar.listener.DateSelectListener;

import com.beiing.weekcalendar.utils.CalendarUtil;

import app.databinding.OrdKanbanManagePageBinding;

import app.common.NotificationType;

import app.config.AppState;

import app.keyboard.NumKeyboardDialogFragment;
import app.dialog.SilentDatePickerDialog;

import app.kanban.ui.TakeListFragment;
import app.kanban.ui.WaitListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class ORDKanBanManageBLEActivity extends CommonActivity {
    private OrdKanbanManagePageBinding binding;
    private ManagePagerAdapter pagerAdapter;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * One descriptor per tab, Wait first and Take second; each holds its fragment once the adapter
     * has created it, and getCount reads this list's size. onPause empties it and setupPager in
     * onResume fills it again, so a descriptor's fragment can be null between those points, which
     * is why every loop over it checks getFragment first.
     */
    private List<ORDKanBanManagePagerObject> pagerObjects = new ArrayList<>();
    private String title = "";
    private String storeId = "";
    private String companyId = "";
    private String page = "";
    /**
     * Text form of the day all pages are filtered by. Most paths write it through
     * DateFormats.dateFormat, but the week calendar listener writes it with the "yyyy/MM/dd"
     * pattern directly, so the two must give the same text for the up/down buttons and
     * setupCalendar to parse it back. It is not saved in onSaveInstanceState.
     */
    private String selectedDate = "";
    /**
     * "1" shows the send button and subtracts its height from the pager in updateLayout; any other
     * value hides the button and gives that space to the pager.
     */
    private String viewMode = "1";
    /**
     * Passed to MainPageActivity as the "isRefresh" extra when the back key is pressed.
     */
    private boolean isRefresh = false;
    private boolean refreshPending = false;
    /**
     * Days whose calendar cell shows the dot in getDayView; refreshPages empties it before each
     * calendar redraw.
     */
    private List<DateTime> pointDates = new ArrayList<>();
    /**
     * MessengerClient bound to bluetoothHandler, taken from AppState in onCreate and again in
     * onResume in Bluetooth mode. Its getState is compared with STATE_NONE, 1 and STATE_CONNECTED,
     * while the send methods check getStatus against 1.
     */
    private MessengerClient connection = null;
    /**
     * Shared key for CryptoUtils in both directions: outgoing JSON and the request key field are
     * encrypted with it, and text read from the socket is decrypted with it in networkHandler.
     */
    private String cipherKey = "YOUR_ENCRYPTION_KEY";

    /**
     * Built on the main thread as a field, so every case here runs on the main thread. Codes: 3
     * sent, 9 send failed, 5 toast from the "toast" Bundle entry, 6/7/8 set the red, orange and
     * green icon, 10/12 schedule a reconnect, 11 sends the settings payload, 13 is the reconnect
     * tick.
     */
    private Handler bluetoothHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The icon is redrawn from the connection's current state rather than assumed
                // green, because a send result says nothing about whether the link is still up.
                case 3:
                    updateBluetoothIcon();
                    ToastUtils.show(getContext(), "發送成功");
                    break;
                case 5:
                    updateBluetoothIcon();
                    if (getContext() != null) {
                        Toast.makeText(getContext(), msg.getData().getString("toast"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 6:
                    if (getContext() != null) {
                        binding.statusButton.setImageResource(R.drawable.ic_baseline_bluetooth_connected_cff0000);
                    }
                    break;
                case 7:
                    if (getContext() != null) {
                        binding.statusButton.setImageResource(R.drawable.ic_baseline_bluetooth_connected_cff9900);
                    }
                    break;
                case 8:
                    if (getContext() != null) {
                        binding.statusButton.setImageResource(R.drawable.ic_baseline_bluetooth_connected_c4caf50);
                        // The link just became green, so the wait list for selectedDate is pushed
                        // at once, on a worker thread to keep the write off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                sendRecordsByBluetooth();
                            }
                        }).start();
                    }
                    break;
                case 9:
                    updateBluetoothIcon();
                    ToastUtils.show(getContext(), "發送失敗");
                    break;
                case 10:
                case 12:
                    // STATE_CONNECTED is shown with the connected icon
                    if (connection.getState() == MessengerClient.STATE_CONNECTED) return;
                    // hasMessages keeps at most one pending 13, so a burst of lost/retry notices
                    // starts one 5 s timer instead of several.
                    if (!bluetoothHandler.hasMessages(13)) {
                        bluetoothHandler.sendEmptyMessageDelayed(13, 5 * 1000);
                    }
                    break;
                case 11:
                    // sendSettingsByBluetooth re-posts 11 itself 5 s later while getStatus is 1,
                    // so this case can repeat until the send goes through.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            sendSettingsByBluetooth();
                        }
                    }).start();
                    break;
                case 13:
                    // Reconnect loop for Bluetooth mode ("1") only. Each run tries
                    // connectBondedDevice and queues the next try 5 s later. It stops only when
                    // the state reaches STATE_CONNECTED, when no setting row exists, or when the
                    // connect type is no longer "1".
                    ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
                    if (settingModel != null && "1".equals(settingModel.getKanBanConnectType())) {
                        if (connection.getState() == MessengerClient.STATE_CONNECTED) {
                            return;
                        }
                        connectBondedDevice();
                        if (!bluetoothHandler.hasMessages(13)) {
                            bluetoothHandler.sendEmptyMessageDelayed(13, 5 * 1000);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Receives what onMessageEvent posts (2, 5, 6, 7, 8, 10, 12) plus codes 3, 9, 11 and 13.
     * Because it is also built on the main thread, the runOnUiThread blocks inside it run straight
     * away in the same call.
     */
    private Handler networkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Incoming socket text: decrypted with cipherKey and parsed as an ORDKanBanGroup.
                // errorCode "0" is handled as success and "1" as a key error; with any other
                // errorCode, checkData "2" marks the answer to the download request. Any exception
                // from decrypting, parsing or storing is printed and the message is dropped.
                case 2:
                    String message = (String)msg.obj;
                    try {
                        String decoded = CryptoUtils.decrypt(cipherKey, message);
                        ORDKanBanGroup obj = new Gson().fromJson(decoded, ORDKanBanGroup.class);
                        if (!TextUtils.isEmpty(obj.getErrorCode()) && "0".toLowerCase().equals(obj.getErrorCode().toLowerCase())) {
                            // The socket is closed once a result arrives, so each exchange opens
                            // its own connection through one of the send paths.
                            AppState.getInstance().getSocketClient().disconnect();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(getContext(), "發送成功");
                                    dismissProgress();
                                }
                            });
                        } else if (!TextUtils.isEmpty(obj.getErrorCode()) && "1".toLowerCase().equals(obj.getErrorCode().toLowerCase())) {
                            AppState.getInstance().getSocketClient().disconnect();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(getContext(), "KEY錯誤");
                                    dismissProgress();
                                }
                            });
                        } else {
                            // This branch calls dismissProgress only for the download answer. The
                            // "0" and "1" branches dismiss the progress as well.
                            if ("2".equals(obj.getCheckData())) {
                                // Each downloaded record is added through the DAO in order; only
                                // after all are stored is the socket closed and both pages
                                // filtered again, so the new rows show for the current
                                // selectedDate.
                                for (ORDKanBanRecordModel recordModel : obj.getOrdKanBanRecordModels()) {
                                    ORDKanBanRecordModelDAO.addORDKanBanRecordModel(getContext(), recordModel);
                                }
                                AppState.getInstance().getSocketClient().disconnect();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.show(getContext(), "資料下載成功");
                                        dismissProgress();
                                        for (ORDKanBanManagePagerObject pagerObject : pagerObjects) {
                                            if (pagerObject.getFragment() != null) {
                                                if (pagerObject.getType() == ORDKanBanManagePagerObject.Type.Wait) {
                                                    ((WaitListFragment)pagerObject.getFragment()).applyFilter(selectedDate, "", companyId, storeId);
                                                } else if (pagerObject.getType() == ORDKanBanManagePagerObject.Type.Take) {
                                                    ((TakeListFragment)pagerObject.getFragment()).applyFilter(selectedDate, "", companyId, storeId);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    break;
                // The socket is disconnected and the progress closed before the text is shown. A
                // null or empty text shows no toast.
                case 5:
                    dismissProgress();
                    try {
                        AppState.getInstance().getSocketClient().disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (getContext() != null && msg.obj != null && !TextUtils.isEmpty((String)msg.obj)) {
                        Toast.makeText(getContext(), (String)msg.obj, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Unlike the Bluetooth version, no connection state is checked before scheduling;
                // the 13 tick decides from the stored setting whether to reconnect.
                case 10:
                case 12:
                    if (!networkHandler.hasMessages(13)) {
                        networkHandler.sendEmptyMessageDelayed(13, 5 * 1000);
                    }
                    break;
                // Codes 6, 7 and 8 all do the same thing: the icon follows the device's active
                // network, not the event that was posted. For example, a WifiIconStatusOff event
                // while a network is available still shows the green Wi-Fi icon.
                case 6:
                    if (getContext() != null) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isAvailable()) {
                            binding.statusButton.setImageResource(R.drawable.ic_baseline_wifi_c4caf50);
                        } else {
                            binding.statusButton.setImageResource(R.drawable.ic_baseline_wifi_cff0000);
                        }
                    }
                    break;
                case 7:
                    if (getContext() != null) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isAvailable()) {
                            binding.statusButton.setImageResource(R.drawable.ic_baseline_wifi_c4caf50);
                        } else {
                            binding.statusButton.setImageResource(R.drawable.ic_baseline_wifi_cff0000);
                        }
                    }
                    break;
                case 8:
                    if (getContext() != null) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isAvailable()) {
                            binding.statusButton.setImageResource(R.drawable.ic_baseline_wifi_c4caf50);
                        } else {
                            binding.statusButton.setImageResource(R.drawable.ic_baseline_wifi_cff0000);
                        }
                    }
                    break;
                // Socket-side send result: close the connection, then show the success toast; code
                // 9 does the same with the failure toast.
                case 3:
                    try {
                        AppState.getInstance().getSocketClient().disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ToastUtils.show(getContext(), "發送成功");
                    break;
                case 9:
                    try {
                        AppState.getInstance().getSocketClient().disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ToastUtils.show(getContext(), "發送失敗");
                    break;
                // Closes the current socket first, then sendAllRecordsOverNetwork opens a fresh
                // one on a worker thread and sends the full settings and records payload.
                case 11:
                    try {
                        AppState.getInstance().getSocketClient().disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sendAllRecordsOverNetwork();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
                // Socket reconnect tick, acting only for connect type "2" with a non-empty IP
                // address. It connects and sends the full payload on a worker thread; unlike
                // bluetoothHandler's 13 it does not queue another tick, so the next try waits for
                // another 10 or 12.
                case 13:
                    ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
                    if (settingModel != null && "2".equals(settingModel.getKanBanConnectType())) {
                        if (TextUtils.isEmpty(settingModel.getKanBanIPAddress())) {
                            return;
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    AppState.getInstance().getSocketClient().connect(settingModel.getKanBanIPAddress(), ORDKanBanManageBLEActivity.this.getClass().getSimpleName(), getContext());
                                    sendAllRecordsOverNetwork();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                    break;
            }
        }
    };
    /**
     * Heights measured by one-shot global layout listeners; each starts at 0, so updateLayout
     * gives a partial result until all of them have been measured.
     */
    private int statusBarHeight = 0;
    private int rootHeight = 0;
    private int tabHeight = 0;
    private int headerHeight = 0;
    private int buttonHeight = 0;
    /**
     * Header height plus status bar height, recalculated in updateLayout.
     */
    int topOffset = 0;
    /**
     * One listener for all seven buttons wired in onCreate, dispatching on the view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar c = Calendar.getInstance();
            switch (v.getId()) {
                case R.id.ordkanban_manage_page_back_btn:
                    finish();
                    break;
                case R.id.ordkanban_manage_page_sent_btn:
                    // The tag lookup means a second tap while the keypad dialog is still attached
                    // adds no second copy.
                    if (getSupportFragmentManager().findFragmentByTag("AddORDKanBanNumKeyboardDialogFragment") == null) {
                        NumKeyboardDialogFragment dialogFragment = new NumKeyboardDialogFragment();
                        if (getSupportFragmentManager() != null) {
                            getSupportFragmentManager().beginTransaction().add(dialogFragment, "AddORDKanBanNumKeyboardDialogFragment").commit();
                        }
                    }
                    break;
                case R.id.ordkanban_manage_page_seltime_btn:
                    // The picker opens on the date shown on the button; empty or unparseable text
                    // leaves c at the current date, and the parse error is only printed.
                    String datefromBundle = binding.selectTimeButton.getText().toString();
                    try {
                        if (!TextUtils.isEmpty(datefromBundle)) {
                            Date nowDate = DateFormats.dateFormat.parse(datefromBundle);
                            c.setTime(nowDate);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    DatePickerDialog dateDialog = new SilentDatePickerDialog(getContext(), AlertDialog.THEME_HOLO_LIGHT, dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                    dateDialog.getDatePicker().setCalendarViewShown(false);
                    // The positive button is given the dialog itself as its listener, with the
                    // sys_enter label, so confirming goes through the dialog's own handling to
                    // dateSetListener.
                    dateDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.sys_enter), dateDialog);
                    dateDialog.show();
                    break;
                // Moves selectedDate one day forward (the up button moves one back). Calendar.add
                // carries across month and year ends, so the last day of a month becomes the first
                // of the next. Only the button text and the pages change here; the week calendar
                // keeps its selection.
                case R.id.ordkanban_manage_page_seltime_down_btn:
                    try {
                        Date nowDate = DateFormats.dateFormat.parse(selectedDate);
                        c.setTime(nowDate);
                        c.add(Calendar.DATE, 1);
                        binding.selectTimeButton.setText(DateFormats.dateFormat.format(c.getTime()));
                        selectedDate = DateFormats.dateFormat.format(c.getTime());
                        refreshPages();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ordkanban_manage_page_seltime_up_btn:
                    try {
                        Date nowDate = DateFormats.dateFormat.parse(selectedDate);
                        c.setTime(nowDate);
                        c.add(Calendar.DATE, -1);
                        binding.selectTimeButton.setText(DateFormats.dateFormat.format(c.getTime()));
                        selectedDate = DateFormats.dateFormat.format(c.getTime());
                        refreshPages();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ordkanban_manage_page_set_btn:
                    Intent intent = new Intent(getContext(), ORDKanBanSettingBLEActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    startActivity(intent);
                    break;
                case R.id.ordkanban_manage_page_download:
                    // Download needs a setting row with an IP address; without one the tap does
                    // nothing and shows no progress.
                    ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
                    if (settingModel == null) return;
                    if (TextUtils.isEmpty(settingModel.getKanBanIPAddress())) return;
                    try {
                        showProgress();
                        // The socket port comes from the setting, or "6000" when none is stored,
                        // and must be set before the send opens the connection.
                        if (!TextUtils.isEmpty(settingModel.getSocketPort())) {
                            AppState.getInstance().setSocketPort(getContext(), settingModel.getSocketPort());
                        } else {
                            AppState.getInstance().setSocketPort(getContext(), "6000");
                        }
                        // The request carries only checkData "2" and the encrypted key; the answer
                        // comes back as a MESSAGE_READ event and is stored in networkHandler case
                        // 2.
                        ORDKanBanGroup obj = new ORDKanBanGroup();
                        obj.setCheckData("2");
                        obj.setKey(CryptoUtils.encrypt(cipherKey, getContext().getString(R.string.JOYOTAXID)));
                        String json = new Gson().toJson(obj);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (json.length() > 0) {
                                        AppState.getInstance().getSocketClient().send(settingModel.getKanBanIPAddress(), CryptoUtils.encrypt(cipherKey, json), getContext());
                                    }
                                } catch (Exception ignored) {
                                    ignored.printStackTrace();
                                    // On a send failure the progress opened above is closed and
                                    // the failure toast shown from the main thread; on success the
                                    // progress stays until the answer is handled.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissProgress();
                                            ToastUtils.show(getContext(), "發送失敗");
                                        }
                                    });
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Called when the picker is confirmed. monthOfYear is 0-based, as Calendar.set expects, and
     * the time of day stays at the current time, which the date-only format drops. The week
     * calendar is then moved to and selects the same day, so both controls agree before the pages
     * are filtered again.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            final Calendar c = Calendar.getInstance();
            c.set(year, monthOfYear, dayOfMonth);
            Date selectedTime = new Date();
            selectedTime.setTime(c.getTimeInMillis());
            binding.selectTimeButton.setText(DateFormats.dateFormat.format(selectedTime));
            selectedDate = DateFormats.dateFormat.format(selectedTime);
            try {
                binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
                binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            refreshPages();
        }
    };
    /**
     * Registered for "com.gallevia.ordkanbanbarrefresh" only while resumed. onReceive runs on the
     * main thread: the Bluetooth send runs here directly, while the socket send is moved to a
     * worker thread.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pages are filtered again first; the same list is then pushed with the transport
            // named by the setting, or not pushed at all when no setting row exists.
            refreshPages();
            ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
            if (settingModel == null) return;
            if ("1".equals(settingModel.getKanBanConnectType())) {
                sendRecordsByBluetooth();
            } else if ("2".equals(settingModel.getKanBanConnectType())) {
                if (TextUtils.isEmpty(settingModel.getKanBanIPAddress())) return;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sendRecordsOverNetwork();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    };

    /**
     * STATE_CONNECTED shows green, STATE_NONE or 1 show red, and any other state shows orange.
     */
    private void updateBluetoothIcon() {
        if (connection.getState() == MessengerClient.STATE_CONNECTED) {
            binding.statusButton.setImageResource(R.drawable.ic_baseline_bluetooth_connected_c4caf50);
        } else if (connection.getState() != MessengerClient.STATE_NONE && connection.getState() != 1) {
            binding.statusButton.setImageResource(R.drawable.ic_baseline_bluetooth_connected_cff9900);
        } else {
            binding.statusButton.setImageResource(R.drawable.ic_baseline_bluetooth_connected_cff0000);
        }
    }

    /**
     * With no adapter the unsupported dialog is shown and bluetoothAdapter stays null; onStart
     * returns early in that case before touching it.
     */
    private void initBluetooth() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            showBluetoothUnsupported();
        }
    }

    /**
     * Called from onCreate and from each onResume. The descriptors are only added when the list is
     * empty, so after onPause has cleared it two new ones with no fragment are made, and a new
     * adapter creates their fragments. An offscreen limit of 3 is more than the two pages, so both
     * fragments stay created.
     */
    private void setupPager() {
        if (pagerObjects.size() == 0) {
            pagerObjects.add(new ORDKanBanManagePagerObject(ORDKanBanManagePagerObject.Type.Wait,
                    getString(R.string.ord_wait)));
            pagerObjects.add(new ORDKanBanManagePagerObject(ORDKanBanManagePagerObject.Type.Take,
                    getString(R.string.ord_take)));
        }
        pagerAdapter = new ManagePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.slidingTabLayout.setIndicatorMargin(0.0F, 0.0F, 0.0F, 0.0F);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // The tab height is read once, after the first layout pass, and fed to updateLayout with
        // the other heights.
        binding.slidingTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabHeight = binding.slidingTabLayout.getHeight();
                binding.slidingTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateLayout();
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // All pages are filtered again, then the selected one once more, so the visible
                // page shows selectedDate even if it was filtered before its fragment existed.
                refreshPages();
                switch (pagerObjects.get(position).getType()) {
                    case Wait:
                        if (pagerObjects.get(position).getFragment() != null)
                            ((WaitListFragment) pagerObjects.get(position).getFragment()).applyFilter(selectedDate, "", companyId, storeId);
                        break;
                    case Take:
                        if (pagerObjects.get(position).getFragment() != null)
                            ((TakeListFragment) pagerObjects.get(position).getFragment()).applyFilter(selectedDate, "", companyId, storeId);
                        break;
                }
            }
        });
        pagerAdapter.notifyDataSetChanged();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Tab width is half the screen width in pixels, converted by DensityUtils.pxToDp, so the
        // two tabs share the full width.
        binding.slidingTabLayout.setTabWidth(DensityUtils.pxToDp(getContext(), metrics.widthPixels / 2));
        binding.slidingTabLayout.setTabPadding(0);
        binding.slidingTabLayout.notifyDataSetChanged();
    }

    /**
     * Pager height is whatever is left below the header and tabs, minus the send button when it is
     * shown. Example with viewMode "1": root 1800, header 200, tab 120, button 150 gives 1800 -
     * 200 - 120 - 150 = 1330 px. Each height listener calls this, so the last one to fire gives
     * the final value.
     */
    private void updateLayout() {
        if ("1".equals(viewMode)) {
            binding.viewPager.getLayoutParams().height = rootHeight - headerHeight - tabHeight - buttonHeight;
        } else {
            binding.viewPager.getLayoutParams().height = rootHeight - headerHeight - tabHeight;
        }
        topOffset = headerHeight + statusBarHeight;
    }

    /**
     * Needs selectedDate set before it runs, because the last step parses it to move the calendar
     * there; a parse failure is only printed and leaves the calendar where it opens.
     */
    private void setupCalendar() {
        binding.weekCalendar.setGetViewHelper(new GetViewHelper() {
            @Override
            public View getWeekView(int weekOfDay, View convertView, ViewGroup parent, String weekString) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_week, parent, false);
                }
                TextView mTextView = convertView.findViewById(R.id.tv_week);
                mTextView.setText(weekString);
                // weekOfDay 0 gets the week7 label and 1 to 6 get week1 to week6, so index 0 is
                // labelled as the last day; the weekString set just above is kept only for values
                // outside 0 to 6.
                switch (weekOfDay) {
                    case 0:
                        mTextView.setText(getString(R.string.week7));
                        break;
                    case 1:
                        mTextView.setText(getString(R.string.week1));
                        break;
                    case 2:
                        mTextView.setText(getString(R.string.week2));
                        break;
                    case 3:
                        mTextView.setText(getString(R.string.week3));
                        break;
                    case 4:
                        mTextView.setText(getString(R.string.week4));
                        break;
                    case 5:
                        mTextView.setText(getString(R.string.week5));
                        break;
                    case 6:
                        mTextView.setText(getString(R.string.week6));
                        break;
                }
                return convertView;
            }

            @Override
            public View getDayView(int startWeekOfDay, View convertView, ViewGroup parent, DateTime dateTime, boolean selected) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_day, parent, false);
                }
                TextView mTextView = convertView.findViewById(R.id.tv_day);
                // Cells show month and day without leading zeros, as "M/d".
                mTextView.setText(dateTime.toString("M") + "/" + dateTime.toString("d"));
                // Order of checks matters: today and selected gives white on the circle, today
                // alone gives coloured text with no circle, selected alone gives the circle, any
                // other day plain black.
                if (CalendarUtil.isToday(dateTime) && selected) {
                    mTextView.setTextColor(Color.WHITE);
                    mTextView.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else if (CalendarUtil.isToday(dateTime)) {
                    mTextView.setTextColor(getResources().getColor(R.color.c02aec6));
                    mTextView.setBackgroundColor(Color.TRANSPARENT);
                } else if (selected) {
                    mTextView.setTextColor(Color.WHITE);
                    mTextView.setBackgroundResource(R.drawable.bg_circular_c02ec6);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                    mTextView.setBackgroundColor(Color.TRANSPARENT);
                }
                ImageView imageView = convertView.findViewById(R.id.iv_point);
                // The dot is hidden first because convertView can be reused from another day; it
                // is shown only if some entry in pointDates falls on this day.
                imageView.setVisibility(View.GONE);
                for (DateTime date : pointDates) {
                    if (CalendarUtil.isSameDay(date, dateTime)) {
                        imageView.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return convertView;
            }
        });
        binding.weekCalendar.setDateSelectListener(new DateSelectListener() {
            @Override
            public void onDateSelected(DateTime dateTime) {
                // The calendar writes "yyyy/MM/dd" directly into both the button and selectedDate,
                // then the pages are filtered for that day.
                binding.selectTimeButton.setText(dateTime.toString("yyyy/MM/dd"));
                selectedDate = dateTime.toString("yyyy/MM/dd");
                refreshPages();
            }
        });
        try {
            binding.weekCalendar.goToDate(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
            binding.weekCalendar.setSelectDateTime(new DateTime(DateFormats.dateFormat.parse(selectedDate).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects only from STATE_NONE or state 1. It needs a saved device address and, on Android
     * 12 and later, BLUETOOTH_CONNECT. Only bonded devices are searched, and the address must
     * match exactly. In STATE_CONNECTED it only sets the green icon; any other state does nothing.
     */
    private void connectBondedDevice() {
        ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        if (connection.getState() == MessengerClient.STATE_NONE || connection.getState() == 1) {
            if (settingModel != null && !TextUtils.isEmpty(settingModel.getDeviceAddress())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_BLUETOOTH_permission, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                } else {
                    // getBondedDevices runs only after the BLUETOOTH_CONNECT check above has
                    // passed or does not apply; with no bonded device whose address matches,
                    // nothing is connected and the icon stays as it was.
                    Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
                    if (pairedDevices.size() > 0) {
                        for (BluetoothDevice device : pairedDevices) {
                            if (device.getAddress().equals(settingModel.getDeviceAddress())) {
                                connection.connect(device, true);
                                break;
                            }
                        }
                    }
                }
            }
        } else if (connection.getState() == MessengerClient.STATE_CONNECTED) {
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    if (device.getAddress().equals(settingModel.getDeviceAddress())) {
                        binding.statusButton.setImageResource(R.drawable.ic_baseline_bluetooth_connected_c4caf50);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The dialog has no buttons, only a cancel listener, so leaving it by back or outside touch
     * closes the activity.
     */
    private void showBluetoothUnsupported() {
        new androidx.appcompat.app.AlertDialog.Builder(ORDKanBanManageBLEActivity.this)
                .setMessage("此裝置不支援藍芽功能").setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request codes 1 and 2 are accepted and ignored; 3 is the Bluetooth enable request
            // started in onStart.
            case 1:
                break;
            case 2:
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // The user turned Bluetooth on, so connecting to the saved bonded device can
                    // go ahead.
                    connectBondedDevice();
                } else {
                    Log.d("tt", "BT not enabled");
                    Toast.makeText(getContext(), "為開啟藍芽功能", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int orientation = newConfig.orientation;
        binding.slidingTabLayout.setTabWidth(DensityUtils.pxToDp(getContext(), metrics.widthPixels / 2));
        binding.slidingTabLayout.setTabPadding(0);
        binding.slidingTabLayout.notifyDataSetChanged();
    }

    /**
     * Order matters: identifiers and selectedDate are set before setupCalendar and setupPager read
     * them, and connection is taken last, after which bluetoothHandler's state checks can run on
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrdKanbanManagePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A fresh start reads the intent extras; a recreated activity reads the values saved in
        // onSaveInstanceState, with "" when a key is absent.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("page") != null) {
                page = getIntent().getStringExtra("page");
            }
        } else {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            title = savedInstanceState.getString("title", "");
            page = savedInstanceState.getString("page", "");
        }
        // selectedDate is not saved, so every creation, recreation included, starts on the current
        // day.
        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = DateFormats.dateFormat.format(Calendar.getInstance().getTime());
        }
        binding.selectTimeButton.setText(selectedDate);
        // Empty identifiers fall back to the ones held in AppState.
        if (TextUtils.isEmpty(companyId)) {
            companyId = AppState.getInstance().getOrgCompanyId(getContext());
        }
        if (TextUtils.isEmpty(storeId)) {
            storeId = AppState.getInstance().getOrgStoreId(getContext());
        }
        // Each of these three listeners removes itself after its first call, so each height is
        // measured once per creation.
        binding.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootHeight = binding.mainLayout.getHeight();
                binding.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateLayout();
            }
        });
        binding.headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = binding.headerLayout.getHeight();
                binding.headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateLayout();
            }
        });
        binding.sentButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                buttonHeight = binding.sentButton.getHeight();
                binding.sentButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateLayout();
            }
        });
        // The status bar height comes from the platform's dimen resource; when that resource is
        // not found it stays 0.
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(statusBarId);
        }
        // headerHeight is still 0 here, so this first value is only the status bar height;
        // updateLayout sets the full value once the header is measured.
        topOffset = headerHeight + statusBarHeight;
        binding.sentButton.setOnClickListener(clickListener);
        binding.selectTimeButton.setOnClickListener(clickListener);
        binding.backButton.setOnClickListener(clickListener);
        binding.setButton.setOnClickListener(clickListener);
        binding.selectTimeDownButton.setOnClickListener(clickListener);
        binding.selectTimeUpButton.setOnClickListener(clickListener);
        binding.downloadButton.setOnClickListener(clickListener);
        binding.socketStatusText.setVisibility(View.GONE);
        binding.wifiStatusText.setVisibility(View.GONE);
        // Starts on the red Bluetooth icon; onStart and onResume replace it with the Wi-Fi icon or
        // the real Bluetooth state.
        binding.statusButton.setImageResource(R.drawable.ic_baseline_bluetooth_connected_cff0000);
        binding.downloadButton.setImageResource(R.drawable.ic_baseline_download);
        setupCalendar();
        setupPager();
        refreshPages();
        initBluetooth();
        connection = AppState.getInstance().getMessenger(getApplicationContext(), this.getClass().getSimpleName(), bluetoothHandler, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bluetoothHandler.removeCallbacksAndMessages(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), MainPageActivity.class);
            intent.putExtra("isRefresh", isRefresh);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)//POSTING：默认表示事件处理函数的线程跟发布事件的线程在同一个线程
    public void onMessageEvent(MessageEvent event) {
        // With POSTING the handler runs on the poster's thread, which may be a socket worker, so
        // each event is only turned into a networkHandler message and handled on the main thread.
        // Map: MESSAGE_READ to 2, WifiIconStatusOff to 6, Connecting to 7, Connected to 8,
        // ConnectionReTry to 12, ConnectionLost to 10, MESSAGE_TOAST to 5; a null value for READ
        // or TOAST and any other type are dropped.
        Message msg = null;
        if (MessageEvent.Type.MESSAGE_READ == event.getType()) {
            if (event.getValue() == null) return;
            msg = networkHandler.obtainMessage(2, event.getValue());
        } else if (MessageEvent.Type.WifiIconStatusOff == event.getType()) {
            msg = networkHandler.obtainMessage(6);
        } else if (MessageEvent.Type.WifiIconStatusConnecting == event.getType()) {
            msg = networkHandler.obtainMessage(7);
        } else if (MessageEvent.Type.WifiIconStatusConnected == event.getType()) {
            msg = networkHandler.obtainMessage(8);
        } else if (MessageEvent.Type.ConnectionReTry == event.getType()) {
            msg = networkHandler.obtainMessage(12);
        } else if (MessageEvent.Type.ConnectionLost == event.getType()) {
            msg = networkHandler.obtainMessage(10);
        } else if (MessageEvent.Type.MESSAGE_TOAST == event.getType()) {
            if (event.getValue() == null) return;
            msg = networkHandler.obtainMessage(5, event.getValue());
        } else {
            return;
        }
        msg.sendToTarget();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (receiver != null) unregisterReceiver(receiver);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        if (pagerObjects.size() > 0) {
            // Each page fragment is removed with commitAllowingStateLoss because onPause can run
            // after state is saved; a null fragment or a failed removal is skipped silently.
            for (ORDKanBanManagePagerObject pagerObject : pagerObjects) {
                try {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.remove(pagerObject.getFragment());
                    fragmentTransaction.commitAllowingStateLoss();
                } catch (Exception ignored) {
                }
            }
            pagerObjects.clear();
            if (pagerAdapter != null) {
                getSupportFragmentManager().getFragments().clear();
                pagerAdapter.notifyDataSetChanged();
            }
        }
        // Pending socket reconnect messages are dropped so no socket reconnect starts while
        // paused; bluetoothHandler messages are left until onDestroy.
        networkHandler.removeMessages(12);
        networkHandler.removeMessages(10);
        networkHandler.removeMessages(13);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.gallevia.ordkanbanbarrefresh");
        // The receiver is registered again here and the pager rebuilt, since onPause took both
        // down.
        registerReceiver(receiver, intentFilter);
        setupPager();
        ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        if (settingModel != null && "2".equals(settingModel.getKanBanConnectType())) {
            binding.downloadButton.setVisibility(View.VISIBLE);
            // The socket sends of this screen read the port from AppState, so it is set from the
            // stored setting before any of them connects ("6000" when none is stored), as the
            // download button does.
            if (!TextUtils.isEmpty(settingModel.getSocketPort())) {
                AppState.getInstance().setSocketPort(getContext(), settingModel.getSocketPort());
            } else {
                AppState.getInstance().setSocketPort(getContext(), "6000");
            }
            // EventBus was registered in onStart, which runs before onResume, so this post comes
            // back through onMessageEvent as code 8 and sets the Wi-Fi icon.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Type.WifiIconStatusConnected, null));
        } else {
            binding.downloadButton.setVisibility(View.GONE);
            // The messenger is fetched again bound to bluetoothHandler, the icon is drawn from its
            // current state, and a connect is tried when it is idle.
            connection = AppState.getInstance().getMessenger(getApplicationContext(), this.getClass().getSimpleName(), bluetoothHandler, null);
            updateBluetoothIcon();
            connectBondedDevice();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only these four values survive recreation; selectedDate and viewMode do not.
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("title", title);
        outState.putString("page", page);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered before the post below so this activity receives its own event.
        EventBus.getDefault().register(this);
        ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        if (settingModel != null && "2".equals(settingModel.getKanBanConnectType())) {
            binding.downloadButton.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Type.WifiIconStatusConnected, null));
        } else {
            binding.downloadButton.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && getContext().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(NotificationType.Alert, getString(R.string.no_BLUETOOTH_permission, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            } else {
                if (bluetoothAdapter == null) return;
                // A disabled adapter triggers the system enable request, whose answer arrives in
                // onActivityResult with code 3.
                if (!bluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, 3);
                } else if (connection == null) {
                    connectBondedDevice();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events are only handled while started; anything posted after this is not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDialogAction(Object sender) {
        super.onDialogAction(sender);
        // Only a String sender is taken, as the order number; any other sender is ignored.
        if (!(sender instanceof String)) return;
        ORDKanBanRecordModel recordModel = new ORDKanBanRecordModel();
        recordModel.setOrdNum((String) sender);
        // A new record starts with status "1" on the selected day and store, with creation and
        // update times both set to now in the date-time format.
        recordModel.setStatus("1");
        recordModel.setOrdDate(selectedDate);
        recordModel.setOrg_Store_ID(storeId);
        Calendar c = Calendar.getInstance();
        recordModel.setCreateDate(DateFormats.dateTimeFormat.format(c.getTime()));
        recordModel.setLastUpdateDate(DateFormats.dateTimeFormat.format(c.getTime()));
        ORDKanBanRecordModelDAO.addORDKanBanRecordModel(getContext(), recordModel);
        refreshPages();
        ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        // With no setting saved yet there is no display to send to; the number is only stored.
        if (settingModel == null) return;
        if ("1".equals(settingModel.getKanBanConnectType())) {
            // For Bluetooth, sendRecordsByBluetooth runs here on the calling thread; the socket
            // send below is moved to a worker thread because it connects first.
            sendRecordsByBluetooth();
        } else if ("2".equals(settingModel.getKanBanConnectType())) {
            if (TextUtils.isEmpty(settingModel.getKanBanIPAddress())) return;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        sendRecordsOverNetwork();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    private void sendRecordsByBluetooth() {
        // A getStatus of 1 skips the send entirely; nothing is queued for later, unlike the
        // settings send.
        if (connection.getStatus() == 1) return;
        try {
            ORDKanBanGroup obj = new ORDKanBanGroup();
            obj.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(), selectedDate));
            ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
            if (settingModel != null) {
                // Sort setting "2" orders by SmallSort and "3" by BigSort; any other value or no
                // setting keeps the order the DAO returned.
                if ("2".equals(settingModel.getKanBanItemSort())) {
                    Collections.sort(obj.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.SmallSort());
                } else if ("3".equals(settingModel.getKanBanItemSort())) {
                    Collections.sort(obj.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.BigSort());
                }
            }
            String json = new Gson().toJson(obj);
            if (json.length() > 0) {
                // The whole group is encrypted as one string and written in a single call; any
                // exception is printed and the send is dropped.
                connection.write(CryptoUtils.encrypt(cipherKey, json));
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Runs after any change of date, page or records. The send button style follows viewMode, then
     * every created fragment is filtered again with selectedDate, an empty second filter,
     * companyId and storeId. Clearing pointDates before the calendar refresh means no day shows a
     * dot after it.
     */
    private void refreshPages() {
        if ("1".equals(viewMode)) {
            binding.sentButton.setBackgroundResource(R.drawable.bg_c00afc3_to_c999999_selector);
            binding.sentButton.setVisibility(View.VISIBLE);
        } else {
            binding.sentButton.setBackgroundColor(ColorUtils.getColor(getApplicationContext(), R.color.c999999));
            binding.sentButton.setVisibility(View.GONE);
        }
        for (ORDKanBanManagePagerObject pagerObject : pagerObjects) {
            if (pagerObject.getFragment() != null) {
                switch (pagerObject.getType()) {
                    case Wait:
                        ((WaitListFragment) pagerObject.getFragment()).applyFilter(selectedDate, "", companyId, storeId);
                        break;
                    case Take:
                        ((TakeListFragment) pagerObject.getFragment()).applyFilter(selectedDate, "", companyId, storeId);
                        break;
                }
            }
        }
        pointDates.clear();
        binding.weekCalendar.refresh();
    }

    private void sendSettingsByBluetooth() {
        // retry later while the connection is in mode 1
        if (connection.getStatus() == 1) {
            if (!bluetoothHandler.hasMessages(11)) {
                bluetoothHandler.sendEmptyMessageDelayed(11, 5 * 1000);
            }
            return;
        }
        try {
            // Builds the full display payload: the setting row; when KanBanType is "1", the image
            // list and the logo as encoded bytes; the screensaver images; and the wait records.
            ORDKanBanGroup obj = new ORDKanBanGroup();
            obj.setOrdKanBanSettingModel(ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext()));
            if (obj.getOrdKanBanSettingModel() != null && "1".equals(obj.getOrdKanBanSettingModel().getKanBanType())) {
                obj.setOrdKanBanImageModels(ORDKanBanImageModelDAO.queryImageModel(getContext()));
            }
            if (obj.getOrdKanBanSettingModel() != null && "1".equals(obj.getOrdKanBanSettingModel().getKanBanType())) {
                if (!TextUtils.isEmpty(obj.getOrdKanBanSettingModel().getLogoPath())) {
                    obj.getOrdKanBanSettingModel().setImageBytes(ImageBase64Encoder.encode(getContext(), obj.getOrdKanBanSettingModel().getLogoPath()));
                }
            }
            if (obj.getOrdKanBanImageModels() != null) {
                for (ORDKanBanImageModel imageModel : obj.getOrdKanBanImageModels()) {
                    // Creation dates are set to null on the images before serializing, so that
                    // field goes out as null in the payload.
                    imageModel.setCreateDate(null);
                    if (!TextUtils.isEmpty(imageModel.getImageUrl())) {
                        imageModel.setImageBytes(ImageBase64Encoder.encode(getContext(), imageModel.getImageUrl()));
                    }
                }
            }
            obj.setOrdKanBanScreenSaverImageModels(ORDKanBanScreenSaverImageModelDAO.queryScreenSaverImageModel(getContext()));
            if (obj.getOrdKanBanScreenSaverImageModels() != null) {
                for (ORDKanBanScreenSaverImageModel screenSaverImageModel : obj.getOrdKanBanScreenSaverImageModels()) {
                    screenSaverImageModel.setCreateDate(null);
                    if (!TextUtils.isEmpty(screenSaverImageModel.getScreenSaverImageUrl())) {
                        screenSaverImageModel.setScreenSaverImageBytes(ImageBase64Encoder.encode(getContext(), screenSaverImageModel.getScreenSaverImageUrl()));
                    }
                }
            }
            // Records come from the current day, not selectedDate, so the settings payload always
            // carries today's wait list.
            obj.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(), DateFormats.dateFormat.format(Calendar.getInstance().getTime())));
            String json = new Gson().toJson(obj);
            if (json.length() > 0) {
                connection.write(CryptoUtils.encrypt(cipherKey, json));
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Connects on the calling thread before building the payload, so callers run it on a worker
     * thread. It expects a setting row with an IP address; networkHandler's 13 case checks that
     * first. Same payload as the Bluetooth settings send, plus all of today's records and the
     * encrypted key.
     */
    private void sendAllRecordsOverNetwork() throws IOException {
        ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        AppState.getInstance().getSocketClient().connect(settingModel.getKanBanIPAddress(), this.getClass().getSimpleName(), getContext());
        try {
            ORDKanBanGroup obj = new ORDKanBanGroup();
            obj.setOrdKanBanSettingModel(ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext()));
            if (obj.getOrdKanBanSettingModel() != null && "1".equals(obj.getOrdKanBanSettingModel().getKanBanType())) {
                obj.setOrdKanBanImageModels(ORDKanBanImageModelDAO.queryImageModel(getContext()));
            }
            if (obj.getOrdKanBanSettingModel() != null && "1".equals(obj.getOrdKanBanSettingModel().getKanBanType())) {
                if (!TextUtils.isEmpty(obj.getOrdKanBanSettingModel().getLogoPath())) {
                    obj.getOrdKanBanSettingModel().setImageBytes(ImageBase64Encoder.encode(getContext(), obj.getOrdKanBanSettingModel().getLogoPath()));
                }
            }
            if (obj.getOrdKanBanImageModels() != null) {
                for (ORDKanBanImageModel imageModel : obj.getOrdKanBanImageModels()) {
                    imageModel.setCreateDate(null);
                    if (!TextUtils.isEmpty(imageModel.getImageUrl())) {
                        imageModel.setImageBytes(ImageBase64Encoder.encode(getContext(), imageModel.getImageUrl()));
                    }
                }
            }
            obj.setOrdKanBanScreenSaverImageModels(ORDKanBanScreenSaverImageModelDAO.queryScreenSaverImageModel(getContext()));
            if (obj.getOrdKanBanScreenSaverImageModels() != null) {
                for (ORDKanBanScreenSaverImageModel screenSaverImageModel : obj.getOrdKanBanScreenSaverImageModels()) {
                    screenSaverImageModel.setCreateDate(null);
                    if (!TextUtils.isEmpty(screenSaverImageModel.getScreenSaverImageUrl())) {
                        screenSaverImageModel.setScreenSaverImageBytes(ImageBase64Encoder.encode(getContext(), screenSaverImageModel.getScreenSaverImageUrl()));
                    }
                }
            }
            // queryAll rather than queryWait: every record of today is sent over the socket, not
            // only the waiting ones.
            obj.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryAllORDKanBanRecordModel(getContext(), DateFormats.dateFormat.format(Calendar.getInstance().getTime())));
            obj.setKey(CryptoUtils.encrypt(cipherKey, getContext().getString(R.string.JOYOTAXID)));
            String json = new Gson().toJson(obj);
            // The send runs on yet another thread; on failure it tries once more over the same
            // connection without reconnecting, and a second failure is only printed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (json.length() > 0) {
                            AppState.getInstance().getSocketClient().send(settingModel.getKanBanIPAddress(), CryptoUtils.encrypt(cipherKey, json), getContext());
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        try {
                            if (json.length() > 0) {
                                AppState.getInstance().getSocketClient().send(settingModel.getKanBanIPAddress(), CryptoUtils.encrypt(cipherKey, json), getContext());
                            }
                        } catch (Exception ignored2) {
                            ignored2.printStackTrace();
                        }
                    }
                }
            }).start();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Sends every record for selectedDate, sorted like the Bluetooth list, with the encrypted key
     * attached. It connects on the calling thread first, so both callers run it on a worker
     * thread.
     */
    private void sendRecordsOverNetwork() throws IOException {
        ORDKanBanSettingModel settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        AppState.getInstance().getSocketClient().connect(settingModel.getKanBanIPAddress(), this.getClass().getSimpleName(), getContext());
        try {
            ORDKanBanGroup obj = new ORDKanBanGroup();
            obj.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryAllORDKanBanRecordModel(getContext(), selectedDate));
            if ("2".equals(settingModel.getKanBanItemSort())) {
                Collections.sort(obj.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.SmallSort());
            } else if ("3".equals(settingModel.getKanBanItemSort())) {
                Collections.sort(obj.getOrdKanBanRecordModels(), new ORDKanBanRecordModel.BigSort());
            }
            obj.setKey(CryptoUtils.encrypt(cipherKey, getContext().getString(R.string.JOYOTAXID)));
            String json = new Gson().toJson(obj);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (json.length() > 0) {
                            AppState.getInstance().getSocketClient().send(settingModel.getKanBanIPAddress(), CryptoUtils.encrypt(cipherKey, json), getContext());
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        try {
                            // On a failed send this retry reconnects before sending again, unlike
                            // the retry in sendAllRecordsOverNetwork.
                            AppState.getInstance().getSocketClient().connect(settingModel.getKanBanIPAddress(), ORDKanBanManageBLEActivity.this.getClass().getSimpleName(), getContext());
                            if (json.length() > 0) {
                                AppState.getInstance().getSocketClient().send(settingModel.getKanBanIPAddress(), CryptoUtils.encrypt(cipherKey, json), getContext());
                            }
                        } catch (Exception ignored2) {
                            ignored2.printStackTrace();
                        }
                    }
                }
            }).start();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Adapter over pagerObjects. It creates each page's fragment on demand and stores it back in
     * its descriptor, which is how refreshPages and networkHandler reach the fragments to call
     * applyFilter.
     */
    class ManagePagerAdapter extends FragmentPagerAdapter {
        ManagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter only calls getItem when no fragment for that position is held by
         * the FragmentManager. A fragment is made only when the descriptor has none, and its
         * arguments are rebuilt from the current store, company and selectedDate each time.
         */
        private Fragment createPageFragment(int position) {
            ORDKanBanManagePagerObject po = pagerObjects.get(position);
            if (po.getFragment() == null) {
                switch (po.getType()) {
                    case Wait:
                        po.setFragment(new WaitListFragment());
                        break;
                    case Take:
                        po.setFragment(new TakeListFragment());
                        break;
                }
            }
            Bundle args = new Bundle();
            args.putString("ORG_Store_ID", storeId);
            args.putString("ORG_Company_ID", companyId);
            args.putString("SelDateTime", selectedDate);
            po.getFragment().setArguments(args);
            return po.getFragment();
        }

        @Override
        public Fragment getItem(int position) {
            return createPageFragment(position);
        }

        @Override
        public int getCount() {
            // Zero while onPause has cleared the list, so the pager shows no pages until
            // setupPager refills it.
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are the ord_wait and ord_take strings set in setupPager.
            return pagerObjects.get(position).getTitle();
        }
    }
}
