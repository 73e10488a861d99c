/*
 * Wraps a single store-info result with an error message and a live-status code, parsed by Gson
 * from the annotated keys and also able to travel inside an Android Parcel. writeToParcel writes
 * the three fields in a fixed order, and the protected constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.gallevia.apiModel.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetStoreORDInfoRep;

public class GetStoreORDInfoModel implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<GetStoreORDInfoModel> CREATOR = new Creator<GetStoreORDInfoModel>() {

        @Override
        public GetStoreORDInfoModel createFromParcel(Parcel in) {
            return new GetStoreORDInfoModel(in);
        }

        @Override
        public GetStoreORDInfoModel[] newArray(int size) {
            return (new GetStoreORDInfoModel[size]);
        }

    };
    @SerializedName("GetStoreORDInfoRep")
    @Expose
    private GetStoreORDInfoRep getStoreORDInfoRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public GetStoreORDInfoModel(){}

    /**
     * Reads rep, then liveStatus, then errorMsg, mirroring writeToParcel; if either order changes
     * alone, fields read the wrong data.
     */
    protected GetStoreORDInfoModel(Parcel in) {
        this.getStoreORDInfoRep = ((GetStoreORDInfoRep) in.readParcelable((GetStoreORDInfoRep.class.getClassLoader())));
        this.liveStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errorMsg = in.readString();
    }

    /**
     * 
     * @return
     *     The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * 
     * @return
     *     The getStoreORDInfoRep
     */
    public GetStoreORDInfoRep getGetStoreORDInfoRep() {
        return getStoreORDInfoRep;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * 
     * @param errorMsg
     *     The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * 
     * @param getStoreORDInfoRep
     *     The GetStoreORDInfoRep
     */
    public void setGetStoreORDInfoRep(GetStoreORDInfoRep getStoreORDInfoRep) {
        this.getStoreORDInfoRep = getStoreORDInfoRep;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields holds a file descriptor.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getStoreORDInfoRep, flags);
        // writeValue keeps a null liveStatus intact through the round trip, which writeInt could
        // not represent.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }

}
