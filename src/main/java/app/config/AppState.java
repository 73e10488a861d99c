/*
 * Holds process-wide application state behind a lazily created singleton. String and flag settings
 * go through PrefsHelper under fixed keys. Account and device identifiers come from the first
 * stored ORM record. Order, reserve and table counters live only in memory. It also creates, on
 * first request, and then reuses one messenger client, kanban connection manager, socket server,
 * server socket and socket client, so callers share a single object of each kind. resetInstance
 * replaces the singleton after closing the server socket. Fields start over at that point, while
 * preference values survive because they are stored outside the object.
 */
package app.config;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.media.SoundPool;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.gallevia.apiModel.AppDeviceInfoSettingModel;
import com.gallevia.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.UserAccountModel;

import app.kanban.ui.KanBanConnectionManager;
import app.location.SocketClient;
import app.util.PrefsHelper;
import app.util.StringUtils;

import app.messenger.MessengerClient;
import server.SocketServer;

import java.io.IOException;
import java.io.Serializable;
import java.net.ServerSocket;

import app.listener.ConnectionListener;

public class AppState implements Serializable {
    /**
     * Shared instance, created by the first getInstance call or replaced by resetInstance.
     */
    private static AppState instance;
    public static boolean debugMode = false;


    private String lastValue = "";
    private boolean flag = false;
    private Location location = null;
    /**
     * Stored only for other code to fetch; soundId holds -1 until setSoundId is called.
     */
    private SoundPool soundPool = null;
    private int soundId = -1;

    /**
     * Closes the bound server socket before discarding the old instance, so the port is released
     * and getServerSocket on the new instance can bind it again. The other connection objects are
     * dropped with the old instance. Counters, sound pool and sound id return to their defaults.
     */
    public static void resetInstance() {
        if (instance != null && instance.serverSocket != null) {
            try {
                instance.serverSocket.close();
            } catch (IOException e) {
                // A failed close is only logged; the instance is replaced regardless.
                Log.e("ServerSocket", "close failed", e);
            }
        }
        instance = new AppState();
    }

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    /**
     * Kept only in this object, not in preferences: they start at zero and are lost when
     * resetInstance creates a new instance.
     */
    private int orderCount = 0,
            reserveCount = 0,
            tableCount = 0,
            tableLimit = 0;

    /**
     * Reads the first stored user account record on every call. Returns an empty string when no
     * record exists, and otherwise the account info id passed through StringUtils.nullToEmpty.
     */
    public String getAccountInfoId(Context context) {
        UserAccountModel accountModel = UserAccountModelDAO.getUserAccountModelFirst(context);
        if (accountModel != null) {
            return StringUtils.nullToEmpty(accountModel.getUSR_AccountInfo_ID());
        }
        return "";
    }

    /**
     * Reads the first stored device setting record on every call, with the same empty-string
     * result when none exists.
     */
    public String getDeviceInfoId(Context context) {
        AppDeviceInfoSettingModel deviceInfoSettingModel = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(context);
        if (deviceInfoSettingModel != null) {
            return StringUtils.nullToEmpty(deviceInfoSettingModel.getUSRAppDeviceInfoID());
        }
        return "";
    }

    /**
     * Same first-record lookup as getAccountInfoId, returning the employee info id instead.
     */
    public String getEmployeeInfoId(Context context) {
        UserAccountModel accountModel = UserAccountModelDAO.getUserAccountModelFirst(context);
        if (accountModel != null) {
            return StringUtils.nullToEmpty(accountModel.getUSR_EmployeeInfo_ID());
        }
        return "";
    }

    /**
     * Same first-record lookup as getAccountInfoId, returning the member info id instead.
     */
    public String getMemberInfoId(Context context) {
        UserAccountModel accountModel = UserAccountModelDAO.getUserAccountModelFirst(context);
        if (accountModel != null) {
            return StringUtils.nullToEmpty(accountModel.getUSR_MemberInfo_ID());
        }
        return "";
    }

    /**
     * Each preference accessor addresses its key by a literal string, so a getter and its setter
     * must spell the key identically for a value to round-trip.
     */
    public String getUuid(Context context) {
        return PrefsHelper.getString2(context, "UUID");
    }
    public String getWaitingListTime(Context context) {
        return PrefsHelper.getString2(context, "WaitingListTime");
    }
    public boolean isNetworkEnabled(Context context) {
        return PrefsHelper.getBoolean2(context, "Network");
    }
    public boolean isMainBannerEnabled(Context context) {
        return PrefsHelper.getBoolean2(context, "MainBanner");
    }
    public boolean isUpdAppDeviceLbsEnabled(Context context) {
        return PrefsHelper.getBoolean2(context, "UpdAppDeviceLBS");
    }
    public void setCtbcDomain(Context context, String domain) {
        PrefsHelper.putString(context, "CTBCDomain", domain);
    }

    private MessengerClient messenger;
    private SocketClient socketClient;

    public void setService(KanBanConnectionManager service) {
        this.service = service;
    }

    /**
     * Shared by getService; if one is installed through setService first, getService reuses it
     * instead of creating one.
     */
    private KanBanConnectionManager service = null;


    /**
     * Builds the client only on the first call, using that call's context. Every call, the first
     * included, then installs the given handlers and address on the shared client, so the latest
     * caller's handlers and address replace earlier ones.
     */
    public MessengerClient getMessenger(Context context, String address, Handler handler, Handler errorHandler) {
        if (this.messenger == null) {
            messenger = new MessengerClient(context, address, handler, errorHandler);
        }
        messenger.setHandler(handler);
        messenger.setErrorHandler(errorHandler);
        messenger.setAddress(address);
        return this.messenger;
    }

    public void setDeviceId(Context context, String deviceId) {
        PrefsHelper.putString(context, "DeviceID", deviceId);
    }

    public void setDomain(Context context, String domain) {
        PrefsHelper.putString(context, "Domain", domain);
    }

    public void setEncodeUserData(Context context, String encodeUserData) {
        PrefsHelper.putString(context, "EncodeUserData", encodeUserData);
    }

    public void setMainBanner(Context context, boolean mainBanner) {
        PrefsHelper.putBoolean(context, "MainBanner", mainBanner);
    }

    public void setNetwork(Context context, boolean network) {
        PrefsHelper.putBoolean(context, "Network", network);
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setTableCount(int tableCount) {
        this.tableCount = tableCount;
    }

    public void setOrdDomain(Context context, String ordDomain) {
        PrefsHelper.putString(context, "ORDDomain", ordDomain);
    }

    public void setTableLimit(int tableLimit) {
        this.tableLimit = tableLimit;
    }

    public void setOrdEcDomain(Context context, String ordEcDomain) {
        PrefsHelper.putString(context, "ORDECDomain", ordEcDomain);
    }

    public void setOrgCompanyId(Context context, String orgCompanyId) {
        PrefsHelper.putString(context, "ORGCompanyID", orgCompanyId);
    }

    public void setOrgStoreId(Context context, String orgStoreId) {
        PrefsHelper.putString(context, "ORGStoreID", orgStoreId);
    }

    public void setQuestionnaireDomain(Context context, String questionnaireDomain) {
        PrefsHelper.putString(context, "QuestionnaireDomain", questionnaireDomain);
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }

    /**
     * Same first-record lookup as getDeviceInfoId, returning the API key, or an empty string when
     * no record exists.
     */
    public String getApiKey(Context context) {
        AppDeviceInfoSettingModel deviceInfoSettingModel = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(context);
        if (deviceInfoSettingModel != null) {
            return StringUtils.nullToEmpty(deviceInfoSettingModel.getApiKey());
        }
        return "";
    }

    public void setReserveDomain(Context context, String reserveDomain) {
        PrefsHelper.putString(context, "ReserveDomain", reserveDomain);
    }

    public void setReserveListTime(Context context, String reserveListTime) {
        PrefsHelper.putString(context, "ReserveListTime", reserveListTime);
    }

    public String getCtbcDomain(Context context) {
        return PrefsHelper.getString2(context, "CTBCDomain");
    }

    public void setReserveNotifySound(Context context, String reserveNotifySound) {
        PrefsHelper.putString(context, "ReserveNotifySound", reserveNotifySound);
    }

    /**
     * Created once with the first application passed in. Later calls ignore the application
     * argument but always install the new listener.
     */
    public KanBanConnectionManager getService(Application application, ConnectionListener connectionListener) {
        if (service == null){
           service = new KanBanConnectionManager(application, connectionListener);
        }
        service.setListener(connectionListener);
        return service;
    }

    public void setSocketPort(Context context, String socketPort) {
        PrefsHelper.putString(context, "SocketPort", socketPort);
    }

    /**
     * Prefers an explicitly stored device id. When it is null or empty, the id is built from the
     * "Android" prefix and the stored UUID, e.g. UUID "1234" gives "Android1234". That fallback is
     * not written back, so it follows any later UUID change.
     */
    public String getDeviceId(Context context) {
        if (TextUtils.isEmpty(PrefsHelper.getString2(context, "DeviceID")))
            return "Android" + AppState.getInstance().getUuid(context);
        else return PrefsHelper.getString2(context, "DeviceID");
    }

    public void setSoundPool(SoundPool soundPool) {
        this.soundPool = soundPool;
    }

    public String getDomain(Context context) {
        return PrefsHelper.getString2(context, "Domain");
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public String getEncodeUserData(Context context) {
        return PrefsHelper.getString2(context, "EncodeUserData");
    }

    public String getTableTime(Context context) {
        return PrefsHelper.getString2(context, "TableTime");
    }

    public void setTableTime(Context context, String tableTime) {
        PrefsHelper.putString(context, "TableTime", tableTime);
    }

    public void setUuid(Context context, String uuid) {
        PrefsHelper.putString(context, "UUID", uuid);
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setUpdAppDeviceLbs(Context context, boolean updAppDeviceLbs) {
        PrefsHelper.putBoolean(context, "UpdAppDeviceLBS", updAppDeviceLbs);
    }

    public int getTableCount() {
        return tableCount;
    }

    public void setWaitingListTime(Context context, String waitingListTime) {
        PrefsHelper.putString(context, "WaitingListTime", waitingListTime);
    }

    public String getOrdDomain(Context context) {
        return PrefsHelper.getString2(context, "ORDDomain");
    }

    public int getTableLimit() {
        return tableLimit;
    }

    public String getOrdEcDomain(Context context) {
        return PrefsHelper.getString2(context, "ORDECDomain");
    }

    public String getOrgCompanyId(Context context) {
        return PrefsHelper.getString2(context, "ORGCompanyID");
    }

    public String getOrgStoreId(Context context) {
        return PrefsHelper.getString2(context, "ORGStoreID");
    }

    public String getQuestionnaireDomain(Context context) {
        return PrefsHelper.getString2(context, "QuestionnaireDomain");
    }

    public int getReserveCount() {
        return reserveCount;
    }

    public String getReserveDomain(Context context) {
        return PrefsHelper.getString2(context, "ReserveDomain");
    }

    public String getReserveListTime(Context context) {
        return PrefsHelper.getString2(context, "ReserveListTime");
    }

    public String getReserveNotifySound(Context context) {
        return PrefsHelper.getString2(context, "ReserveNotifySound");
    }

    private SocketServer server = null;

    /**
     * Creates the socket server on the first call only; later calls return that same server and
     * ignore all three arguments.
     */
    public SocketServer getServer(KanBanConnectionManager clientHandler, MutableLiveData<Boolean> disconnection, ConnectionListener connectionListener) {
        if (server == null) {
            Log.e("Server", "new Server");
            server = new SocketServer(clientHandler, disconnection, connectionListener);
        }
        return server;
    }

    private ServerSocket serverSocket = null;

    /**
     * Binds fixed port 3456 the first time. If binding fails, the IOException propagates and the
     * field stays null, so the next call tries again. Once bound, the same socket is returned
     * until resetInstance closes it.
     */
    public ServerSocket getServerSocket() throws IOException {
        if (serverSocket == null) {
            Log.e("ServerSocket", "new ServerSocket");
            serverSocket = new ServerSocket(3456);
        }
        return serverSocket;
    }

    public String getSocketPort(Context context) {
        return PrefsHelper.getString2(context, "SocketPort");
    }

    public SoundPool getSoundPool() {
        return soundPool;
    }

    public int getSoundId() {
        return soundId;
    }

    /**
     * Creates one socket client when first asked and returns it on every later call.
     */
    public SocketClient getSocketClient() {
        if (socketClient == null) {
            socketClient = new SocketClient();
        }
        return socketClient;
    }
}
