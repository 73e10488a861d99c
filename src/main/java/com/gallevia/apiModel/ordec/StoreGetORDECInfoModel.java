/*
 * Wraps a single info rep with an error message and a live status, read from JSON by Gson and also
 * passed between Android components as a Parcelable.
 */
package com.gallevia.apiModel.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.StoreGetORDECInfoRep;

public class StoreGetORDECInfoModel implements Parcelable {
    @SerializedName("StoreGetORDECInfoRep")
    @Expose
    private StoreGetORDECInfoRep storeGetORDECInfoRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public StoreGetORDECInfoRep getStoreGetORDECInfoRep() {
        return storeGetORDECInfoRep;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setStoreGetORDECInfoRep(StoreGetORDECInfoRep storeGetORDECInfoRep) {
        this.storeGetORDECInfoRep = storeGetORDECInfoRep;
    }

    public StoreGetORDECInfoModel() {
    }

    /**
     * Reads values in the order writeToParcel wrote them: rep, then status, then message;
     * reordering only one of the two methods corrupts the restored object.
     */
    protected StoreGetORDECInfoModel(Parcel in) {
        this.storeGetORDECInfoRep = in.readParcelable(StoreGetORDECInfoRep.class.getClassLoader());
        // readValue pairs with writeValue and keeps a null Integer as null.
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to rebuild single instances and arrays of
     * them from a Parcel.
     */
    public static final Parcelable.Creator<StoreGetORDECInfoModel> CREATOR = new Parcelable.Creator<StoreGetORDECInfoModel>() {
        @Override
        public StoreGetORDECInfoModel createFromParcel(Parcel source) {
            return new StoreGetORDECInfoModel(source);
        }

        @Override
        public StoreGetORDECInfoModel[] newArray(int size) {
            return new StoreGetORDECInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so the nested rep writes itself under the same rules.
        dest.writeParcelable(this.storeGetORDECInfoRep, flags);
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }
}
