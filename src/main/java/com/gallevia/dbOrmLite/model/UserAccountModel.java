package com.gallevia.dbOrmLite.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "useraccount")
public class UserAccountModel {

    @DatabaseField(generatedId = true)
    private  int id;

    /**
     * The fields start with a capital letter, so the setters below assign without "this." and the
     * parameter names differ only in case.
     */
    @DatabaseField(columnName = UserAccountModel_UserAccount)
    private String UserAccount;

    /**
     * Stored exactly as passed to setUserPWD.
     */
    @DatabaseField(columnName = UserAccountModel_UserPWD)
    private String UserPWD;

    @DatabaseField(columnName = UserAccountModel_CompanyNumber)
    private String CompanyNumber;

    /**
     * These account-related ids are held as strings, whatever type they have elsewhere.
     */
    @DatabaseField(columnName = UserAccountModel_USR_EmployeeInfo_ID)
    private String USR_EmployeeInfo_ID;

    @DatabaseField(columnName = UserAccountModel_USR_AccountInfo_ID)
    private String USR_AccountInfo_ID;

    @DatabaseField(columnName = UserAccountModel_USR_MemberInfo_ID)
    private String USR_MemberInfo_ID;

    public String getCompanyNumber() {
        return CompanyNumber;
    }

    public String getUSR_AccountInfo_ID() {
        return USR_AccountInfo_ID;
    }

    public String getUSR_EmployeeInfo_ID() {
        return USR_EmployeeInfo_ID;
    }

    public String getUSR_MemberInfo_ID() {
        return USR_MemberInfo_ID;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public String getUserPWD() {
        return UserPWD;
    }

    public void setCompanyNumber(String companyNumber) {
        CompanyNumber = companyNumber;
    }

    public void setUSR_AccountInfo_ID(String USR_AccountInfo_ID) {
        this.USR_AccountInfo_ID = USR_AccountInfo_ID;
    }

    public void setUSR_EmployeeInfo_ID(String USR_EmployeeInfo_ID) {
        this.USR_EmployeeInfo_ID = USR_EmployeeInfo_ID;
    }

    public void setUSR_MemberInfo_ID(String USR_MemberInfo_ID) {
        this.USR_MemberInfo_ID = USR_MemberInfo_ID;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public void setUserPWD(String userPWD) {
        UserPWD = userPWD;
    }

    public static final String UserAccountModel_UserAccount = "UserAccount";
    public static final String UserAccountModel_UserPWD  = "UserPWD";
    public static final String UserAccountModel_CompanyNumber  = "CompanyNumber";
    public static final String UserAccountModel_USR_EmployeeInfo_ID  = "USR_EmployeeInfo_ID";
    public static final String UserAccountModel_USR_AccountInfo_ID  = "USR_AccountInfo_ID";
    public static final String UserAccountModel_USR_MemberInfo_ID  = "USR_MemberInfo_ID";

}
