/*
 * Describes one entry of a list for a store: IDs, title, date-times, creation date and flags for
 * one-time, can-edit and can-stop, all strings under the JSON keys Gson reads. equals and hashCode
 * use RES_WelviRix_ID alone. The one-argument constructor builds a probe object holding just that
 * ID. Parcel reading and writing cover all ten strings in one shared order.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetStoreWelviRixListRep implements Parcelable {

    @SerializedName("RES_WelviRix_ID")
    @Expose
    private String rESWelviRixID;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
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
     * The flag fields hold whatever string the JSON supplies. Nothing here parses or limits them,
     * so callers must compare them as strings.
     */
    @SerializedName("IsCanEdit")
    @Expose
    private String isCanEdit;
    @SerializedName("IsOneTime")
    @Expose
    private String isOneTime;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("IsCanStop")
    @Expose
    private String isCanStop;

    /**
     * Because equals compares only the ID, an object built here can locate a full entry. For
     * example, list.indexOf(new GetStoreWelviRixListRep("7")) returns the index of the entry whose
     * ID is "7", whatever its other fields hold.
     */
    public GetStoreWelviRixListRep(String rESWelviRixID) {
        this.rESWelviRixID = rESWelviRixID;
    }

    public GetStoreWelviRixListRep() {
    }

    /**
     * Ten reads in the same order as the ten writes in writeToParcel. A new field must go at the
     * same position in both.
     */
    protected GetStoreWelviRixListRep(Parcel in) {
        rESWelviRixID = in.readString();
        oRGCompanyID = in.readString();
        oRGStoreID = in.readString();
        title = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        isCanEdit = in.readString();
        isOneTime = in.readString();
        createDate = in.readString();
        isCanStop = in.readString();
    }

    public static final Creator<GetStoreWelviRixListRep> CREATOR = new Creator<GetStoreWelviRixListRep>() {
        @Override
        public GetStoreWelviRixListRep createFromParcel(Parcel in) {
            return new GetStoreWelviRixListRep(in);
        }

        @Override
        public GetStoreWelviRixListRep[] newArray(int size) {
            return new GetStoreWelviRixListRep[size];
        }
    };

    /**
     * Equality depends only on rESWelviRixID. Two entries with the same ID but different
     * titles or dates are equal, and two entries with null IDs are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance is never equal
        // to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        GetStoreWelviRixListRep that = (GetStoreWelviRixListRep) o;
        return Objects.equals(rESWelviRixID, that.rESWelviRixID);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects share a hash.
        // Changing the ID through setRESWelviRixID while the object is in a HashSet or is a
        // HashMap key leaves it under its old hash, and lookups miss it.
        return Objects.hash(rESWelviRixID);
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getIsCanStop() {
        return isCanStop;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getRESWelviRixID() {
        return rESWelviRixID;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setIsCanEdit(String isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setIsCanStop(String isCanStop) {
        this.isCanStop = isCanStop;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setRESWelviRixID(String rESWelviRixID) {
        this.rESWelviRixID = rESWelviRixID;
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
        parcel.writeString(oRGCompanyID);
        parcel.writeString(oRGStoreID);
        parcel.writeString(title);
        parcel.writeString(startDateTime);
        parcel.writeString(endDateTime);
        parcel.writeString(isCanEdit);
        parcel.writeString(isOneTime);
        parcel.writeString(createDate);
        parcel.writeString(isCanStop);
    }
}
