/*
 * Carries one KPI tile for a store report: a title and date-time title, an icon type, a main
 * quantity, and a sub title, sub quantity and sub status. Every field is a string that Gson binds
 * to a fixed JSON key, so numbers and codes arrive unparsed, and this class does no validation or
 * formatting.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TRAStoreKPIReportRep {
    @SerializedName("DateTimeTitle")
    @Expose
    private String dateTimeTitle;
    /**
     * This is a free string whose allowed values are not checked here.
     */
    @SerializedName("IconType")
    @Expose
    private String iconType;
    /**
     * Kept as text, so a value such as "1,250" or an empty string passes through unchanged. Parse
     * it wherever arithmetic is needed, and guard for null when the key is absent.
     */
    @SerializedName("MainQty")
    @Expose
    private String mainQty;
    @SerializedName("SubQty")
    @Expose
    private String subQty;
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
