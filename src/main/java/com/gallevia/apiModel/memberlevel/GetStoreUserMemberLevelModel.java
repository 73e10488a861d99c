/*
 * Holds a store user's member-level profile: contact fields as strings, two lists of level
 * entries, a tip text, a status code and an error text. Gson fills it from JSON through the
 * @SerializedName keys. Parcelable lets it travel in a Bundle or Intent, with writeToParcel and
 * the Parcel constructor walking the same ten fields in the same order. The two list getters turn
 * a null list into a stored empty one, which also changes what a later writeToParcel writes.
 */
package com.gallevia.apiModel.memberlevel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.memberlevel.MemberLevelRep;
import com.gallevia.object.rep.memberlevel.StoreMemberLevelRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreUserMemberLevelModel implements Parcelable{

    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Cellphone")
    @Expose
    private String cellphone;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("MemberLevelReps")
    @Expose
    private List<MemberLevelRep> memberLevelReps = null;
    @SerializedName("StoreMemberLevelReps")
    @Expose
    private List<StoreMemberLevelRep> storeMemberLevelReps = null;
    @SerializedName("MemberLevelTip")
    @Expose
    private String memberLevelTip;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * 
     * @return
     *     The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @return
     *     The birthday
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * 
     * @return
     *     The cellphone
     */
    public String getCellphone() {
        return cellphone;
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
     *     The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * 
     * @return
     *     The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * 
     * @return
     *     The memberLevelReps
     */
    public List<MemberLevelRep> getMemberLevelReps() {
        // Because the new empty list is stored, once this getter has run writeToParcel writes an
        // empty list rather than a null marker, and a copy read back gets an empty list too.
        if(memberLevelReps==null){
            memberLevelReps = new ArrayList<>();
        }
        return memberLevelReps;
    }

    /**
     * 
     * @return
     *     The memberLevelTip
     */
    public String getMemberLevelTip() {
        return memberLevelTip;
    }

    /**
     * 
     * @return
     *     The storeMemberLevelReps
     */
    public List<StoreMemberLevelRep> getStoreMemberLevelReps() {
        if(storeMemberLevelReps==null){
            storeMemberLevelReps = new ArrayList<>();
        }
        return storeMemberLevelReps;
    }

    /**
     * 
     * @return
     *     The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 
     * @param address
     *     The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @param birthday
     *     The Birthday
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * 
     * @param cellphone
     *     The Cellphone
     */
    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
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
     * @param gender
     *     The Gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 
     * @param liveStatus
     *     The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * 
     * @param memberLevelReps
     *     The MemberLevelReps
     */
    public void setMemberLevelReps(List<MemberLevelRep> memberLevelReps) {
        this.memberLevelReps = memberLevelReps;
    }

    /**
     * 
     * @param memberLevelTip
     *     The MemberLevelTip
     */
    public void setMemberLevelTip(String memberLevelTip) {
        this.memberLevelTip = memberLevelTip;
    }

    /**
     * 
     * @param storeMemberLevelReps
     *     The StoreMemberLevelReps
     */
    public void setStoreMemberLevelReps(List<StoreMemberLevelRep> storeMemberLevelReps) {
        this.storeMemberLevelReps = storeMemberLevelReps;
    }

    /**
     * 
     * @param userName
     *     The UserName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declared because the Parcel constructor removes Java's implicit no-argument one; code that
     * builds the model with new depends on it, and so does Gson, which uses a no-argument
     * constructor when one exists.
     */
    public GetStoreUserMemberLevelModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: five strings, two typed lists,
     * the tip, the status and the error. A Parcel carries no field names, so moving or adding a
     * read without the matching write shifts every later value.
     */
    protected GetStoreUserMemberLevelModel(Parcel in) {
        userName = in.readString();
        cellphone = in.readString();
        gender = in.readString();
        address = in.readString();
        birthday = in.readString();
        // createTypedArrayList returns null when writeTypedList wrote a null list, so after
        // unparceling the getters' empty-list fallback applies again.
        memberLevelReps = in.createTypedArrayList(MemberLevelRep.CREATOR);
        storeMemberLevelReps = in.createTypedArrayList(StoreMemberLevelRep.CREATOR);
        memberLevelTip = in.readString();
        // readValue pairs with writeValue, so a null liveStatus survives the round trip; the class
        // loader argument lets the Parcel resolve the boxed type.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them, and the
     * framework finds it only under the name CREATOR.
     */
    public static final Creator<GetStoreUserMemberLevelModel> CREATOR = new Creator<GetStoreUserMemberLevelModel>() {
        @Override
        public GetStoreUserMemberLevelModel createFromParcel(Parcel in) {
            return new GetStoreUserMemberLevelModel(in);
        }

        @Override
        public GetStoreUserMemberLevelModel[] newArray(int size) {
            return new GetStoreUserMemberLevelModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(cellphone);
        dest.writeString(gender);
        dest.writeString(address);
        dest.writeString(birthday);
        // writeTypedList writes each MemberLevelRep through that type's own writeToParcel, so
        // those types must also keep their own read and write order in step.
        dest.writeTypedList(memberLevelReps);
        dest.writeTypedList(storeMemberLevelReps);
        dest.writeString(memberLevelTip);
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }
}
