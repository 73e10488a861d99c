/*
 * Holds one news item as Gson maps it from JSON, keeping the key, title, content, the time fields
 * and the day value as unparsed Strings behind plain getters and setters.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no explicit constructor, so Gson and callers use the implicit no-argument one and every
 * field starts null; it is neither Parcelable nor Serializable, so passing it in an Intent means
 * copying its fields out.
 */
public class NewsListRep {
    @Expose
    @SerializedName("FUN_News_ID")
    private String fUNNewsID; //通知Key

    @Expose
    @SerializedName("Title")
    private String title; //標題

    @Expose
    @SerializedName("Content")
    private String content; //內容

    @Expose
    @SerializedName("StartDateTime")
    private String startDateTime; //開始時間

    @Expose
    @SerializedName("EndDateTime")
    private String endDateTime; //結束時間

    @Expose
    @SerializedName("CreateDate")
    private String createDate; //建立日期

    /**
     * The only mapped field without a label; like the rest it is stored exactly as the JSON
     * string.
     */
    @Expose
    @SerializedName("Day")
    private String day;

    @Expose
    @SerializedName("ShowStartDateTime")
    private String showStartDateTime; //顯示開始日期

    public String getFUNNewsID() {
        return fUNNewsID;
    }

    public void setFUNNewsID(String fUNNewsID) {
        this.fUNNewsID = fUNNewsID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     * createDate, startDateTime and showStartDateTime are separate keys; nothing here derives one
     * from another, so each must be read on its own.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getShowStartDateTime() {
        return showStartDateTime;
    }

    public void setShowStartDateTime(String showStartDateTime) {
        this.showStartDateTime = showStartDateTime;
    }
}
