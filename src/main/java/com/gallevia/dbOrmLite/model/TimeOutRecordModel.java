/*
 * Maps one row of the "TimeOutRecord" table. Every column besides the generated int key is
 * declared TEXT and held as a String, with no parsing or conversion in either direction. The
 * public constants are each column's name, and their text equals the constant's own name. Callers
 * pass the constants to ORMLite queries and get back the strings exactly as set.
 */
package com.gallevia.dbOrmLite.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "TimeOutRecord")
public class TimeOutRecordModel {

    /**
     * Each value equals its constant's name, so a query can use either form of the column name.
     * Changing a value renames the column for new tables only, not for existing ones.
     */
    public static  final String Cash = "Cash";
    public static  final String CellPhone = "CellPhone";
    public static  final String CreateDate = "CreateDate";
    public static  final String FUN_CustomizeCoupon_ID = "FUN_CustomizeCoupon_ID";
    public static  final String FUN_CustomizePoint_ID = "FUN_CustomizePoint_ID";
    public static  final String FUN_CustomizeStamp_ID = "FUN_CustomizeStamp_ID";
    public static  final String RecommendCode = "RecommendCode";
    public static  final String Quantity = "Quantity";
    public static  final String QrCode = "QrCode";
    public static  final String ORG_Company_ID = "ORG_Company_ID";
    public static  final String ORG_Store_ID = "ORG_Store_ID";
    public static  final String USR_UserAccountInfo_ID = "USR_UserAccountInfo_ID";
    public static  final String USR_StoreAccountInfo_ID = "USR_StoreAccountInfo_ID";
    public static  final String TRA_TransactionActionType_ID = "TRA_TransactionActionType_ID";
    public static  final String TRA_TransactionActionKind_ID = "TRA_TransactionActionKind_ID";



    /**
     * Declared INTEGER explicitly. ORMLite fills it in on create, so records that have not been
     * saved still read 0.
     */
    @DatabaseField(generatedId = true,dataType = DataType.INTEGER)
    private  int id;

    /**
     * Amounts are stored as text. SQL comparisons or ORDER BY on this column are therefore
     * textual, for example "10" sorts before "9". Callers must parse the value to do arithmetic.
     */
    @DatabaseField(columnName = Cash , columnDefinition = "TEXT")
    private String cash;

    @DatabaseField(columnName = CellPhone , columnDefinition = "TEXT")
    private String cellPhone;

    /**
     * Unlike ImageModel's Date fields, this is a plain string, so whatever format the caller
     * passes to setCreateDate is what gets stored and compared.
     */
    @DatabaseField(columnName = CreateDate , columnDefinition = "TEXT")
    private String createDate;

    /**
     * The three FUN_ ids and the ORG_, USR_ and TRA_ ids below are all kept as strings, so numeric
     * ids round-trip only in the textual form that was set.
     */
    @DatabaseField(columnName = FUN_CustomizeCoupon_ID , columnDefinition = "TEXT")
    private String funCustomizeCouponID;

    @DatabaseField(columnName = FUN_CustomizePoint_ID , columnDefinition = "TEXT")
    private String funCustomizePointID;

    @DatabaseField(columnName = FUN_CustomizeStamp_ID , columnDefinition = "TEXT")
    private String funCustomizeStampID;

    @DatabaseField(columnName = RecommendCode , columnDefinition = "TEXT")
    private String recommendCode;

    /**
     * Also text. A value such as "3" must be parsed before any numeric use.
     */
    @DatabaseField(columnName = Quantity , columnDefinition = "TEXT")
    private String quantity;

    @DatabaseField(columnName = QrCode , columnDefinition = "TEXT")
    private String qrCode;

    @DatabaseField(columnName = ORG_Company_ID , columnDefinition = "TEXT")
    private String orgCompanyID;

    @DatabaseField(columnName = ORG_Store_ID , columnDefinition = "TEXT")
    private String orgStoreID;

    @DatabaseField(columnName = USR_UserAccountInfo_ID , columnDefinition = "TEXT")
    private String usrUserAccountInfoID;

    @DatabaseField(columnName = USR_StoreAccountInfo_ID , columnDefinition = "TEXT")
    private String usrStoreAccountInfoID;

    @DatabaseField(columnName = TRA_TransactionActionType_ID , columnDefinition = "TEXT")
    private String traTransactionActionTypeID;

    @DatabaseField(columnName = TRA_TransactionActionKind_ID , columnDefinition = "TEXT")
    private String traTransactionActionKindID;

    public String getCash() {
        return cash;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFunCustomizeCouponID() {
        return funCustomizeCouponID;
    }

    public String getFunCustomizePointID() {
        return funCustomizePointID;
    }

    public String getFunCustomizeStampID() {
        return funCustomizeStampID;
    }

    /**
     * Returns 0 for a record that ORMLite has not yet inserted.
     */
    public int getId() {
        return id;
    }

    public String getOrgCompanyID() {
        return orgCompanyID;
    }

    public String getOrgStoreID() {
        return orgStoreID;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public String getTraTransactionActionKindID() {
        return traTransactionActionKindID;
    }

    public String getTraTransactionActionTypeID() {
        return traTransactionActionTypeID;
    }

    public String getUsrStoreAccountInfoID() {
        return usrStoreAccountInfoID;
    }

    public String getUsrUserAccountInfoID() {
        return usrUserAccountInfoID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFunCustomizeCouponID(String funCustomizeCouponID) {
        this.funCustomizeCouponID = funCustomizeCouponID;
    }

    public void setFunCustomizePointID(String funCustomizePointID) {
        this.funCustomizePointID = funCustomizePointID;
    }

    public void setFunCustomizeStampID(String funCustomizeStampID) {
        this.funCustomizeStampID = funCustomizeStampID;
    }

    /**
     * Setting this before a create makes ORMLite ignore it, because the column is generatedId. It
     * is mainly useful for update or delete by key.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setOrgCompanyID(String orgCompanyID) {
        this.orgCompanyID = orgCompanyID;
    }

    public void setOrgStoreID(String orgStoreID) {
        this.orgStoreID = orgStoreID;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setTraTransactionActionKindID(String traTransactionActionKindID) {
        this.traTransactionActionKindID = traTransactionActionKindID;
    }

    public void setTraTransactionActionTypeID(String traTransactionActionTypeID) {
        this.traTransactionActionTypeID = traTransactionActionTypeID;
    }

    public void setUsrStoreAccountInfoID(String usrStoreAccountInfoID) {
        this.usrStoreAccountInfoID = usrStoreAccountInfoID;
    }

    public void setUsrUserAccountInfoID(String usrUserAccountInfoID) {
        this.usrUserAccountInfoID = usrUserAccountInfoID;
    }
}
