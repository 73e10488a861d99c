/*
 * Binds a JSON object describing one account: contact texts, a creation date text, member level,
 * serial number, tip text, an ID, a status number and a list of CustomerTagRep entries. Gson fills
 * every field by reflection from the annotated keys. Every scalar value is kept as the JSON sends
 * it, with no parsing or validation. Unlike the list fields in the sibling models, the tag list
 * getter returns the raw field, so callers must handle null.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.List;

public class GetORDAccountInfoModel {

    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * A plain String; it is not parsed into a date type here, so its format is whatever the JSON
     * sends.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Free text as sent; no set of allowed values is enforced.
     */
    @SerializedName("Gender")
    @Expose
    private String gender;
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
     * The JSON key starts with ORDInfo and the field keeps that prefix with a lowercase first
     * letter; the annotation, not the field name, decides the match.
     */
    @SerializedName("ORDInfoTip")
    @Expose
    private String oRDInfoTip;
    @SerializedName("ORDSerialNumber")
    @Expose
    private String oRDSerialNumber;
    @SerializedName("Phone")
    @Expose
    private String phone;
    /**
     * The wire key has an underscore that the field name drops, so the SerializedName string must
     * stay as written.
     */
    @SerializedName("UserAccountInfo_ID")
    @Expose
    private String userAccountInfoID;
    /**
     * Null whenever the JSON omits CustomerTagReps, because nothing here replaces it.
     */
    @SerializedName("CustomerTagReps")
    @Expose
    private List<CustomerTagRep> customerTagReps = null;

    public String getAddress() {
        return address;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the field as is, so a reply without tags gives null here, not an empty list; iterate
     * only after a null check.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        return customerTagReps;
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

    public String getORDInfoTip() {
        return oRDInfoTip;
    }

    public String getORDSerialNumber() {
        return oRDSerialNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserAccountInfoID() {
        return userAccountInfoID;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Stores the given reference directly, so later changes the caller makes to that list show
     * through this getter.
     */
    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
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

    public void setORDInfoTip(String oRDInfoTip) {
        this.oRDInfoTip = oRDInfoTip;
    }

    public void setORDSerialNumber(String oRDSerialNumber) {
        this.oRDSerialNumber = oRDSerialNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserAccountInfoID(String userAccountInfoID) {
        this.userAccountInfoID = userAccountInfoID;
    }
}
