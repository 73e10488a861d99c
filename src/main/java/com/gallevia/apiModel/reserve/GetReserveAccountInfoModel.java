/*
 * Holds the values Gson reads for one account: status and error text, phone, name, gender,
 * creation date, member level name, reserve number, adult and child values, an account ID, and
 * three lists under TableLists, CustomerTagReps and NoteJsonDataReps. Apart from the Integer
 * LiveStatus, every single value is kept as a String exactly as received and nothing here parses
 * or checks it. The three list getters never return null, while each scalar getter returns null
 * for any key the JSON left out.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.reserve.NoteJsonDataRep;

import java.util.ArrayList;
import java.util.List;

public class GetReserveAccountInfoModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Gender")
    @Expose
    private String gender;
    /**
     * CreateDate is a raw string; no date format is applied or checked here, so any caller that
     * needs a date must parse it itself.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;
    @SerializedName("ReserveNumber")
    @Expose
    private String reserveNumber;
    @SerializedName("TableLists")
    @Expose
    private List<String> tableLists = null;
    @SerializedName("CustomerTagReps")
    @Expose
    private List<CustomerTagRep> customerTagReps = null;
    @SerializedName("NoteJsonDataReps")
    @Expose
    private List<NoteJsonDataRep> noteJsonDataReps = null;
    @SerializedName("UserAccountInfo_ID")
    @Expose
    private String userAccountInfoID;
    /**
     * Adults and Children arrive as strings, so arithmetic needs a parse first, e.g.
     * Integer.parseInt("2") gives 2, and a null or non-numeric value fails at that parse rather
     * than during deserialization.
     */
    @SerializedName("Adults")
    @Expose
    private String adults;
    @SerializedName("Children")
    @Expose
    private String children;

    public String getAdults() {
        return adults;
    }

    public String getChildren() {
        return children;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Replaces a null tag list with an empty ArrayList and stores it, so the caller gets a list it
     * can iterate or extend without a null check.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if (customerTagReps == null)
        {customerTagReps =  new ArrayList<>();}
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

    /**
     * Same lazy default as the other list getters: a missing note list becomes a stored empty
     * ArrayList.
     */
    public List<NoteJsonDataRep> getNoteJsonDataReps() {
        if (noteJsonDataReps == null)
        {noteJsonDataReps =  new ArrayList<>();}
        return noteJsonDataReps;
    }

    public String getPhone() {
        return phone;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    /**
     * Returns the TableLists strings, or a new stored empty list when none were sent.
     */
    public List<String> getTableLists() {
        if (tableLists == null)
        {tableLists =  new ArrayList<>();}
        return tableLists;
    }

    public String getUserAccountInfoID() {
        return userAccountInfoID;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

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

    public void setNoteJsonDataReps(List<NoteJsonDataRep> noteJsonDataReps) {
        this.noteJsonDataReps = noteJsonDataReps;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReserveNumber(String reserveNumber) {
        this.reserveNumber = reserveNumber;
    }

    public void setTableLists(List<String> tableLists) {
        this.tableLists = tableLists;
    }

    public void setUserAccountInfoID(String userAccountInfoID) {
        this.userAccountInfoID = userAccountInfoID;
    }

}
