/*
 * Gson model that adds, beside ErrorMsg and LiveStatus, a MaxSelectUpLimit string and a list of
 * StoreGetAllORDAttachItemListRep entries under the key StoreGetAllORDAttachItemListReps. Gson
 * fills the list from a JSON array and builds each element as that Rep type. The accessors pass
 * values through untouched.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.StoreGetAllORDAttachItemListRep;

import java.util.List;

/**
 * 取出該訂單下的所有訂單加點品項
 */
public class StoreGetAllORDAttachItemListModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Held as a String exactly as Gson reads it; nothing here parses or validates it.
     */
    @SerializedName("MaxSelectUpLimit")
    @Expose
    private String maxSelectUpLimit;
    @SerializedName("StoreGetAllORDAttachItemListReps")
    @Expose
    private List<StoreGetAllORDAttachItemListRep> storeGetAllORDAttachItemListReps = null;

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public Integer getLiveStatus()
    {
        return liveStatus;
    }

    public String getMaxSelectUpLimit()
    {
        return maxSelectUpLimit;
    }

    /**
     * Returns null when the key was absent or no setter ran; unlike the lazily created lists
     * elsewhere, no empty list is substituted.
     */
    public List<StoreGetAllORDAttachItemListRep> getStoreGetAllORDAttachItemListReps()
    {
        return storeGetAllORDAttachItemListReps;
    }

    public void setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus)
    {
        this.liveStatus = liveStatus;
    }

    public void setMaxSelectUpLimit(String maxSelectUpLimit)
    {
        this.maxSelectUpLimit = maxSelectUpLimit;
    }

    public void setStoreGetAllORDAttachItemListReps(List<StoreGetAllORDAttachItemListRep> storeGetAllORDAttachItemListReps)
    {
        this.storeGetAllORDAttachItemListReps = storeGetAllORDAttachItemListReps;
    }

}
