/*
 * Carries one stamp-based discount entry: Gson fills ten String fields from the JSON keys given in
 * @SerializedName, and the Parcelable implementation lets it travel between Android components.
 * writeToParcel and the Parcel constructor share one fixed field order that ends with
 * smallPicturePath, and CREATOR is the hook the platform uses to rebuild instances. Values are
 * stored unconverted, so quantities, dates and the picture path arrive exactly as sent, or null
 * when a key is absent.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECInfoDiscountStampListRep implements Parcelable {
    @Expose
    @SerializedName("CompanyName")
    private String companyName;

    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName;

    /**
     * The dates are raw strings with no format check, so parse them before comparing them or
     * showing them as dates.
     */
    @Expose
    @SerializedName("StartDate")
    private String startDate;

    @Expose
    @SerializedName("EndDate")
    private String endDate;

    @Expose
    @SerializedName("CustomizeStampContent")
    private String customizeStampContent;

    @Expose
    @SerializedName("UseQuantity")
    private String useQuantity;

    @Expose
    @SerializedName("QTY")
    private String qTY;

    /**
     * The two FUN_ identifiers are kept as strings, so they compare by text, not by numeric value.
     */
    @Expose
    @SerializedName("FUN_CustomizeStamp_ID")
    private String fUNCustomizeStampID;

    @Expose
    @SerializedName("FUN_StampDiscountSetting_ID")
    private String fUNStampDiscountSettingID;

    /**
     * smallPicturePath is the last field in both parcel methods; new fields can go after it as
     * long as both methods gain them in the same spot.
     */
    @Expose
    @SerializedName("SmallPicturePath")
    private String smallPicturePath;

    public ORDECInfoDiscountStampListRep() {
    }

    /**
     * Each read must line up with its matching write. For example, dropping the read of qTY would
     * give fUNCustomizeStampID the qTY text, shift the next two fields the same way and leave
     * smallPicturePath's value unread.
     */
    protected ORDECInfoDiscountStampListRep(Parcel in) {
        companyName = in.readString();
        customizeStampName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        customizeStampContent = in.readString();
        useQuantity = in.readString();
        qTY = in.readString();
        fUNCustomizeStampID = in.readString();
        fUNStampDiscountSettingID = in.readString();
        smallPicturePath = in.readString();
    }

    /**
     * This must stay a public static field named CREATOR, since the platform locates it by that
     * name; newArray just allocates a null-filled array.
     */
    public static final Creator<ORDECInfoDiscountStampListRep> CREATOR = new Creator<ORDECInfoDiscountStampListRep>() {
        @Override
        public ORDECInfoDiscountStampListRep createFromParcel(Parcel in) {
            return new ORDECInfoDiscountStampListRep(in);
        }

        @Override
        public ORDECInfoDiscountStampListRep[] newArray(int size) {
            return new ORDECInfoDiscountStampListRep[size];
        }
    };

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public String getFUNStampDiscountSettingID() {
        return fUNStampDiscountSettingID;
    }

    public String getQTY() {
        return qTY;
    }

    public String getSmallPicturePath() {
        return smallPicturePath;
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

    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public void setFUNStampDiscountSettingID(String fUNStampDiscountSettingID) {
        this.fUNStampDiscountSettingID = fUNStampDiscountSettingID;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    public void setSmallPicturePath(String smallPicturePath) {
        this.smallPicturePath = smallPicturePath;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout that the Parcel constructor reads.
        dest.writeString(companyName);
        dest.writeString(customizeStampName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(customizeStampContent);
        dest.writeString(useQuantity);
        dest.writeString(qTY);
        dest.writeString(fUNCustomizeStampID);
        dest.writeString(fUNStampDiscountSettingID);
        dest.writeString(smallPicturePath);
    }
}
