package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response model with no declared constructor, so Gson uses the implicit public no-arg one.
 * Declaring a constructor with arguments would remove that implicit constructor.
 */
public class CheckStoreAppMainBannerModel {
    /**
     * Show, ShowClose and CanClick are flags sent as strings. Nothing here converts them, so
     * callers compare the text and must handle null when a key is absent.
     */
    @Expose
    @SerializedName("Show")
    private String show;
    @Expose
    @SerializedName("Type")
    private String type;
    /**
     * The annotation string must match the server key character for character. The Java name can
     * change, but "TipContant" cannot change unless the server changes too.
     */
    @Expose
    @SerializedName("TipContant")
    private String tipContant;
    @Expose
    @SerializedName("Url")
    private String url;
    @Expose
    @SerializedName("ShowClose")
    private String showClose;
    @Expose
    @SerializedName("CanClick")
    private String canClick;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     *
     * @return
     * The show
     */
    public String getShow() {
        return show;
    }

    /**
     *
     * @param show
     * The Show
     */
    public void setShow(String show) {
        this.show = show;
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The Type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The tipContant
     */
    public String getTipContant() {
        return tipContant;
    }

    /**
     *
     * @param tipContant
     * The TipContant
     */
    public void setTipContant(String tipContant) {
        this.tipContant = tipContant;
    }

    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @param url
     * The Url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     *
     * @return
     * The showClose
     */
    public String getShowClose() {
        return showClose;
    }

    /**
     *
     * @param showClose
     * The ShowClose
     */
    public void setShowClose(String showClose) {
        this.showClose = showClose;
    }

    /**
     *
     * @return
     * The canClick
     */
    public String getCanClick() {
        return canClick;
    }

    /**
     *
     * @param canClick
     * The CanClick
     */
    public void setCanClick(String canClick) {
        this.canClick = canClick;
    }

    /**
     *
     * @return
     * The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     *
     * @param liveStatus
     * The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     *
     * @return
     * The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     *
     * @param errorMsg
     * The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
