/*
 * Holds a JSON response of four counts, NewsCount, ReserveCount, ORDCount and ORDECCount, along
 * with LiveStatus and ErrorMsg. Gson fills the fields, and the accessors only read or replace
 * them.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoreRedDotCountModel {

    /**
     * The counts are strings, not numbers. A caller that shows or compares them has to parse them
     * and decide what null or empty means.
     */
    @SerializedName("NewsCount")
    @Expose
    private String newsCount;
    @SerializedName("ReserveCount")
    @Expose
    private String reserveCount;
    @SerializedName("ORDCount")
    @Expose
    private String oRDCount;
    @SerializedName("ORDECCount")
    @Expose
    private String oRDECCount;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getNewsCount() {
        return newsCount;
    }

    public String getReserveCount() {
        return reserveCount;
    }

    /**
     * The accessor names keep the field's leading lowercase o, so callers must use getoRDCount and
     * getoRDECCount exactly as spelled.
     */
    public String getoRDCount() {
        return oRDCount;
    }

    public String getoRDECCount() {
        return oRDECCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNewsCount(String newsCount) {
        this.newsCount = newsCount;
    }

    public void setReserveCount(String reserveCount) {
        this.reserveCount = reserveCount;
    }

    public void setoRDCount(String oRDCount) {
        this.oRDCount = oRDCount;
    }

    public void setoRDECCount(String oRDECCount) {
        this.oRDECCount = oRDECCount;
    }
}
