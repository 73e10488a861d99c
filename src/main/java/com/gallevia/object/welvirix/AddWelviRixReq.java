/*
 * Carries the data sent to create a record: title, start and end date-times and a one-time flag as
 * strings, plus lists of StoreReq and WelviRixRewardObjReq. The @SerializedName keys fix the JSON
 * names Gson uses, so renaming a Java field leaves the JSON unchanged. The Parcel constructor and
 * writeToParcel must keep the same field order. Both list getters swap null for an empty list.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddWelviRixReq implements Parcelable {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    /**
     * Kept as a String, and this class never checks or converts its value.
     */
    @SerializedName("IsOneTime")
    @Expose
    private String isOneTime;
    @SerializedName("StoreReqs")
    @Expose
    private List<StoreReq> storeReqs = null;
    @SerializedName("WelviRixRewardObjReqs")
    @Expose
    private List<WelviRixRewardObjReq> welviRixRewardObjReqs = null;

    public AddWelviRixReq() {
    }

    /**
     * Reads in the exact order writeToParcel writes. Moving one read shifts every later field:
     * swapping the first two reads would put the start date-time into title.
     */
    protected AddWelviRixReq(Parcel in) {
        title = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        isOneTime = in.readString();
        storeReqs = in.createTypedArrayList(StoreReq.CREATOR);
        welviRixRewardObjReqs = in.createTypedArrayList(WelviRixRewardObjReq.CREATOR);
    }

    public static final Creator<AddWelviRixReq> CREATOR = new Creator<AddWelviRixReq>() {
        @Override
        public AddWelviRixReq createFromParcel(Parcel in) {
            return new AddWelviRixReq(in);
        }

        @Override
        public AddWelviRixReq[] newArray(int size) {
            return new AddWelviRixReq[size];
        }
    };

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public List<WelviRixRewardObjReq> getWelviRixRewardObjReqs() {
        // On the first call with a null field this creates and stores an empty list. The returned
        // list is therefore the object's own, and items added to it are written by writeToParcel.
        if (welviRixRewardObjReqs == null){
            welviRixRewardObjReqs = new ArrayList<>();
        }
        return welviRixRewardObjReqs;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public List<StoreReq> getStoreReqs() {
        if (storeReqs == null){
            storeReqs = new ArrayList<>();
        }
        return storeReqs;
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

    public void setWelviRixRewardObjReqs(List<WelviRixRewardObjReq> welviRixRewardObjReqs) {
        this.welviRixRewardObjReqs = welviRixRewardObjReqs;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStoreReqs(List<StoreReq> storeReqs) {
        this.storeReqs = storeReqs;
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
        parcel.writeString(title);
        parcel.writeString(startDateTime);
        parcel.writeString(endDateTime);
        parcel.writeString(isOneTime);
        // A null list is written as a null marker and comes back null from createTypedArrayList,
        // and the getters then turn it into an empty list.
        parcel.writeTypedList(storeReqs);
        parcel.writeTypedList(welviRixRewardObjReqs);
    }
}
