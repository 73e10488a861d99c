/*
 * Maps a JSON response about the app version into plain fields through Gson, with no logic of its
 * own. Every value except LiveStatus is kept as the raw string the server sent. A key absent from
 * the response leaves its field null, so readers must null-check before comparing or opening the
 * download address.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APPVersionModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * This flag is kept as text rather than a boolean, so callers test it by string comparison. A
     * null here means the key was absent, not that the answer was negative; IsMaintain below works
     * the same way.
     */
    @SerializedName("IsNeedToUpdateAPPVersion")
    @Expose
    private String isNeedToUpdateAPPVersion;
    @SerializedName("DownloadURL")
    @Expose
    private String downloadURL;
    @SerializedName("IsMaintain")
    @Expose
    private String isMaintain;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsMaintain() {
        return isMaintain;
    }

    public String getIsNeedToUpdateAPPVersion() {
        return isNeedToUpdateAPPVersion;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsMaintain(String isMaintain) {
        this.isMaintain = isMaintain;
    }

    public void setIsNeedToUpdateAPPVersion(String isNeedToUpdateAPPVersion) {
        this.isNeedToUpdateAPPVersion = isNeedToUpdateAPPVersion;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
