/*
 * Represents one customer tag of a store. It is read from JSON through Gson, can be written to and
 * restored from an Android Parcel, and carries a local selection flag. It extends CommonObject and
 * supplies getTitle from the tag name.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class GetStoreCustomerTagListRep extends CommonObject implements Parcelable {
    @SerializedName("FUN_CustomerTag_ID")
    @Expose
    private String fUNCustomerTagID;
    @SerializedName("TagName")
    @Expose
    private String tagName;
    /**
     * Not mapped to any JSON key. It starts false and travels through the parcel as one byte.
     */
    private boolean isRewardSelect = false;

    public GetStoreCustomerTagListRep() {

    }

    public String getFUNCustomerTagID() {
        return fUNCustomerTagID;
    }

    public void setFUNCustomerTagID(String fUNCustomerTagID) {
        this.fUNCustomerTagID = fUNCustomerTagID;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String getTitle() {
        return tagName;
    }

    public boolean isRewardSelect() {
        return isRewardSelect;
    }

    public void setRewardSelect(boolean rewardSelect) {
        isRewardSelect = rewardSelect;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: ID, then name, then a byte
     * where any nonzero value means true. Changing one order without the other misreads the data.
     */
    protected GetStoreCustomerTagListRep(Parcel in) {
        fUNCustomerTagID = in.readString();
        tagName = in.readString();
        isRewardSelect = in.readByte() != 0;
    }

    public static final Creator<GetStoreCustomerTagListRep> CREATOR = new Creator<GetStoreCustomerTagListRep>() {
        @Override
        public GetStoreCustomerTagListRep createFromParcel(Parcel in) {
            return new GetStoreCustomerTagListRep(in);
        }

        @Override
        public GetStoreCustomerTagListRep[] newArray(int size) {
            return new GetStoreCustomerTagListRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNCustomerTagID);
        dest.writeString(tagName);
        // Writes true as 1 and false as 0, the values the Parcel constructor turns back into a
        // boolean.
        dest.writeByte((byte) (isRewardSelect ? 1 : 0));
    }
}
