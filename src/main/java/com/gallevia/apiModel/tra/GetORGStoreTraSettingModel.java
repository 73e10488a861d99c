/*
 * Carries three values that Gson reads from JSON under the names in the SerializedName
 * annotations: a cash limit kept as text, an Integer status and an error message. The object can
 * also travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * work as a pair: the constructor must read the fields in exactly the order they are written
 * (string, value, string), or the values land in the wrong fields.
 */
package com.gallevia.apiModel.tra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetORGStoreTraSettingModel implements Parcelable{

    @SerializedName("TraUpLimitCash")
    @Expose
    private String traUpLimitCash;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public GetORGStoreTraSettingModel(){}

    protected GetORGStoreTraSettingModel(Parcel in)
    {
        traUpLimitCash = in.readString();
        // readValue pairs with writeValue at the other end, so a null liveStatus comes back as
        // null, which a plain readInt/writeInt pair could not carry.
        liveStatus  = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getTraUpLimitCash() {
        return traUpLimitCash;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTraUpLimitCash(String traUpLimitCash) {
        this.traUpLimitCash = traUpLimitCash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(traUpLimitCash);
        parcel.writeValue(liveStatus);
        parcel.writeString(errorMsg);
    }

    public static final Creator<GetORGStoreTraSettingModel> CREATOR = new Creator<GetORGStoreTraSettingModel>() {
        @Override
        public GetORGStoreTraSettingModel createFromParcel(Parcel in) {
            return new GetORGStoreTraSettingModel(in);
        }

        @Override
        public GetORGStoreTraSettingModel[] newArray(int size) {
            return new GetORGStoreTraSettingModel[size];
        }
    };
}
