/*
 * Maps one lottery user row both to an ORMLite table and to Gson JSON keys, and can be passed
 * between Android components as a Parcelable. The string constants name the table's columns, so
 * queries can refer to them without retyping the text. Only ranking, userName, recommendCode and
 * gender carry JSON keys. The account, store, date and isSent columns are local values that
 * callers set. Equality and hashing depend only on recommendCode, so two rows with different ids
 * but the same code count as the same user.
 */
package com.gallevia.object.lottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = LotteryUserByTransactionRep.TABLE_NAME)
public class LotteryUserByTransactionRep implements Parcelable {

   public static final String TABLE_NAME = "LotteryUserByTransaction";


    public static final String LotteryUserByTransaction_Ranking = "Ranking";
    public static final String LotteryUserByTransaction_UserName = "UserName";
    public static final String LotteryUserByTransaction_RecommendCode = "RecommendCode";
    public static final String LotteryUserByTransaction_Gender = "Gender";
    public static final String LotteryUserByTransaction_USR_AccountInfo_ID = "USR_AccountInfo_ID";
    public static final String LotteryUserByTransaction_ORG_Store_ID = "ORG_Store_ID";
    public static final String LotteryUserByTransaction_CreateDate = "CreateDate";
    public static final String LotteryUserByTransaction_isSent = "isSent";


    /**
     * ORMLite assigns this id when the row is inserted. Until then it stays 0, and no setter
     * exists to change it.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @Expose
    @SerializedName("Ranking")
    @DatabaseField(columnName = LotteryUserByTransaction_Ranking)
    private String ranking;

    @Expose
    @SerializedName("UserName")
    @DatabaseField(columnName = LotteryUserByTransaction_UserName)
    private String  userName;


    @Expose
    @SerializedName("RecommendCode")
    @DatabaseField(columnName = LotteryUserByTransaction_RecommendCode)
    private String  recommendCode;

    @Expose
    @SerializedName("Gender")
    @DatabaseField(columnName = LotteryUserByTransaction_Gender)
    private String  gender;

    @DatabaseField(columnName = LotteryUserByTransaction_USR_AccountInfo_ID)
    private String USR_AccountInfo_ID;

    @DatabaseField(columnName = LotteryUserByTransaction_ORG_Store_ID)
    private String ORG_Store_ID;

    @DatabaseField(columnName = LotteryUserByTransaction_CreateDate)
    private String CreateDate;

    /**
     * Stored as a BOOLEAN column and starts false, so a newly built row counts as not sent until
     * setSent(true) is called.
     */
    @DatabaseField(columnName = LotteryUserByTransaction_isSent, dataType = DataType.BOOLEAN)
    private boolean isSent = false;

    public LotteryUserByTransactionRep(){

    }

    /**
     * Sets only recommendCode. Because equals compares nothing else, the result equals any row
     * with the same code, for example in a contains or indexOf check.
     */
    public LotteryUserByTransactionRep(String recommendCode){
        this.recommendCode = recommendCode;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, starting with the generated
     * id. isSent comes back from a single byte, where any nonzero value means true.
     */
    protected LotteryUserByTransactionRep(Parcel in) {
        id = in.readInt();
        ranking = in.readString();
        userName = in.readString();
        recommendCode = in.readString();
        gender = in.readString();
        USR_AccountInfo_ID = in.readString();
        ORG_Store_ID = in.readString();
        CreateDate = in.readString();
        isSent = in.readByte() != 0;
    }

    public static final Creator<LotteryUserByTransactionRep> CREATOR = new Creator<LotteryUserByTransactionRep>() {
        @Override
        public LotteryUserByTransactionRep createFromParcel(Parcel in) {
            return new LotteryUserByTransactionRep(in);
        }

        @Override
        public LotteryUserByTransactionRep[] newArray(int size) {
            return new LotteryUserByTransactionRep[size];
        }
    };

    public String getUSR_AccountInfo_ID() {
        return USR_AccountInfo_ID;
    }

    public void setUSR_AccountInfo_ID(String USR_AccountInfo_ID) {
        this.USR_AccountInfo_ID = USR_AccountInfo_ID;
    }

    public String getORG_Store_ID() {
        return ORG_Store_ID;
    }

    public void setORG_Store_ID(String ORG_Store_ID) {
        this.ORG_Store_ID = ORG_Store_ID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getId() {
        return id;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }



    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(ranking);
        dest.writeString(userName);
        dest.writeString(recommendCode);
        dest.writeString(gender);
        dest.writeString(USR_AccountInfo_ID);
        dest.writeString(ORG_Store_ID);
        dest.writeString(CreateDate);
        // Writes the boolean as byte 1 or 0, because the Parcel constructor rebuilds it with
        // readByte() != 0.
        dest.writeByte((byte) (isSent ? 1 : 0));
    }

    /**
     * Compares only recommendCode. Rows with codes "A" and "A" are equal whatever their ids, and
     * two rows whose codes are both null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LotteryUserByTransactionRep that = (LotteryUserByTransactionRep) o;
        return recommendCode != null ? recommendCode.equals(that.recommendCode) : that.recommendCode == null;
    }

    /**
     * Hashes the same single field that equals compares, and uses 0 for a null code, so equal rows
     * always produce equal hashes.
     */
    @Override
    public int hashCode() {
        return recommendCode != null ? recommendCode.hashCode() : 0;
    }
}
