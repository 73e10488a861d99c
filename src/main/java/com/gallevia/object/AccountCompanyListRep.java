/*
 * Holds one company entry parsed by Gson, with each field mapped from the JSON key in its
 * @SerializedName annotation. It is Parcelable, so it can be passed between components in intents
 * or bundles. The Parcel constructor reads the four strings in the order writeToParcel writes
 * them: company id, name, number, employee info id. getTitle exposes the company name to code that
 * works with CommonObject.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class AccountCompanyListRep extends CommonObject implements Parcelable {
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("CompanyNumber")
    private String companyNumber;
    @Expose
    @SerializedName("USR_EmployeeInfo_ID")
    private String uSREmployeeInfoID;

    public AccountCompanyListRep() {
    }

    /**
     * The read order must match writeToParcel exactly. Parcel strings carry no names, so swapping
     * two lines would put values into the wrong fields.
     */
    protected AccountCompanyListRep(Parcel in) {
        oRGCompanyID = in.readString();
        companyName = in.readString();
        companyNumber = in.readString();
        uSREmployeeInfoID = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<AccountCompanyListRep> CREATOR = new Creator<AccountCompanyListRep>() {
        @Override
        public AccountCompanyListRep createFromParcel(Parcel in) {
            return new AccountCompanyListRep(in);
        }

        @Override
        public AccountCompanyListRep[] newArray(int size) {
            return new AccountCompanyListRep[size];
        }
    };

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getuSREmployeeInfoID() {
        return uSREmployeeInfoID;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setuSREmployeeInfoID(String uSREmployeeInfoID) {
        this.uSREmployeeInfoID = uSREmployeeInfoID;
    }

    /**
     * Returns the company name as the display title; it is null if the JSON had no CompanyName.
     */
    @Override
    public String getTitle() {
        return companyName;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written and no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRGCompanyID);
        dest.writeString(companyName);
        dest.writeString(companyNumber);
        dest.writeString(uSREmployeeInfoID);
    }
}
