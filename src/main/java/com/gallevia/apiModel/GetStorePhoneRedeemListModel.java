/*
 * Holds a JSON response that pairs two lists of store phone redeem entries with a member's account
 * ID, profile summary and remaining point, stamp and coupon quantities, plus the shared LiveStatus
 * and ErrorMsg pair. Gson fills the private fields by their @SerializedName keys, and the
 * accessors only read or replace them. As a Parcelable, writeToParcel flattens the twelve fields
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order. The two
 * lists come first and the error message comes last.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.GetStorePhoneRedeemListRep;
import com.gallevia.object.StorePhoneRedeemCustomizeListRep;

import java.util.List;

public class GetStorePhoneRedeemListModel implements Parcelable {
    /**
     * The two list fields have different element types and are parceled with different CREATORs,
     * so each must keep its own position in both the read order and the write order.
     */
    @SerializedName("StorePhoneRedeemCustomizeListReps")
    @Expose
    private List<StorePhoneRedeemCustomizeListRep> storePhoneRedeemCustomizeListReps = null;
    /**
     * The key is singular, but Gson expects a JSON array here because the field is a List.
     */
    @SerializedName("GetStorePhoneRedeemListRep")
    @Expose
    private List<GetStorePhoneRedeemListRep> getStorePhoneRedeemListRep = null;
    /**
     * Kept as the string the response sends. Its setter assigns without this, which works only
     * because the parameter name differs from the field in case.
     */
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;
    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    /**
     * The quantities are strings, so the caller parses them and must handle null or non-numeric
     * values.
     */
    @SerializedName("PointRemainingQuantity")
    @Expose
    private String pointRemainingQuantity;
    @SerializedName("StampRemainingQuantity")
    @Expose
    private String stampRemainingQuantity;
    @SerializedName("CouponRemainingQuantity")
    @Expose
    private String couponRemainingQuantity;
    /**
     * A boxed Integer, so a missing LiveStatus stays null. writeValue and readValue carry that
     * null across the parcel.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * A no-argument constructor for building an instance by hand and for Gson to instantiate
     * before filling the fields.
     */
    public GetStorePhoneRedeemListModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side alone
     * shifts all later reads.
     */
    protected GetStorePhoneRedeemListModel(Parcel in) {
        // Each list comes back as a new ArrayList built by its element type's CREATOR, or as null
        // if a null list was written.
        storePhoneRedeemCustomizeListReps = in.createTypedArrayList(StorePhoneRedeemCustomizeListRep.CREATOR);
        getStorePhoneRedeemListRep = in.createTypedArrayList(GetStorePhoneRedeemListRep.CREATOR);
        uSRAccountInfoID = in.readString();
        photoURL = in.readString();
        memberLevelName = in.readString();
        userName = in.readString();
        birthday = in.readString();
        pointRemainingQuantity = in.readString();
        stampRemainingQuantity = in.readString();
        couponRemainingQuantity = in.readString();
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    public static final Creator<GetStorePhoneRedeemListModel> CREATOR = new Creator<GetStorePhoneRedeemListModel>() {
        @Override
        public GetStorePhoneRedeemListModel createFromParcel(Parcel in) {
            return new GetStorePhoneRedeemListModel(in);
        }

        @Override
        public GetStorePhoneRedeemListModel[] newArray(int size) {
            return new GetStorePhoneRedeemListModel[size];
        }
    };

    public String getBirthday() {
        return birthday;
    }

    public String getCouponRemainingQuantity() {
        return couponRemainingQuantity;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the list as it is held, possibly null. There is no empty-list default as in
     * EmployeeStoreListModel.
     */
    public List<GetStorePhoneRedeemListRep> getGetStorePhoneRedeemListRep() {
        return getStorePhoneRedeemListRep;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getPointRemainingQuantity() {
        return pointRemainingQuantity;
    }

    public String getStampRemainingQuantity() {
        return stampRemainingQuantity;
    }

    /**
     * Like the other list getter, this can return null when the key was absent or a null list was
     * parceled.
     */
    public List<StorePhoneRedeemCustomizeListRep> getStorePhoneRedeemCustomizeListReps() {
        return storePhoneRedeemCustomizeListReps;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCouponRemainingQuantity(String couponRemainingQuantity) {
        this.couponRemainingQuantity = couponRemainingQuantity;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetStorePhoneRedeemListRep(List<GetStorePhoneRedeemListRep> getStorePhoneRedeemListRep) {
        this.getStorePhoneRedeemListRep = getStorePhoneRedeemListRep;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setPointRemainingQuantity(String pointRemainingQuantity) {
        this.pointRemainingQuantity = pointRemainingQuantity;
    }

    public void setStampRemainingQuantity(String stampRemainingQuantity) {
        this.stampRemainingQuantity = stampRemainingQuantity;
    }

    public void setStorePhoneRedeemCustomizeListReps(List<StorePhoneRedeemCustomizeListRep> storePhoneRedeemCustomizeListReps) {
        this.storePhoneRedeemCustomizeListReps = storePhoneRedeemCustomizeListReps;
    }

    public void setUSRAccountInfoID(String USRAccountInfoID) {
        uSRAccountInfoID = USRAccountInfoID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count followed by each element's own parcel data. A null list is
        // written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(storePhoneRedeemCustomizeListReps);
        dest.writeTypedList(getStorePhoneRedeemListRep);
        dest.writeString(uSRAccountInfoID);
        dest.writeString(photoURL);
        dest.writeString(memberLevelName);
        dest.writeString(userName);
        dest.writeString(birthday);
        dest.writeString(pointRemainingQuantity);
        dest.writeString(stampRemainingQuantity);
        dest.writeString(couponRemainingQuantity);
        // writeValue tags the type, so a null liveStatus survives, which writeInt could not do.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }
}
