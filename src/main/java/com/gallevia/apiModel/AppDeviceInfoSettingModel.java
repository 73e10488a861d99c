package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "AppDeviceInfo")
public class AppDeviceInfoSettingModel {
    /**
     * Both constants serve as the JSON key and as the column name, so the key and the column stay
     * the same string; query code can use them as column names.
     */
    public final static String AppDeviceInfo_ID = "USR_AppDeviceInfo_ID";
    public final static String AppDeviceInfo_ApiKey = "ApiKey";

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;
    @DatabaseField(generatedId = true)
    private int id;
    @Expose
    @SerializedName(AppDeviceInfo_ID)
    @DatabaseField(columnName = AppDeviceInfo_ID)
    private String uSRAppDeviceInfoID;
    @Expose
    @SerializedName(AppDeviceInfo_ApiKey)
    @DatabaseField(columnName = AppDeviceInfo_ApiKey)
    private String apiKey;
    /**
     * Kept as text, not a boolean; the values it may take are not fixed by this class.
     */
    @Expose
    @SerializedName("IsClean")
    private String isClean;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    /**
     * No args constructor for use in serialization
     */
    public AppDeviceInfoSettingModel() {
    }

    /**
     * @return The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @param errorMsg The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @return The uSRAppDeviceInfoID
     */
    public String getUSRAppDeviceInfoID() {
        return uSRAppDeviceInfoID;
    }

    /**
     * @param uSRAppDeviceInfoID The USR_AppDeviceInfo_ID
     */
    public void setUSRAppDeviceInfoID(String uSRAppDeviceInfoID) {
        this.uSRAppDeviceInfoID = uSRAppDeviceInfoID;
    }

    /**
     * @return The apiKey
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * @param apiKey The ApiKey
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * @return The isClean
     */
    public String getIsClean() {
        return isClean;
    }

    /**
     * @param isClean The IsClean
     */
    public void setIsClean(String isClean) {
        this.isClean = isClean;
    }


    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
