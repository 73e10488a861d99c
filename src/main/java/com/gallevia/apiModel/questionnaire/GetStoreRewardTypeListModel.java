/*
 * Gson reply carrying two lists, store reward types and reward times, with status and error text,
 * and Parcelable so it can travel between Android components. Both list getters fill in empty
 * lists for null fields. writeToParcel writes the reward-type list, the reward-times list, the
 * status and the error text, and the Parcel constructor reads them back in that same order.
 * CREATOR exposes that constructor to the platform.
 */
package com.gallevia.apiModel.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.questionnaire.GetStoreRewardTypeListRep;
import com.gallevia.object.rep.questionnaire.GetRewardTimesListRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreRewardTypeListModel implements Parcelable {
    
    /**
     * The JSON keys for both lists start lower-case, unlike LiveStatus and ErrorMsg, and must
     * match the reply exactly.
     */
    @SerializedName("getStoreRewardTypeListReps")
    @Expose
    private List<GetStoreRewardTypeListRep> getStoreRewardTypeListReps = null;
    @SerializedName("getRewardTimesListReps")
    @Expose
    private List<GetRewardTimesListRep> getRewardTimesListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    
    /**
     * Kept because the protected Parcel constructor would otherwise be the only constructor,
     * leaving Gson and callers without a no-arg one.
     */
    public GetStoreRewardTypeListModel() {
    }
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    /**
     * Stores and returns a new empty list when the field is null, so callers can add to it and see
     * their changes kept.
     */
    public List<GetRewardTimesListRep> getGetRewardTimesListReps() {
        if (getRewardTimesListReps == null) {
            getRewardTimesListReps = new ArrayList<>();
        }
        return getRewardTimesListReps;
    }
    
    /**
     * Same lazy empty-list rule as the reward-times getter.
     */
    public List<GetStoreRewardTypeListRep> getGetStoreRewardTypeListReps() {
        if (getStoreRewardTypeListReps == null) {
            getStoreRewardTypeListReps = new ArrayList<>();
        }
        return getStoreRewardTypeListReps;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setGetRewardTimesListReps(List<GetRewardTimesListRep> getRewardTimesListReps) {
        this.getRewardTimesListReps = getRewardTimesListReps;
    }
    
    public void setGetStoreRewardTypeListReps(List<GetStoreRewardTypeListRep> getStoreRewardTypeListReps) {
        this.getStoreRewardTypeListReps = getStoreRewardTypeListReps;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList needs Parcelable elements and writes a -1 count for a null list, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.getStoreRewardTypeListReps);
        // writeList writes each element with writeValue, so every item must be a type Parcel can
        // store.
        dest.writeList(this.getRewardTimesListReps);
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }
    
    /**
     * Must mirror writeToParcel: typed list, plain list, status, error text; any reorder misreads
     * every later field.
     */
    protected GetStoreRewardTypeListModel(Parcel in) {
        this.getStoreRewardTypeListReps = in.createTypedArrayList(GetStoreRewardTypeListRep.CREATOR);
        // readList fills a list it is given, so one is created first; with a -1 count it adds
        // nothing, so this field comes back as an empty list even when null was written.
        this.getRewardTimesListReps = new ArrayList<GetRewardTimesListRep>();
        in.readList(this.getRewardTimesListReps, GetRewardTimesListRep.class.getClassLoader());
        // readValue restores the boxed Integer, including null.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }
    
    /**
     * The platform finds this public static CREATOR field to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<GetStoreRewardTypeListModel> CREATOR = new Creator<GetStoreRewardTypeListModel>() {
        @Override
        public GetStoreRewardTypeListModel createFromParcel(Parcel source) {
            return new GetStoreRewardTypeListModel(source);
        }
        
        @Override
        public GetStoreRewardTypeListModel[] newArray(int size) {
            return new GetStoreRewardTypeListModel[size];
        }
    };
}
