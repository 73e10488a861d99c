/*
 * Holds one customizable coupon entry parsed by Gson, with JSON keys mapped through
 * @SerializedName. Dates are kept as raw strings. It is Parcelable for passing between components.
 * The Parcel constructor and writeToParcel must handle the five fields in the same order: id,
 * name, content, start date, end date. getTitle supplies the coupon name to code that works with
 * CommonObject.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class AddCouponListRep extends CommonObject implements Parcelable {
    @Expose
    @SerializedName("FUN_CustomizeCoupon_ID")
    private String fUNCustomizeCouponID;
    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName;
    @Expose
    @SerializedName("CustomizeCouponContent")
    private String customizeCouponContent;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;

    public AddCouponListRep() {
    }

    /**
     * This order must match writeToParcel. Parcel strings carry no names, so a swap would silently
     * put values into the wrong fields.
     */
    protected AddCouponListRep(Parcel in) {
        fUNCustomizeCouponID = in.readString();
        customizeCouponName = in.readString();
        customizeCouponContent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<AddCouponListRep> CREATOR = new Creator<AddCouponListRep>() {
        @Override
        public AddCouponListRep createFromParcel(Parcel in) {
            return new AddCouponListRep(in);
        }

        @Override
        public AddCouponListRep[] newArray(int size) {
            return new AddCouponListRep[size];
        }
    };

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNCustomizeCouponID);
        dest.writeString(customizeCouponName);
        dest.writeString(customizeCouponContent);
        dest.writeString(startDate);
        dest.writeString(endDate);
    }

    /**
     * Goes through the getter, so it returns null when the JSON had no CustomizeCouponName.
     */
    @Override
    public String getTitle() {
        return getCustomizeCouponName();
    }
}
