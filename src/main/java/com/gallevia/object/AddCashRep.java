/*
 * Holds one cash or remaining-balance record parsed by Gson, with each field mapped from the JSON
 * key named in its @SerializedName. Every value is kept as a String, including dates, quantity and
 * cash, and none of them is parsed or checked. It is Parcelable for passing between components.
 * The Parcel constructor and writeToParcel must list the seven fields in the same order. It does
 * not extend CommonObject and has no title accessor.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCashRep implements Parcelable {
    @Expose
    @SerializedName(value = "RemainingName")
    private String remainingName;
    @Expose
    @SerializedName(value = "StartDate")
    private String startDate;
    @Expose
    @SerializedName(value = "EndDate")
    private String endDate;
    @Expose
    @SerializedName(value = "StoreUserName")
    private String storeUserName;
    @Expose
    @SerializedName(value = "ActionType")
    private String actionType;
    @Expose
    @SerializedName(value = "RemainingQuantity")
    private String remainingQuantity;
    @Expose
    @SerializedName(value = "Cash")
    private String cash;

    public AddCashRep() {
    }

    /**
     * Reads remainingName, startDate, endDate, storeUserName, actionType, remainingQuantity, then
     * cash. This order must match writeToParcel.
     */
    protected AddCashRep(Parcel in) {
        remainingName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        storeUserName = in.readString();
        actionType = in.readString();
        remainingQuantity = in.readString();
        cash = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<AddCashRep> CREATOR = new Creator<AddCashRep>() {
        @Override
        public AddCashRep createFromParcel(Parcel in) {
            return new AddCashRep(in);
        }

        @Override
        public AddCashRep[] newArray(int size) {
            return new AddCashRep[size];
        }
    };

    public String getActionType() {
        return actionType;
    }

    /**
     * Returned exactly as the JSON supplied it, so callers must parse it themselves before doing
     * any arithmetic.
     */
    public String getCash() {
        return cash;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRemainingName() {
        return remainingName;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRemainingName(String remainingName) {
        this.remainingName = remainingName;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written.
        return 0;
    }

    /**
     * Adding a field means updating this method and the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(remainingName);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(storeUserName);
        parcel.writeString(actionType);
        parcel.writeString(remainingQuantity);
        parcel.writeString(cash);
    }
}
