/*
 * Gson target for a news list response: a list of NewsListRep items beside the error message and
 * live status pair that the other response models also carry.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.NewsListRep;

import java.util.List;

public class NewsListModel {

    /**
     * Starts null and stays null when the response has no NewsListReps key, so callers must check
     * before iterating.
     */
    @Expose
    @SerializedName("NewsListReps")
    private List<NewsListRep> newsListReps = null;


    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;


    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public List<NewsListRep> getNewsListReps() {
        return newsListReps;
    }

    public void setNewsListReps(List<NewsListRep> newsListReps) {
        this.newsListReps = newsListReps;
    }

}
