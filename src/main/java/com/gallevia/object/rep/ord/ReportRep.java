/*
 * Holds one report line, made of an icon title, a title and a cash amount, that Gson reads from
 * JSON. It is passed between Android components as a Parcelable, and the cash amount is kept as a
 * string.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportRep implements Parcelable {

    @Expose
    @SerializedName("IconTitle")
    private String iconTitle;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Cash")
    private String cash;

    /**
     * Reads icon title, title and cash in that order, which must match writeToParcel. A new field
     * must be added to both methods in the same position.
     */
    protected ReportRep(Parcel in) {
        iconTitle = in.readString();
        title = in.readString();
        cash = in.readString();
    }

    public static final Creator<ReportRep> CREATOR = new Creator<ReportRep>() {
        @Override
        public ReportRep createFromParcel(Parcel in) {
            return new ReportRep(in);
        }

        @Override
        public ReportRep[] newArray(int size) {
            return new ReportRep[size];
        }
    };

    public String getCash() {
        return cash;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Lets code build an empty report line and fill it with the setters.
     */
    public ReportRep() {

    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(iconTitle);
        parcel.writeString(title);
        parcel.writeString(cash);
    }
}
