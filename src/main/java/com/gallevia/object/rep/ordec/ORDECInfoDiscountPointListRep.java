/*
 * Carries one point-based discount entry, filled by Gson from the JSON keys in @SerializedName and
 * passed between Android components as a Parcelable. All nine fields are plain Strings with no
 * conversion or checks, so callers must parse numeric and date values. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and CREATOR is what the
 * platform calls to rebuild an instance.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECInfoDiscountPointListRep implements Parcelable {
    @Expose
    @SerializedName("CompanyName")
    private String companyName;

    @Expose
    @SerializedName("CustomizePointName")
    private String customizePointName;

    /**
     * startDate and endDate stay as server text, and comparing them as strings orders them
     * correctly only if the text is in a sortable format, which this class does not enforce.
     */
    @Expose
    @SerializedName("StartDate")
    private String startDate;

    @Expose
    @SerializedName("EndDate")
    private String endDate;

    @Expose
    @SerializedName("CustomizePointContent")
    private String customizePointContent;

    /**
     * useQuantity and qTY are independent strings here, and nothing checks that either is numeric
     * or relates one to the other.
     */
    @Expose
    @SerializedName("UseQuantity")
    private String useQuantity;

    @Expose
    @SerializedName("QTY")
    private String qTY;

    @Expose
    @SerializedName("FUN_CustomizePoint_ID")
    private String fUNCustomizePointID;

    @Expose
    @SerializedName("FUN_PointDiscountSetting_ID")
    private String fUNPointDiscountSettingID;

    public ORDECInfoDiscountPointListRep() {
    }

    /**
     * Reads must stay in writeToParcel's order; for instance, reading qTY before useQuantity would
     * swap the two counts without any error.
     */
    protected ORDECInfoDiscountPointListRep(Parcel in) {
        companyName = in.readString();
        customizePointName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        customizePointContent = in.readString();
        useQuantity = in.readString();
        qTY = in.readString();
        fUNCustomizePointID = in.readString();
        fUNPointDiscountSettingID = in.readString();
    }

    /**
     * The platform finds this Creator by its exact field name when unparcelling, and newArray
     * returns a null-filled array of the given size.
     */
    public static final Creator<ORDECInfoDiscountPointListRep> CREATOR = new Creator<ORDECInfoDiscountPointListRep>() {
        @Override
        public ORDECInfoDiscountPointListRep createFromParcel(Parcel in) {
            return new ORDECInfoDiscountPointListRep(in);
        }

        @Override
        public ORDECInfoDiscountPointListRep[] newArray(int size) {
            return new ORDECInfoDiscountPointListRep[size];
        }
    };

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomizePointContent() {
        return customizePointContent;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public String getFUNPointDiscountSettingID() {
        return fUNPointDiscountSettingID;
    }

    public String getQTY() {
        return qTY;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUseQuantity() {
        return useQuantity;
    }


    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomizePointContent(String customizePointContent) {
        this.customizePointContent = customizePointContent;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public void setFUNPointDiscountSettingID(String fUNPointDiscountSettingID) {
        this.fUNPointDiscountSettingID = fUNPointDiscountSettingID;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout for the Parcel constructor, so a field added here
        // must be read at the same position there.
        dest.writeString(companyName);
        dest.writeString(customizePointName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(customizePointContent);
        dest.writeString(useQuantity);
        dest.writeString(qTY);
        dest.writeString(fUNCustomizePointID);
        dest.writeString(fUNPointDiscountSettingID);
    }
}
