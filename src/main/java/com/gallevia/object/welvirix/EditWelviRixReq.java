/*
 * Carries the data sent to change an existing record: its RES_WelviRix_ID, title, date-times,
 * one-time flag and two lists of store and reward map requests. Gson uses the @SerializedName keys
 * as the JSON names. As a Parcelable, the Parcel constructor and writeToParcel rely on the same
 * field order, starting with the ID. Both list getters turn a null field into a stored empty list.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EditWelviRixReq implements Parcelable {

    /**
     * Identifies which record the request edits. Unlike AddWelviRixReq, this request carries the
     * ID, and nothing here checks that it is set.
     */
    @SerializedName("RES_WelviRix_ID")
    @Expose
    private String rESWelviRixID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("IsOneTime")
    @Expose
    private String isOneTime;
    /**
     * These lists hold map-request types, not the StoreReq and WelviRixRewardObjReq lists used by
     * AddWelviRixReq.
     */
    @SerializedName("WelviRixStoreMapReqs")
    @Expose
    private List<WelviRixStoreMapReq> welviRixStoreMapReqs = null;
    @SerializedName("WelviRixRewardMapReqs")
    @Expose
    private List<WelviRixRewardMapReq> welviRixRewardMapReqs = null;

    public EditWelviRixReq() {
    }

    /**
     * Must match writeToParcel field for field: seven reads, five strings then two typed lists.
     */
    protected EditWelviRixReq(Parcel in) {
        rESWelviRixID = in.readString();
        title = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        isOneTime = in.readString();
        welviRixStoreMapReqs = in.createTypedArrayList(WelviRixStoreMapReq.CREATOR);
        welviRixRewardMapReqs = in.createTypedArrayList(WelviRixRewardMapReq.CREATOR);
    }

    public static final Creator<EditWelviRixReq> CREATOR = new Creator<EditWelviRixReq>() {
        @Override
        public EditWelviRixReq createFromParcel(Parcel in) {
            return new EditWelviRixReq(in);
        }

        @Override
        public EditWelviRixReq[] newArray(int size) {
            return new EditWelviRixReq[size];
        }
    };

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getRESWelviRixID() {
        return rESWelviRixID;
    }

    /**
     * The first call on a null field stores a new empty ArrayList. Later calls and writeToParcel
     * then see the same list, including any items a caller added.
     */
    public List<WelviRixRewardMapReq> getWelviRixRewardMapReqs() {
        if (welviRixRewardMapReqs == null){
            welviRixRewardMapReqs = new ArrayList<>();
        }
        return welviRixRewardMapReqs;
    }

    public List<WelviRixStoreMapReq> getWelviRixStoreMapReqs() {
        if (welviRixStoreMapReqs == null){
            welviRixStoreMapReqs = new ArrayList<>();
        }
        return welviRixStoreMapReqs;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setRESWelviRixID(String rESWelviRixID) {
        this.rESWelviRixID = rESWelviRixID;
    }

    /**
     * Passing null is allowed, and the next getter call replaces it with an empty list.
     */
    public void setWelviRixRewardMapReqs(List<WelviRixRewardMapReq> welviRixRewardMapReqs) {
        this.welviRixRewardMapReqs = welviRixRewardMapReqs;
    }

    public void setWelviRixStoreMapReqs(List<WelviRixStoreMapReq> welviRixStoreMapReqs) {
        this.welviRixStoreMapReqs = welviRixStoreMapReqs;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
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
        parcel.writeString(rESWelviRixID);
        parcel.writeString(title);
        parcel.writeString(startDateTime);
        parcel.writeString(endDateTime);
        parcel.writeString(isOneTime);
        parcel.writeTypedList(welviRixStoreMapReqs);
        parcel.writeTypedList(welviRixRewardMapReqs);
    }
}
