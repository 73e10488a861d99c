/*
 * Holds the account fields of one JSON object bound by Gson. Each private field has
 * @SerializedName, which gives its exact JSON key, and @Expose, so a Gson instance that filters on
 * @Expose still reads and writes it. Gson fills the fields directly rather than through the
 * setters, and most accessors just pass values through. The two list getters are the exception:
 * they replace a null list with a new empty ArrayList and keep it. No method depends on another
 * being called first.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ordec.ORDECNoteJsonDataRep;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECAccountInfoModel {

    /**
     * JSON keys are matched case-sensitively, so "Address" must keep its capital letter, and
     * renaming the Java field alone leaves the mapping unchanged.
     */
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("Gender")
    @Expose
    private String gender;
    /**
     * This is an Integer rather than an int, so a missing or JSON-null "LiveStatus" stays null
     * instead of becoming 0, and callers that unbox it must check for null first.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Starts null and stays null when the JSON omits the key or sends null; only
     * getCustomerTagReps turns that into an empty list.
     */
    @SerializedName("CustomerTagReps")
    @Expose
    private List<CustomerTagRep> customerTagReps = null;
    @SerializedName("ORDECNoteJsonDataReps")
    @Expose
    private List<ORDECNoteJsonDataRep> oRDECNoteJsonDataReps = null;
    @SerializedName("ORDECSerialNumber")
    @Expose
    private String oRDECSerialNumber;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("UserAccountInfo_ID")
    @Expose
    private String userAccountInfoID;
    @SerializedName("ORDECInfoTip")
    @Expose
    private String oRDECInfoTip;


    public String getAddress() {
        return address;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes the model. After the
     * first call the new empty list stays in the field, so later calls return that same instance.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if(customerTagReps == null){
            customerTagReps = new ArrayList<>();
        }
        return customerTagReps;
    }

    public String getEmail() {
        return email;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getGender() {
        return gender;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getName() {
        return name;
    }

    public List<ORDECNoteJsonDataRep> getORDECNoteJsonDataReps() {
        if(oRDECNoteJsonDataReps == null){
            oRDECNoteJsonDataReps = new ArrayList<>();
        }
        return oRDECNoteJsonDataReps;
    }

    public String getORDECSerialNumber() {
        return oRDECSerialNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserAccountInfoID() {
        return userAccountInfoID;
    }

    /**
     * Gson binds through the field, so the lower-case o in this accessor's name has no effect on
     * the "ORDECInfoTip" key.
     */
    public String getoRDECInfoTip() {
        return oRDECInfoTip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Stores the caller's list as is, so the caller's later changes show through. Passing null is
     * allowed, and the next getCustomerTagReps call then replaces it with a fresh empty list.
     */
    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Behaves like setCustomerTagReps: no copy is made, and null is replaced lazily by
     * getORDECNoteJsonDataReps.
     */
    public void setORDECNoteJsonDataReps(List<ORDECNoteJsonDataRep> oRDECNoteJsonDataReps) {
        this.oRDECNoteJsonDataReps = oRDECNoteJsonDataReps;
    }

    public void setORDECSerialNumber(String oRDECSerialNumber) {
        this.oRDECSerialNumber = oRDECSerialNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserAccountInfoID(String userAccountInfoID) {
        this.userAccountInfoID = userAccountInfoID;
    }

    public void setoRDECInfoTip(String oRDECInfoTip) {
        this.oRDECInfoTip = oRDECInfoTip;
    }
}
