/*
 * Carries the content and button setup of an alert dialog and implements Parcelable so it can
 * travel in a Bundle or Intent. The fields are public and are set by four constructors.
 * writeToParcel and the Parcel constructor must write and read the same six values in the same
 * order. Each enum is sent as its ordinal, with -1 standing for null.
 */
package com.gallevia.object.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.NotificationType;

public class CommonAlertDialogObject implements Parcelable {

    public NotificationType commonActionTypeEnum;
    public String Title;
    public String Contant;
    public String ActionType;
    public CommonAlertDialogButtonType EnterType;
    public CommonAlertDialogButtonType CancelType ;

    /**
     * Sets the title and content as given; ActionType stays null.
     */
    public CommonAlertDialogObject(NotificationType commonActionTypeEnum, String title, String contant, CommonAlertDialogButtonType enterType, CommonAlertDialogButtonType cancelType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        this.Title = title;
        this.Contant = contant;
        this.EnterType = enterType;
        this.CancelType = cancelType;
    }

    /**
     * Title is set to an empty string rather than null, so readers can display it without a null
     * check.
     */
    public CommonAlertDialogObject(NotificationType commonActionTypeEnum, String contant, CommonAlertDialogButtonType enterType, CommonAlertDialogButtonType cancelType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        this.Title = "";
        this.Contant = contant;
        this.EnterType = enterType;
        this.CancelType = cancelType;
    }

    /**
     * Uses the same empty title as above and also stores an ActionType string, which getActionType
     * returns.
     */
    public CommonAlertDialogObject(NotificationType commonActionTypeEnum, String contant, CommonAlertDialogButtonType enterType, CommonAlertDialogButtonType cancelType, String actionType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        this.Title = "";
        this.Contant = contant;
        this.EnterType = enterType;
        this.CancelType = cancelType;
        this.ActionType = actionType;
    }

    public CommonAlertDialogObject(NotificationType commonActionTypeEnum, String title, String contant, CommonAlertDialogButtonType enterType, CommonAlertDialogButtonType cancelType, String actionType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        this.Title = title;
        this.Contant = contant;
        this.EnterType = enterType;
        this.CancelType = cancelType;
        this.ActionType = actionType;
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reading one out of order
     * would shift every later value. An int of -1 becomes null, and any other int indexes
     * values(), so an ordinal of 2 for EnterType yields CANCEL.
     */
    protected CommonAlertDialogObject(Parcel in) {

        int tmpActionKind = in.readInt();
        commonActionTypeEnum = tmpActionKind == -1 ? null : NotificationType.values()[tmpActionKind];

        Title = in.readString();
        Contant = in.readString();

        int tmpEnterType = in.readInt();
        EnterType = tmpEnterType == -1 ? null : CommonAlertDialogButtonType.values()[tmpEnterType];

        int tmpCancelType = in.readInt();
        CancelType = tmpCancelType == -1 ? null : CommonAlertDialogButtonType.values()[tmpCancelType];

        ActionType = in.readString();

    }

    /**
     * Android's Parcelable machinery finds this static field by the name CREATOR and uses it to
     * rebuild instances from a Parcel.
     */
    public static final Creator<CommonAlertDialogObject> CREATOR = new Creator<CommonAlertDialogObject>() {
        @Override
        public CommonAlertDialogObject createFromParcel(Parcel in) {
            return new CommonAlertDialogObject(in);
        }

        @Override
        public CommonAlertDialogObject[] newArray(int size) {
            return new CommonAlertDialogObject[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing ordinal() ties the parcel to the enum's declaration order. Inserting a constant
        // ahead of an existing one would change the value read back.
        dest.writeInt(commonActionTypeEnum == null ? -1 : commonActionTypeEnum.ordinal());
        dest.writeString(Title);
        dest.writeString(Contant);
        dest.writeInt(EnterType == null ? -1 : EnterType.ordinal());
        dest.writeInt(CancelType == null ? -1 : CancelType.ordinal());
        dest.writeString(ActionType);
    }

    /**
     * Ordinals follow this order, from NULL at 0 to No at 5, and are what the parcel carries. NULL
     * is a real constant, distinct from a null field, which is parceled as -1.
     */
    public enum CommonAlertDialogButtonType {
        NULL,ENTER,CANCEL,ENTERShipments,Yes,No
    }

    public NotificationType getCommonActionTypeEnum() {
        return commonActionTypeEnum;
    }

    public String getContant() {
        return Contant;
    }

    public String getTitle() {
        return Title;
    }

    public CommonAlertDialogButtonType getCancelType() {
        return CancelType;
    }

    public CommonAlertDialogButtonType getEnterType() {
        return EnterType;
    }

    public String getActionType() {
        return ActionType;
    }
}
