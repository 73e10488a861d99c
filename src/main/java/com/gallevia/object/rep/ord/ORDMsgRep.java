/*
 * Describes one message entry. Gson fills six fields from JSON. Four more, an info ID, a cell
 * color code, a company ID and a store ID, are set only through setters. All ten travel through a
 * Parcel, so values the app assigns after parsing survive being passed between components. Every
 * value, including the edit flag and the date, is a plain string, and any parsing is left to the
 * caller.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDMsgRep implements Parcelable {

    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("IsCanEdit")
    private String isCanEdit;
    @Expose
    @SerializedName("ORD_Msg_ID")
    private String oRDMsgID;
    private String oRDInfoID;
    private String cellColorCode;
    private String ORG_Company_ID;
    private String ORG_Store_ID;

    /**
     * Reads the ten strings in the same order writeToParcel writes them, starting with image and
     * then name. That order differs from the declaration order, so follow writeToParcel, not the
     * field list, when adding a field.
     */
    protected ORDMsgRep(Parcel in) {
        image = in.readString();
        name = in.readString();
        message = in.readString();
        createDate = in.readString();
        oRDMsgID = in.readString();
        isCanEdit = in.readString();
        oRDInfoID = in.readString();
        cellColorCode = in.readString();
        ORG_Company_ID = in.readString();
        ORG_Store_ID = in.readString();
    }

    public static final Creator<ORDMsgRep> CREATOR = new Creator<ORDMsgRep>() {
        @Override
        public ORDMsgRep createFromParcel(Parcel in) {
            return new ORDMsgRep(in);
        }

        @Override
        public ORDMsgRep[] newArray(int size) {
            return new ORDMsgRep[size];
        }
    };

    public ORDMsgRep() {

    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getCellColorCode() {
        return cellColorCode;
    }

    public String getoRDInfoID() {
        return oRDInfoID;
    }

    public String getoRDMsgID() {
        return oRDMsgID;
    }

    public String getORG_Company_ID() {
        return ORG_Company_ID;
    }

    public String getORG_Store_ID() {
        return ORG_Store_ID;
    }

    public void setCellColorCode(String cellColorCode) {
        this.cellColorCode = cellColorCode;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsCanEdit(String isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setoRDInfoID(String oRDInfoID) {
        this.oRDInfoID = oRDInfoID;
    }

    public void setoRDMsgID(String oRDMsgID) {
        this.oRDMsgID = oRDMsgID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setORG_Company_ID(String ORG_Company_ID) {
        this.ORG_Company_ID = ORG_Company_ID;
    }

    public void setORG_Store_ID(String ORG_Store_ID) {
        this.ORG_Store_ID = ORG_Store_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes image before name, then message, date, message ID, edit flag and the four setter-only
     * fields. Adding a new field at the end of both this method and the constructor keeps the
     * layout aligned.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(image);
        parcel.writeString(name);
        parcel.writeString(message);
        parcel.writeString(createDate);
        parcel.writeString(oRDMsgID);
        parcel.writeString(isCanEdit);
        parcel.writeString(oRDInfoID);
        parcel.writeString(cellColorCode);
        parcel.writeString(ORG_Company_ID);
        parcel.writeString(ORG_Store_ID);
    }
}
