/*
 * Holds one message entry that Gson fills from JSON through the six exposed fields, and that
 * Android can pass between components as a Parcelable. The four fields without Gson annotations
 * are filled through setters. Every value is a String, including flags such as IsCanEdit.
 */
package com.gallevia.object.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECMsgRep implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel hands the Parcel
     * to the protected constructor, and newArray only allocates an array of the given size filled
     * with null.
     */
    public static final Parcelable.Creator<ORDECMsgRep> CREATOR = new Parcelable.Creator<ORDECMsgRep>() {
        @Override
        public ORDECMsgRep createFromParcel(Parcel source) {
            return new ORDECMsgRep(source);
        }

        @Override
        public ORDECMsgRep[] newArray(int size) {
            return new ORDECMsgRep[size];
        }
    };


    @Expose
    @SerializedName("Image")
    private String image;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    @Expose
    @SerializedName("ORD_ECMsg_ID")
    private String oRDECMsgID;

    @Expose
    @SerializedName("IsCanEdit")
    private String isCanEdit;


    /**
     * These four fields have no Gson annotations, yet writeToParcel and the Parcel constructor
     * still carry them, so they survive being parcelled.
     */
    private String oRDECInfoID;
    private String isCanORDECMsg;
    private String ORG_Company_ID;
    private String ORG_Store_ID;

    /**
     * With this no-argument constructor, Gson and hand-built instances start with all ten fields
     * null.
     */
    public ORDECMsgRep(){}

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them. A Parcel holds no
     * field names, so adding, removing or reordering a field in one method but not the other
     * shifts every later value into the wrong field.
     */
    protected ORDECMsgRep(Parcel in) {
        image = in.readString();
        name = in.readString();
        message = in.readString();
        createDate = in.readString();
        oRDECMsgID = in.readString();
        isCanEdit = in.readString();
        oRDECInfoID = in.readString();
        isCanORDECMsg = in.readString();
        ORG_Company_ID = in.readString();
        ORG_Store_ID = in.readString();
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getImage() {
        return image;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getIsCanORDECMsg() {
        return isCanORDECMsg;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getORG_Company_ID() {
        return ORG_Company_ID;
    }

    public String getORG_Store_ID() {
        return ORG_Store_ID;
    }

    public String getoRDECInfoID() {
        return oRDECInfoID;
    }

    public String getoRDECMsgID() {
        return oRDECMsgID;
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

    public void setIsCanORDECMsg(String isCanORDECMsg) {
        this.isCanORDECMsg = isCanORDECMsg;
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

    public void setoRDECInfoID(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }

    public void setoRDECMsgID(String oRDECMsgID) {
        this.oRDECMsgID = oRDECMsgID;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so unset fields come back as null rather than as empty text; flags
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(message);
        dest.writeString(createDate);
        dest.writeString(oRDECMsgID);
        dest.writeString(isCanEdit);
        dest.writeString(oRDECInfoID);
        dest.writeString(isCanORDECMsg);
        dest.writeString(ORG_Company_ID);
        dest.writeString(ORG_Store_ID);
    }
}
