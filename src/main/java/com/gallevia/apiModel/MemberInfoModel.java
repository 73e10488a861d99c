/*
 * Holds one member's profile from a JSON response. It has the member ID, location IDs for country,
 * province, city and city area, the matching province, city and city-area names, and the address,
 * birthday, gender, email, cellphone, user name, photo URL, recommend code and user account, plus
 * LiveStatus and ErrorMsg. Gson fills the private fields through their @SerializedName keys, and
 * the getters and setters only read or replace them. Unlike some response models in this package,
 * it does not implement Parcelable, so it cannot be written to a Parcel as it is.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberInfoModel {
    @SerializedName("USR_MemberInfo_ID")
    @Expose
    private String uSRMemberInfoID;
    /**
     * Location is carried twice, as ID strings here and as display names further down. Nothing in
     * this class keeps the two in step, so setting one leaves the other unchanged. There is a
     * country ID but no country name field.
     */
    @SerializedName("SYS_Country_ID")
    @Expose
    private String sYSCountryID;
    @SerializedName("SYS_Province_ID")
    @Expose
    private String sYSProvinceID;
    @SerializedName("SYS_City_ID")
    @Expose
    private String sYSCityID;
    @SerializedName("SYS_CityArea_ID")
    @Expose
    private String sYSCityAreaID;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Birthday is a plain string in whatever format the JSON supplies. No parsing or validation
     * happens here.
     */
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Cellphone")
    @Expose
    private String cellphone;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    @SerializedName("RecommendCode")
    @Expose
    private String recommendCode;
    /**
     * UserAccount is held separately from UserName and USR_MemberInfo_ID, and the class neither
     * links nor checks them against each other.
     */
    @SerializedName("UserAccount")
    @Expose
    private String userAccount;
    @SerializedName("ProvinceName")
    @Expose
    private String provinceName;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("CityAreaName")
    @Expose
    private String cityAreaName;
    /**
     * A boxed Integer, so a response without LiveStatus leaves it null rather than 0. Callers
     * comparing it should guard against null before unboxing.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCityAreaName() {
        return cityAreaName;
    }

    public String getCityName() {
        return cityName;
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

    public String getPhotoURL() {
        return photoURL;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public String getSYSCityAreaID() {
        return sYSCityAreaID;
    }

    public String getSYSCityID() {
        return sYSCityID;
    }

    public String getSYSCountryID() {
        return sYSCountryID;
    }

    public String getSYSProvinceID() {
        return sYSProvinceID;
    }

    public String getUSRMemberInfoID() {
        return uSRMemberInfoID;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCityAreaName(String cityAreaName) {
        this.cityAreaName = cityAreaName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    /**
     * The SYS and USR setters name their parameters in capitals and assign without this, relying
     * on the case difference from the fields.
     */
    public void setSYSCityAreaID(String SYSCityAreaID) {
        sYSCityAreaID = SYSCityAreaID;
    }

    public void setSYSCityID(String SYSCityID) {
        sYSCityID = SYSCityID;
    }

    public void setSYSCountryID(String SYSCountryID) {
        sYSCountryID = SYSCountryID;
    }

    public void setSYSProvinceID(String SYSProvinceID) {
        sYSProvinceID = SYSProvinceID;
    }

    public void setUSRMemberInfoID(String USRMemberInfoID) {
        uSRMemberInfoID = USRMemberInfoID;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
