/*
 * Carries one nested WelviRixRep plus a status and error text; Gson fills it from JSON,
 * writeToParcel flattens it, and CREATOR rebuilds it through the Parcel constructor. Both sides
 * use the same order, nested object then status then message, and must change together.
 */
package com.gallevia.apiModel.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.welvirix.WelviRixRep;

/**
 * Wraps one WelviRixRep with status and error message. Parcelable so the whole reply can be
 * handed between Android components.
 */
public class GetWelviRixModel implements Parcelable {

    @SerializedName("WelviRixRep")
    @Expose
    private WelviRixRep welviRixRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Kept explicitly because declaring the Parcel constructor removes Java's implicit no-argument
     * one.
     */
    public GetWelviRixModel() {
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public WelviRixRep getWelviRixRep() {
        return welviRixRep;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setWelviRixRep(WelviRixRep welviRixRep) {
        this.welviRixRep = welviRixRep;
    }

    /**
     * Reads in writeToParcel's order; a null welviRixRep written by writeParcelable is read back
     * as null.
     */
    protected GetWelviRixModel(Parcel in) {
        // Uses WelviRixRep's own class loader so the nested Parcelable can be found and
        // rebuilt.
        welviRixRep = in.readParcelable(WelviRixRep.class.getClassLoader());
        // readValue matches writeValue so a null status survives the round trip.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    public static final Creator<GetWelviRixModel> CREATOR = new Creator<GetWelviRixModel>() {
        @Override
        public GetWelviRixModel createFromParcel(Parcel in) {
            return new GetWelviRixModel(in);
        }

        @Override
        public GetWelviRixModel[] newArray(int size) {
            return new GetWelviRixModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Relies on WelviRixRep being Parcelable; the flags are passed through so the nested
        // object is written under the same context.
        dest.writeParcelable(welviRixRep, flags);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }
}
