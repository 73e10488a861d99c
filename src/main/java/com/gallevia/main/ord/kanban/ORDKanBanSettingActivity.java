/*
 * Lets the user set up a kanban display: a logo, a grid of up to twelve slide images, and a Wi-Fi
 * P2P link to the display device. The logo and grid are edited in memory and written through the
 * kanban DAOs only when a save or push button is pressed. Gallery picks come back through static
 * ChatState fields and camera shots through cameraImagePath, and applyPickedImages merges both on
 * return. Every send rebuilds an ORDKanBanGroup from the database, attaches base64 image data,
 * converts it to JSON with Gson, encrypts it with CryptoUtils and passes it to the shared
 * connection manager from AppState. That send runs when the connection reports connected and when
 * the push button is pressed.
 */
package com.gallevia.main.ord.kanban;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.p2p.WifiP2pDevice;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.gallevia.R;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanImageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanRecordModelDAO;
import com.gallevia.dbOrmLite.dbDAO.ord.kanban.ORDKanBanSettingModelDAO;
import com.gallevia.object.common.CommonSelectImageObject;
import com.gallevia.object.ord.kanban.CommonWifiP2pDevice;
import com.gallevia.object.ord.kanban.ORDKanBanGroup;
import com.gallevia.object.ord.kanban.ORDKanBanImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;
import com.gallevia.object.rep.ordec.ImageRep;
import com.gallevia.photo.CommonImageDetailActivity;
import com.gallevia.photo.LoadPicNoChatActivity;

import app.base.CommonActivity;
import app.config.AppState;
import app.model.ChatSession;
import app.databinding.KanbanSettingPageBinding;
import app.file.ImageRequests;
import app.kanban.ui.KanBanConnectionManager;
import app.listener.ConnectionListener;
import app.listener.ISelectImageListener;
import app.state.ChatState;
import app.util.CryptoUtils;
import app.util.DateFormats;
import app.util.DialogUtils;
import app.util.ImageBase64Encoder;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ORDKanBanSettingActivity extends CommonActivity {

    /**
     * Store id from the "ORG_Store_ID" intent extra, or from the saved bundle after recreation; it
     * stays empty when neither supplies it, and it is stamped on the setting and image rows on
     * save.
     */
    private String orgStoreId = "";

    private KanbanSettingPageBinding binding;
    /**
     * Settings edited on this screen, loaded from the first stored row in onCreate or created
     * empty; logo changes reach the database only when save or push is pressed.
     */
    private ORDKanBanSettingModel settingModel;


    // cameral
    private String cameraImagePath = "";
    /**
     * Cap on grid entries, counting the blank add tile, so at most 12 images show and the add tile
     * disappears once 12 real entries exist.
     */
    private final int maxImageCount = 12;
    /**
     * Grid contents in display order; it may hold one entry with an empty path that acts as the
     * add tile, found with indexOf/remove against new CommonSelectImageObject("").
     */
    private List<CommonSelectImageObject> selectedImages = new ArrayList<>();
    /**
     * Routes the next picker or camera result: true appends to the grid (set when the add tile is
     * tapped), false replaces the logo (set when the logo view is tapped).
     */
    private boolean isAddingImages = false;

    // 大聯網 wifi
    private KanBanConnectionManager wifiSocketManager;
    /**
     * When true, initWifiManager reconnects to savedDeviceName instead of starting a new search.
     */
    private boolean hasSavedDevice;
    private String savedDeviceName = "";
    /**
     * Key given to CryptoUtils.encrypt for every payload sent over the socket, including the test
     * payload.
     */
    private String encryptionKey = "YOUR_ENCRYPTION_KEY";

    @Override
    public void onNetworkConnected() {

    }

    /**
     * Gets the shared connection manager from AppState, handing it wifiStatusListener, then either
     * reconnects a saved device or starts discovery and registers lifecycle-bound observers. If
     * the manager is already connected, no observers or search are set up and only the device
     * label is refreshed. Runs from onCreate and again from onConnected after the stored service
     * is cleared.
     */
    private void initWifiManager() {
        // 初始化Service
        wifiSocketManager = AppState.getInstance().getService(getApplication(),wifiStatusListener);
        if (!wifiSocketManager.isConnected()) {
            if(hasSavedDevice) {
                // 連接上次成功訊號
                wifiSocketManager.connectSavedDevice(savedDeviceName);
            } else {
                wifiSocketManager.startWifiSearch();
                // Each true emission pushes a full snapshot to the display; null and false are
                // ignored. Because the observer is bound to this activity's lifecycle, it stops
                // receiving once the activity is destroyed.
                wifiSocketManager.getConnectState().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if(aBoolean != null && aBoolean) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.wifiStatusText.setText("WIFI連線狀態：已連線");
                                }
                            });
                            try {
                                // Builds the same payload as the push button, but reads only what
                                // is already stored, so edits not yet saved are not sent.
                                ORDKanBanGroup kanBan = new ORDKanBanGroup();
                                kanBan.setOrdKanBanSettingModel(ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext()));
                                kanBan.setOrdKanBanImageModels(ORDKanBanImageModelDAO.queryImageModel(getContext()));
                                // No setting row may exist yet, so the logo bytes are attached
                                // only when a row with a non-empty logo path was found.
                                if (kanBan.getOrdKanBanSettingModel() != null && !TextUtils.isEmpty(kanBan.getOrdKanBanSettingModel().getLogoPath())) {
                                    kanBan.getOrdKanBanSettingModel().setImageBytes(ImageBase64Encoder.encode(getContext(),kanBan.getOrdKanBanSettingModel().getLogoPath()));
                                }
                                if (kanBan.getOrdKanBanImageModels() != null) {
                                    for (ORDKanBanImageModel model : kanBan.getOrdKanBanImageModels()) {
                                        if (!TextUtils.isEmpty(model.getImageUrl())) {
                                            model.setImageBytes(ImageBase64Encoder.encode(getContext(),model.getImageUrl()));
                                        }
                                    }
                                }
                                // Only records returned for the current time are included. The
                                // date is formatted with DateFormats.dateFormat, so the query
                                // receives the same text format.
                                kanBan.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(), DateFormats.dateFormat.format(Calendar.getInstance().getTime())));
                                String jsonData = new Gson().toJson(kanBan);
                                // Any failure while reading, encoding, encrypting or sending is
                                // printed and that snapshot is dropped; nothing retries it here.
                                String result = CryptoUtils.encrypt(encryptionKey, jsonData);
                                wifiSocketManager.sendData(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                wifiSocketManager.getDisconnectState().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A null value is treated the same as true, so the label shows the
                        // disconnected, auto-reconnect text.
                        if (aBoolean == null || aBoolean) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.wifiStatusText.setText("WIFI連線狀態：中斷連線,自動重連");
                                }
                            });
                        }
                    }
                });
            }
        }

        // Shows the connected device's name in the selector whenever the manager already reports
        // one.
        if(wifiSocketManager.getConnectedDevice() != null) {
            binding.wifiSelect.getValueTextview().setText(wifiSocketManager.getConnectedDevice().deviceName);
        }
    }

    /**
     * Receives manager callbacks; every view update is posted with runOnUiThread so it happens on
     * the UI thread whichever thread calls in.
     */
    private ConnectionListener wifiStatusListener = new ConnectionListener() {

        @Override
        public void onConnected() {
            // On connect, the current manager is disconnected and the stored service cleared
            // before initWifiManager runs, so initWifiManager asks AppState for the service again
            // and re-registers the observers.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(wifiSocketManager != null) {
                        wifiSocketManager.disconnect();
                    }
                    AppState.getInstance().setService(null);
                    initWifiManager();
                }
            });
        }

        @Override
        public void onDiscoveryStarted() {
            wifiSocketManager.startWifiSearch();
        }

        @Override
        public void onWifiStatusChanged(String status) {
            // 維持更新狀態
            if(wifiSocketManager != null) {
                // The status is also stored in the manager so onResume can show it again after the
                // activity was paused.
                wifiSocketManager.updateWifiStatus(status);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.wifiStatusText.setText("WIFI連線狀態：" + status);
                }
            });
        }
        @Override
        public void onSocketStatusChanged(String status) {
            if(wifiSocketManager != null) {
                // Stored in the manager for the same reason, so onResume can redisplay the socket
                // status.
                wifiSocketManager.updateSocketStatus(status);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.socketStatusText.setText("SOCKET連線狀態：" + status);
                }
            });
        }

        @Override
        public void onReconnectRequested() {
            // reconnectSocket runs on a new background thread, so the calling thread is not
            // blocked; each request starts its own thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    wifiSocketManager.reconnectSocket();
                }
            }).start();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = KanbanSettingPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        // A first launch reads the intent extra; a recreated activity reads the saved bundle,
        // defaulting to "".
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                orgStoreId = getIntent().getStringExtra("ORG_Store_ID");
            }
        } else {
            orgStoreId = savedInstanceState.getString("ORG_Store_ID", "");
        }

        binding.commonTitleTextView.setText(getString(R.string.ord_kanban_title));
        binding.wifiSelect.getTitleTextview().setText("連線裝置");
        binding.wifiSelect.getValueTextview().setHint("挑選裝置");
        // Falls back to an empty model when no setting row exists, so later code can call
        // settingModel setters without null checks.
        settingModel = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
        if (settingModel == null) {
            settingModel = new ORDKanBanSettingModel();
        }

        binding.wifiSelect.setOnClickListener(clickListener);
        binding.imageView.setOnClickListener(clickListener);
        binding.imageDeleteView.setOnClickListener(clickListener);
        binding.sentButton.setOnClickListener(clickListener);
        binding.pushButton.setOnClickListener(clickListener);

        // 圖片選取
        binding.imageGroup.setISelectImageListener(imageSelectListener);

        // 初始化圖片
        List<ORDKanBanImageModel> imageModels = ORDKanBanImageModelDAO.queryImageModel(getContext());
        // Fills the grid from stored image rows in query order; the blank add tile is appended
        // later by refreshImageGrid via refreshLogoView.
        for (ORDKanBanImageModel model : imageModels) {
            CommonSelectImageObject object = new CommonSelectImageObject();
            object.setImagePath(model.getImageUrl());
            selectedImages.add(object);
        }

        // Also refreshes the grid, since refreshLogoView ends with refreshImageGrid.
        refreshLogoView();

        // 初始化狀態顯示
        binding.wifiStatusText.setText("WIFI連線狀態：等待連線");
        binding.socketStatusText.setText("SOCKET連線狀態：等待連線");

        // 初始化連接管理器
        initWifiManager();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(wifiSocketManager != null) {
            // Matches resume() in onResume, so the manager is paused for as long as this screen is
            // hidden.
            wifiSocketManager.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 回來相簿
        applyPickedImages();

        if(wifiSocketManager != null) {
            wifiSocketManager.resume();
        }

        // 顯示當前狀態
        if(!TextUtils.isEmpty(wifiSocketManager.getSocketStatus())) {
            binding.socketStatusText.setText("SOCKET連線狀態：" + wifiSocketManager.getSocketStatus());
        }
        if(!TextUtils.isEmpty(wifiSocketManager.getWifiStatus())) {
            binding.wifiStatusText.setText("WIFI連線狀態：" + wifiSocketManager.getWifiStatus());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the store id across recreation; onCreate reads it back under the same key.
        outState.putString("ORG_Store_ID", orgStoreId);
        super.onSaveInstanceState(outState);
    }

    /**
     * @param obj 返回對象
     */
    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        // String actions come from the image source dialog ("camera" or "pic"); a
        // CommonWifiP2pDevice comes from the device selection dialog.
        if (obj instanceof String) {    //Dialog Action

            if ("camera".equals(obj)) {
                // Runtime permissions exist from M upward, so only there is the camera permission
                // checked; without it a toast is shown and no capture starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&   //權限檢查
                        getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(getContext(), getString(R.string.no_CAMERA_permission, getString(R.string.app_name)));
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    String imageRoot = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        imageRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
                    } else {
                        imageRoot = Environment.getExternalStorageDirectory().toString();
                    }

                    File imageSaveFolder = new File(imageRoot + "/GalleVia");
                    imageSaveFolder.mkdirs();
                    // Names the file image_<current millis>.jpg, so repeated shots get distinct
                    // names; any existing file with that name is deleted first.
                    String imageName = "image_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
                    File cameraImage = new File(imageSaveFolder, imageName);

                    if (cameraImage.exists()) { //如果圖片路徑已存在, 刪除原本的圖片
                        cameraImage.delete();
                    }

                    // The path is kept before the camera starts so applyPickedImages can use it on
                    // return; onActivityResult clears it if the capture is not RESULT_OK.
                    cameraImagePath = cameraImage.getPath();
                    Uri imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    //Android 7.0以上需透過FileProvider管理, 透過Uri才能取得
                        imageUri = FileProvider.getUriForFile(getContext(), "com.gallevia.fileProvider",
                                cameraImage);
                    } else {
                        imageUri = Uri.fromFile(cameraImage);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, 0);

                }
            } else if ("pic".equals(obj)) { //選擇圖片

                Intent intent = null;
                if (isAddingImages) {
                    // Tells the picker how many images may still be added: the cap minus real
                    // entries, with one subtracted from size for the blank tile; e.g. 5 entries
                    // including the blank give 12 - 4 = 8. Logo picking allows 1.
                    ChatState.sessionCounter = maxImageCount - (selectedImages.size() -1);
                    intent = new Intent(getContext(), LoadPicNoChatActivity.class);
                } else {
                    ChatState.sessionCounter = 1;
                    intent = new Intent(getContext(), LoadPicNoChatActivity.class);
                }
                startActivity(intent);
            }
        } else if (obj instanceof CommonWifiP2pDevice) { // 選取連接裝置
            CommonWifiP2pDevice commonWifiP2pDevice = (CommonWifiP2pDevice) obj;
            // Matches the chosen device to a discovered one by deviceAddress, connects the first
            // match and stops; the label changes only if the manager already reports a connected
            // device right after connectDevice.
            if (wifiSocketManager.getDevices().size() > 0) {
                for (WifiP2pDevice thiz : wifiSocketManager.getDevices()) {
                    if (thiz.deviceAddress.equals(commonWifiP2pDevice.getDeviceAddress())) {
                        // Connect to Device
                        wifiSocketManager.connectDevice(thiz);

                        if(wifiSocketManager.getConnectedDevice() != null) {
                            binding.wifiSelect.getValueTextview().setText(wifiSocketManager.getConnectedDevice().deviceName);
                        }
                        break;
                    }
                }
            }
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // 選取大聯網設備
                case R.id.ordkanban_setting_page_wifi:
                    // With devices available a selection dialog opens and the choice comes back
                    // through onDialogAction; with none, discovery starts again and the user must
                    // tap again.
                    if (wifiSocketManager.getAvailableDevices().size() > 0) {
                        ArrayList<CommonWifiP2pDevice> deviceList = new ArrayList<>();
                        deviceList.addAll(wifiSocketManager.getAvailableDevices());
                        if (deviceList.size() > 0) {
                            DialogUtils.showSelectDialog(getContext(), deviceList);
                        }
                    } else {
                        wifiSocketManager.startWifiSearch();
                    }

                    break;
                case R.id.ordkanban_setting_page_image: // 選取照片
                    // Marks the next pick as the logo before opening the image source dialog.
                    isAddingImages = false;
                    DialogUtils.showImagePicker(getContext(), false);
                    break;
                case R.id.ordkanban_setting_page_image_del: // 移除照片
                    // Clears the logo only in memory; the stored row changes when save or push is
                    // pressed.
                    settingModel.setLogoPath("");
                    refreshLogoView();
                    break;
                case R.id.ordkanban_setting_page_sent_btn:  // 儲存設定但不推播
                    // Save keeps the stored row's device address when it is non-empty, so writing
                    // settingModel does not lose the paired device; the push branch does not copy
                    // it.
                    settingModel.setOrg_Store_ID(orgStoreId);
                    ORDKanBanSettingModel model = ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext());
                    if (model != null && !TextUtils.isEmpty(model.getDeviceAddress())) {
                        settingModel.setDeviceAddress(model.getDeviceAddress());
                    }
                    ORDKanBanSettingModelDAO.addORDKanBanSettingModel(getContext(), settingModel);
                    // All image rows are deleted and rebuilt from selectedImages; YouTube entries
                    // and the blank add tile (empty path) are skipped.
                    ORDKanBanImageModelDAO.deleteAllORDKanBanImageModel(getContext());
                    for (CommonSelectImageObject imageObject : selectedImages) {
                        if (!TextUtils.isEmpty(imageObject.getYoutubePath())) { // 非圖片直接略過
                            continue;
                        }
                        if (!TextUtils.isEmpty(imageObject.getImagePath())) {
                            // The lookup by path and sort runs after the delete, and a row is
                            // written only when the model found or created has an empty image URL.
                            ORDKanBanImageModel imageModel = ORDKanBanImageModelDAO.getImageModel(getContext(), imageObject.getImagePath(), imageObject.getSort());
                            if (imageModel == null) {
                                imageModel = new ORDKanBanImageModel();
                            }
                            if (TextUtils.isEmpty(imageModel.getImageUrl())) {
                                imageModel.setImageUrl(imageObject.getImagePath());
                                imageModel.setOrg_Store_ID(orgStoreId);
                                imageModel.setCreateDate(Calendar.getInstance().getTime());
                                ORDKanBanImageModelDAO.addImageModel(getContext(), imageModel);
                            }
                        }
                    }
                    ToastUtils.show(getContext(), "儲存成功");
                    break;
                // 儲存並推播
                case R.id.ordkanban_setting_page_push_btn:
                    // Saves like the save button, but without carrying over the device address,
                    // then sends a snapshot read back from the database.
                    settingModel.setOrg_Store_ID(orgStoreId);
                    ORDKanBanSettingModelDAO.addORDKanBanSettingModel(getContext(), settingModel);
                    ORDKanBanImageModelDAO.deleteAllORDKanBanImageModel(getContext());
                    for (CommonSelectImageObject imageObject : selectedImages) {
                        if (!TextUtils.isEmpty(imageObject.getYoutubePath())) { // 非圖片直接略過
                            continue;
                        }
                        if (!TextUtils.isEmpty(imageObject.getImagePath())) {
                            ORDKanBanImageModel imageModel = ORDKanBanImageModelDAO.getImageModel(getContext(), imageObject.getImagePath(), imageObject.getSort());
                            if (imageModel == null) {
                                imageModel = new ORDKanBanImageModel();
                            }
                            if (TextUtils.isEmpty(imageModel.getImageUrl())) {
                                imageModel.setImageUrl(imageObject.getImagePath());
                                imageModel.setOrg_Store_ID(orgStoreId);
                                imageModel.setCreateDate(Calendar.getInstance().getTime());
                                ORDKanBanImageModelDAO.addImageModel(getContext(), imageModel);
                            }
                        }
                    }
                    try {
                        ORDKanBanGroup kanBan = new ORDKanBanGroup();
                        kanBan.setOrdKanBanSettingModel(ORDKanBanSettingModelDAO.getORDKanBanSettingModelFirst(getContext()));
                        kanBan.setOrdKanBanImageModels(ORDKanBanImageModelDAO.queryImageModel(getContext()));
                        if (kanBan.getOrdKanBanSettingModel() != null && !TextUtils.isEmpty(kanBan.getOrdKanBanSettingModel().getLogoPath())) {
                            kanBan.getOrdKanBanSettingModel().setImageBytes(ImageBase64Encoder.encode(getContext(),kanBan.getOrdKanBanSettingModel().getLogoPath()));
                        }
                        if (kanBan.getOrdKanBanImageModels() != null) {

                            for (ORDKanBanImageModel imageModel : kanBan.getOrdKanBanImageModels()) {
                                if (!TextUtils.isEmpty(imageModel.getImageUrl())) {
                                    imageModel.setImageBytes(ImageBase64Encoder.encode(getContext(),imageModel.getImageUrl()));
                                }
                            }
                        }
                        kanBan.setOrdKanBanRecordModels(ORDKanBanRecordModelDAO.queryWaitORDKanBanRecordModel(getContext(), DateFormats.dateFormat.format(Calendar.getInstance().getTime())));
                        String jsonData = new Gson().toJson(kanBan);
                        String result = CryptoUtils.encrypt(encryptionKey, jsonData);
                        wifiSocketManager.sendData(result);
                        // This toast means sendData returned without throwing; any exception while
                        // building or sending the payload shows the failure toast instead.
                        ToastUtils.show(getContext(), "發送成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(getContext(), "發送失敗");
                    }
                    break;
                case R.id.ordkanban_setting_page_settable_btn:
                    try {
                        // Sends a fixed short test text through the same encryption and send path,
                        // with failures only printed.
                        String testData = "12345";
                        String result = CryptoUtils.encrypt(encryptionKey, testData);
                        wifiSocketManager.sendData(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results drop the pending camera path, so onResume does not apply it.
        if (resultCode == RESULT_OK) {
            // applyPickedImages clears cameraImagePath, so the call from onResume that follows has
            // no camera path left to apply again.
            applyPickedImages();
        } else {
            cameraImagePath = "";
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Applies one pending result: gallery picks flagged by ChatState.isPhotoPending come first,
     * otherwise a non-empty cameraImagePath. The flag is cleared before use so each pick is
     * applied once. It always ends by clearing the camera path and refreshing the logo view, which
     * also refreshes the grid.
     */
    public void applyPickedImages() {
        if (ChatState.isPhotoPending) {
            ChatState.isPhotoPending = false;
            if (isAddingImages) {
                if (ChatState.sessionList.size() > 0) {
                    // The blank tile is removed before appending so new images go at the end;
                    // refreshImageGrid puts it back if the grid is still below the cap.
                    selectedImages.remove(new CommonSelectImageObject(""));
                    for (ChatSession chatSession : ChatState.sessionList) {
                        // Each session adds its image path, or its thumbnail path when the image
                        // path is empty.
                        if (!TextUtils.isEmpty(chatSession.getImagePath())) {
                            selectedImages.add(new CommonSelectImageObject(chatSession.getImagePath()));
                        } else {
                            selectedImages.add(new CommonSelectImageObject(chatSession.getThumbnailPath()));
                        }
                    }
                }
                ChatState.sessionList.clear();
                refreshImageGrid();
            } else {
                // Only the first picked session becomes the logo, so the picker must have left at
                // least one session in the list.
                settingModel.setLogoPath(ChatState.sessionList.get(0).getImagePath());
                ChatState.sessionList.clear();
                // The new logo file is passed to the media scanner so other apps can see it.
                scanMediaFile(settingModel.getLogoPath());
            }
        } else if (!TextUtils.isEmpty(cameraImagePath)) {
            if (isAddingImages) {
                selectedImages.remove(new CommonSelectImageObject(""));
                // A camera shot adds a single entry to the grid, or otherwise replaces the logo.
                selectedImages.add(new CommonSelectImageObject(cameraImagePath));
            } else {
                settingModel.setLogoPath(cameraImagePath);
            }
        }
        cameraImagePath = "";
        refreshLogoView();
    }

    /**
     * 掃描圖片, 檔案管理器就可以看到
     */
    private void scanMediaFile(String path) {
        // Nothing is scanned for an empty or null path.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri data = Uri.fromFile(new File(path));
        // Asks the system media scanner to index the file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
    }

    private void refreshLogoView() {
        // A non-empty logo path shows the delete button and loads the image through the Uri that
        // ImageBase64Encoder.getUri builds for the path; an empty path shows the add icon and
        // hides the delete button.
        if (!TextUtils.isEmpty(settingModel.getLogoPath())) {
            binding.imageDeleteView.setVisibility(View.VISIBLE);
            if (settingModel.getLogoPath().startsWith("http:") || settingModel.getLogoPath().startsWith("https:")) { // 遠端圖片
            }
            ImageRequests.getRequestManager(getContext()).asBitmap().load(ImageBase64Encoder.getUri(getContext(), settingModel.getLogoPath())).into(binding.imageView);
        } else {
            binding.imageView.setImageResource(R.drawable.ic_add);
            binding.imageDeleteView.setVisibility(View.GONE);
        }
        refreshImageGrid();
    }

    // 選取圖片監聽
    private ISelectImageListener imageSelectListener = new ISelectImageListener() {
        @Override
        public void onImageClick(int position) { // 圖片點擊

            // An entry with an empty path is the add tile, so tapping it opens the image source
            // dialog in add mode.
            String imagePath = selectedImages.get(position).getImagePath();
            if("".equals(imagePath)) {
                // 新增圖片
                isAddingImages = true;
                DialogUtils.showImagePicker(getContext(), false);
            } else {
                // Builds a viewer entry for every grid entry, type "3" for YouTube entries and "1"
                // otherwise, so the list lines up with grid positions and "index" opens the tapped
                // item.
                ArrayList<ImageRep> imageRepList = new ArrayList<>();
                for (CommonSelectImageObject commonSelectImageObject : selectedImages) {
                    ImageRep imageRep = new ImageRep();
                    imageRep.setPath(commonSelectImageObject.getImagePath());
                    if (!TextUtils.isEmpty(commonSelectImageObject.getYoutubePath())) {
                        imageRep.setYouTubePath(commonSelectImageObject.getYoutubePath());
                        imageRep.setVideoID(commonSelectImageObject.getVideoID());
                        imageRep.setSYSContentAppendixTypeID("3");
                    } else {
                        imageRep.setSYSContentAppendixTypeID("1");
                    }
                    imageRepList.add(imageRep);
                }
                imageRepList.remove("");
                // 點開放大圖
                Intent intent = new Intent(getContext(), CommonImageDetailActivity.class);
                intent.putExtra("index", position);
                intent.putParcelableArrayListExtra("images", imageRepList);
                startActivity(intent);
            }
        }

        @Override
        public void onImageRemove(int position) { // 圖片移除
            // Removes by grid position; refreshImageGrid then re-adds the blank tile if needed,
            // e.g. a full grid of 12 drops to 11 and gets the tile back.
            selectedImages.remove(position);
            refreshImageGrid();
        }
    };

    private void refreshImageGrid() {
        // 未滿上限時補上新增圖片用的空白項目
        if (selectedImages.size() < maxImageCount && selectedImages.indexOf(new CommonSelectImageObject("")) == -1) {
            selectedImages.add(new CommonSelectImageObject(""));
        }
        binding.imageGroup.setPaths(selectedImages);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
