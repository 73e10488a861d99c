/*
 * Holds one KPI tile with the same seven string fields as the store KPI report: title, date-time
 * title, icon type, main and sub quantities, sub title and sub status. Gson fills them from fixed
 * JSON keys, and nothing here converts or checks the values, so quantities stay exactly as
 * received.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TRAStoreORDKPIReportRep {
    @SerializedName("DateTimeTitle")
    @Expose
    private String dateTimeTitle;
    @SerializedName("IconType")
    @Expose
    private String iconType;
    /**
     * Arrives as text, and an absent key leaves it null, so guard for both before parsing or
     * display.
     */
    @SerializedName("MainQty")
    @Expose
    private String mainQty;
    @SerializedName("SubQty")
    @Expose
    private String subQty;
    /**
     * Its meaning is set by whatever produced the JSON, and no values are checked here.
     */
    @SerializedName("SubStatus")
    @Expose
    private String subStatus;
    @SerializedName("SubTitle")
    @Expose
    private String subTitle;
    @SerializedName("Title")
    @Expose
    private String title;

    public String getDateTimeTitle() {
        return dateTimeTitle;
    }

    public String getIconType() {
        return iconType;
    }

    public String getMainQty() {
        return mainQty;
    }

    public String getSubQty() {
        return subQty;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setDateTimeTitle(String dateTimeTitle) {
        this.dateTimeTitle = dateTimeTitle;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setMainQty(String mainQty) {
        this.mainQty = mainQty;
    }

    public void setSubQty(String subQty) {
        this.subQty = subQty;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
