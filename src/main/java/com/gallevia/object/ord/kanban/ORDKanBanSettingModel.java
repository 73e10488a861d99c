/*
 * Holds one row of the ORDKanBanSetting table and the matching JSON object: a display board's
 * device, store, logo, layout, connection and screen saver settings. ORMLite maps each annotated
 * field to the column named by its static constant, and Gson maps the same fields through the
 * SerializedName keys, so one instance can be read from JSON and saved to the database without
 * copying. Every setting is held as a String, so callers parse numbers such as the port or the
 * times themselves. The setters do no checks, so any value, including null, is stored as given.
 */
package com.gallevia.object.ord.kanban;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite creates and queries the table by this exact name, so changing it points the model at a
 * different table.
 */
@DatabaseTable(tableName = "ORDKanBanSetting")
public class ORDKanBanSettingModel {
    /**
     * These column-name constants feed the DatabaseField annotations below and can be used in
     * query builders. Each value equals its JSON key, but the SerializedName annotations repeat
     * the key as a literal, so changing a constant renames the column without changing the JSON
     * key.
     */
    public final static String DeviceAddress = "DeviceAddress";
    public final static String SerialNumber = "SerialNumber";
    public final static String ORG_Store_ID = "ORG_Store_ID";
    public final static String LOGOPath = "LOGOPath";
    public final static String KanBanType = "KanBanType";// 顯示類型
    public final static String KanBanItemTextSize = "KanBanItemTextSize";//選單字型大小
    public final static String KanBanItemSort = "KanBanItemSort";//選單顯示方式
    public final static String KanBanConnectType = "KanBanConnectType";//連接方式
    public final static String KanBanIPAddress = "KanBanIPAddress";//IP位址
    public final static String KanBanSocketPORT = "KanBanSocketPORT";//Socket Port
    public final static String KanBanTitle = "KanBanTitle";
    public final static String KanBanScreenSaverOpen = "KanBanScreenSaverOpen";
    public final static String KanBanScreenSaverTime = "KanBanScreenSaverTime";
    public final static String KanBanScreenSaverIntervalTime = "KanBanScreenSaverIntervalTime";

    /**
     * The database assigns this key when ORMLite creates the row. It stays 0 on a new or
     * JSON-built instance until then, and it has no Gson annotation.
     */
    @DatabaseField(generatedId = true)
    private long id;

    @Expose
    @SerializedName("DeviceAddress")
    @DatabaseField(columnName = DeviceAddress)
    private String deviceAddress;

    @Expose
    @SerializedName("SerialNumber")
    @DatabaseField(columnName = SerialNumber)
    private String serialNumber;

    @Expose
    @SerializedName("ORG_Store_ID")
    @DatabaseField(columnName = ORG_Store_ID)
    private String org_Store_ID;// 店家ID

    @Expose
    @SerializedName("LOGOPath")
    @DatabaseField(columnName = LOGOPath)
    private String logoPath;// LOGO 存放路徑

    @Expose
    @SerializedName("KanBanType")
    @DatabaseField(columnName = KanBanType)
    private String kanBanType;// 顯示類型

    @Expose
    @SerializedName("KanBanItemTextSize")
    @DatabaseField(columnName = KanBanItemTextSize)
    private String kanBanItemTextSize;// 選單字型大小

    @Expose
    @SerializedName("KanBanItemSort")
    @DatabaseField(columnName = KanBanItemSort)
    private String kanBanItemSort;// 選單顯示方式

    @Expose
    @SerializedName("KanBanConnectType")
    @DatabaseField(columnName = KanBanConnectType)
    private String kanBanConnectType;// 連接方式

    @Expose
    @SerializedName("KanBanIPAddress")
    @DatabaseField(columnName = KanBanIPAddress)
    private String kanBanIPAddress;// IP位址

    /**
     * The field name differs from its column and JSON key, KanBanSocketPORT. The port is kept as
     * text, so a value such as "9100" must be parsed by the caller, and the text may not be a
     * number.
     */
    @Expose
    @SerializedName("KanBanSocketPORT")
    @DatabaseField(columnName = KanBanSocketPORT)
    private String socketPort;//Socket Port

    @Expose
    @SerializedName("KanBanTitle")
    @DatabaseField(columnName = KanBanTitle)
    private String kanBanTitle; // 抬頭

    /**
     * This field has no Expose, SerializedName or DatabaseField annotation, so ORMLite does not
     * store it, and a Gson instance limited to exposed fields skips it. It lives only on the
     * in-memory object.
     */
    private String imageBytes;

    @Expose
    @SerializedName("KanBanScreenSaverOpen")
    @DatabaseField(columnName = KanBanScreenSaverOpen)
    private String kanBanScreenSaverOpen;//是否開啟螢幕保護程式

    @Expose
    @SerializedName("KanBanScreenSaverTime")
    @DatabaseField(columnName = KanBanScreenSaverTime)
    private String kanBanScreenSaverTime;//啟動螢幕保護程式時間

    @Expose
    @SerializedName("KanBanScreenSaverIntervalTime")
    @DatabaseField(columnName = KanBanScreenSaverIntervalTime)
    private String kanBanScreenSaverIntervalTime;//螢幕保護程式,換圖片間隔時間

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public long getId() {
        return id;
    }

    public String getImageBytes() {
        return imageBytes;
    }

    public String getKanBanConnectType() {
        return kanBanConnectType;
    }

    public String getKanBanIPAddress() {
        return kanBanIPAddress;
    }

    public String getKanBanItemSort() {
        return kanBanItemSort;
    }

    public String getKanBanItemTextSize() {
        return kanBanItemTextSize;
    }

    public String getKanBanScreenSaverIntervalTime() {
        return kanBanScreenSaverIntervalTime;
    }

    public String getKanBanScreenSaverOpen() {
        return kanBanScreenSaverOpen;
    }

    public String getKanBanScreenSaverTime() {
        return kanBanScreenSaverTime;
    }

    public String getKanBanTitle() {
        return kanBanTitle;
    }

    public String getKanBanType() {
        return kanBanType;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getOrg_Store_ID() {
        return org_Store_ID;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSocketPort() {
        return socketPort;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    /**
     * ORMLite finds the row for update, refresh and delete by this id, so setting it makes those
     * calls act on the row with the new key.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setImageBytes(String imageBytes) {
        this.imageBytes = imageBytes;
    }

    public void setKanBanConnectType(String kanBanConnectType) {
        this.kanBanConnectType = kanBanConnectType;
    }

    public void setKanBanIPAddress(String kanBanIPAddress) {
        this.kanBanIPAddress = kanBanIPAddress;
    }

    public void setKanBanItemSort(String kanBanItemSort) {
        this.kanBanItemSort = kanBanItemSort;
    }

    public void setKanBanItemTextSize(String kanBanItemTextSize) {
        this.kanBanItemTextSize = kanBanItemTextSize;
    }

    public void setKanBanScreenSaverIntervalTime(String kanBanScreenSaverIntervalTime) {
        this.kanBanScreenSaverIntervalTime = kanBanScreenSaverIntervalTime;
    }

    public void setKanBanScreenSaverOpen(String kanBanScreenSaverOpen) {
        this.kanBanScreenSaverOpen = kanBanScreenSaverOpen;
    }

    public void setKanBanScreenSaverTime(String kanBanScreenSaverTime) {
        this.kanBanScreenSaverTime = kanBanScreenSaverTime;
    }

    public void setKanBanTitle(String kanBanTitle) {
        this.kanBanTitle = kanBanTitle;
    }

    public void setKanBanType(String kanBanType) {
        this.kanBanType = kanBanType;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setOrg_Store_ID(String org_Store_ID) {
        this.org_Store_ID = org_Store_ID;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSocketPort(String socketPort) {
        this.socketPort = socketPort;
    }
}
