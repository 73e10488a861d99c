/*
 * Holds a store table-area list reply that Gson fills from JSON, and can also be written to and
 * rebuilt from an Android Parcel so it can travel between components. Parceling writes the list,
 * then LiveStatus, then ErrorMsg, and the Parcel constructor reads them back in that same order;
 * any field added must go at the same place in both. The list getter turns null into a stored
 * empty list, but parceling reads the field directly.
 */
package com.gallevia.apiModel.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetStoreTableAreaListRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreTableAreaListModel implements Parcelable {

    @SerializedName("GetStoreTableAreaListReps")
    @Expose
    private List<GetStoreTableAreaListRep> getStoreTableAreaListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Creates and keeps an empty ArrayList when the field is null, so callers always get a
     * non-null list.
     */
    public List<GetStoreTableAreaListRep> getGetStoreTableAreaListReps() {
        if(getStoreTableAreaListReps==null)
        {
            getStoreTableAreaListReps = new ArrayList<>();
        }
        return getStoreTableAreaListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setGetStoreTableAreaListReps(List<GetStoreTableAreaListRep> getStoreTableAreaListReps) {
        this.getStoreTableAreaListReps = getStoreTableAreaListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the field, not the getter, so a list never read is written as null, and a null list
        // comes back as null.
        dest.writeTypedList(this.getStoreTableAreaListReps);
        // writeValue is used because LiveStatus may be null, which writeInt cannot carry.
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }

    /**
     * Gson and plain callers use this empty constructor; the Parcel constructor below serves only
     * CREATOR.
     */
    public GetStoreTableAreaListModel() {
    }

    /**
     * Reads back the list, the Integer and the String in the exact order writeToParcel wrote them;
     * a mismatch would read the wrong bytes into each field.
     */
    protected GetStoreTableAreaListModel(Parcel in) {
        // Each element is rebuilt through the element type's own CREATOR, so that type must be
        // Parcelable too.
        this.getStoreTableAreaListReps = in.createTypedArrayList(GetStoreTableAreaListRep.CREATOR);
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Android finds this public static field named CREATOR when rebuilding the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<GetStoreTableAreaListModel> CREATOR = new Parcelable.Creator<GetStoreTableAreaListModel>() {
        @Override
        public GetStoreTableAreaListModel createFromParcel(Parcel source) {
            return new GetStoreTableAreaListModel(source);
        }

        @Override
        public GetStoreTableAreaListModel[] newArray(int size) {
            return new GetStoreTableAreaListModel[size];
        }
    };
}
