/*
 * Holds one reservation message. Gson fills six annotated fields from JSON, and four more fields
 * (reservation-info ID, can-message flag, company ID and store ID) are filled only through
 * setters. All ten strings travel through a Parcel so the message can be passed between Android
 * components. The Parcel constructor and writeToParcel handle the fields in the same order, which
 * the format depends on.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReserveMsgRep implements Parcelable {

    @SerializedName("Image")
    @Expose
    private String image;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("CreateDate")
    @Expose
    private String createDate;

    @SerializedName("RES_ReserveMsg_ID")
    @Expose
    private String rESReserveMsgID;

    @SerializedName("IsCanEdit")
    @Expose
    private String isCanEdit;


    /**
     * These four fields have no Gson annotations, so a parsed message leaves them null until a
     * caller sets them. They are still written to and read from the parcel.
     */
    private String rESReserveInfoID;
    private String isCanReserveMsg;
    private String ORG_Company_ID;
    private String ORG_Store_ID;

    /**
     * Empty constructor used by Gson and by callers that build a message through its setters.
     */
    public ReserveMsgRep() {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them, six JSON fields and
     * then four local ones. A mismatch would shift every later value into the wrong field.
     */
    protected ReserveMsgRep(Parcel in) {
        image = in.readString();
        name = in.readString();
        message = in.readString();
        createDate = in.readString();
        rESReserveMsgID = in.readString();
        isCanEdit = in.readString();
        rESReserveInfoID = in.readString();
        isCanReserveMsg = in.readString();
        ORG_Company_ID = in.readString();
        ORG_Store_ID = in.readString();
    }

    public static final Creator<ReserveMsgRep> CREATOR = new Creator<ReserveMsgRep>() {
        @Override
        public ReserveMsgRep createFromParcel(Parcel in) {
            return new ReserveMsgRep(in);
        }

        @Override
        public ReserveMsgRep[] newArray(int size) {
            return new ReserveMsgRep[size];
        }
    };

    public String getCreateDate() {
        return createDate;
    }

    public String getImage() {
        return image;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getIsCanReserveMsg() {
        return isCanReserveMsg;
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

    public String getrESReserveInfoID() {
        return rESReserveInfoID;
    }

    public String getrESReserveMsgID() {
        return rESReserveMsgID;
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

    public void setIsCanReserveMsg(String isCanReserveMsg) {
        this.isCanReserveMsg = isCanReserveMsg;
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

    public void setrESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public void setrESReserveMsgID(String rESReserveMsgID) {
        this.rESReserveMsgID = rESReserveMsgID;
    }

    /**
     * Writes all ten fields, nulls included, as Parcel.writeString accepts null. Any new field
     * must be appended here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(message);
        dest.writeString(createDate);
        dest.writeString(rESReserveMsgID);
        dest.writeString(isCanEdit);
        dest.writeString(rESReserveInfoID);
        dest.writeString(isCanReserveMsg);
        dest.writeString(ORG_Company_ID);
        dest.writeString(ORG_Store_ID);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
