/*
 * Holds one advertising item that Gson parses from JSON into six string fields named by their
 * SerializedName keys. It offers plain getters and setters and has no Parcel support.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the no-argument one that Gson can use.
 */
public class AdvertisingRep {

    @Expose
    @SerializedName("SYS_ContentAppendixType_ID")
    private String sYSContentAppendixTypeID;
    @Expose
    @SerializedName("Path")
    private String path;
    @Expose
    @SerializedName("FUN_Advertising_ID")
    private String fUNAdvertisingID;
    @Expose
    @SerializedName("DisplayType")
    private String displayType;
    @Expose
    @SerializedName("Title")
    private String title;
    /**
     * Keeps the link as the raw JSON string; callers parse it when they need to.
     */
    @Expose
    @SerializedName("URL")
    private String uRL;

    public String getDisplayType() {
        return displayType;
    }

    public String getFUNAdvertisingID() {
        return fUNAdvertisingID;
    }

    public String getPath() {
        return path;
    }

    public String getSYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public String getTitle() {
        return title;
    }

    public String getURL() {
        return uRL;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setFUNAdvertisingID(String fUNAdvertisingID) {
        this.fUNAdvertisingID = fUNAdvertisingID;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }
}
