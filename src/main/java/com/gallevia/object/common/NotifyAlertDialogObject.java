/*
 * Holds alert dialog data extended with notification fields: a function code, an ID, sound
 * settings, a target date, and company and store IDs. It implements Parcelable so it can be passed
 * between components. The four short constructors match CommonAlertDialogObject's and leave the
 * notification fields null; only the fourteen-argument constructor or later setters fill them.
 * writeToParcel and the Parcel constructor must handle the same fourteen values in the same order,
 * with each enum sent as its ordinal, or -1 for null.
 */
package com.gallevia.object.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.NotificationType;

public class NotifyAlertDialogObject implements Parcelable {

    /**
     * The fields are public and some also have setters, so state can change through either route,
     * and nothing is validated.
     */
    public NotificationType commonActionTypeEnum;
    public String Title;
    public String Contant;
    public String ActionType;
    public CommonAlertDialogButtonType EnterType;
    /**
     * The button types use this class's own nested enum, not CommonAlertDialogObject's. Values
     * cannot be passed between the two classes even though the constants match.
     */
    public CommonAlertDialogButtonType CancelType ;
    public String functioncode;
    public String id;
    public String sound;
    public String targetDate;
    public String companyID;
    public String storeID;
    public String soundName;
    /**
     * The looping flag is kept as a string, so callers compare it against the text they stored
     * rather than a boolean.
     */
    public String soundisloop;

    public NotifyAlertDialogObject(NotificationType commonActionTypeEnum, String title, String contant, CommonAlertDialogButtonType enterType, CommonAlertDialogButtonType cancelType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        this.Title = title;
        this.Contant = contant;
        this.EnterType = enterType;
        this.CancelType = cancelType;
    }

    /**
     * Title defaults to an empty string; ActionType and all notification fields stay null.
     */
    public NotifyAlertDialogObject(NotificationType commonActionTypeEnum, String contant, CommonAlertDialogButtonType enterType, CommonAlertDialogButtonType cancelType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        this.Title = "";
        this.Contant = contant;
        this.EnterType = enterType;
        this.CancelType = cancelType;
    }

    public NotifyAlertDialogObject(NotificationType commonActionTypeEnum, String contant, CommonAlertDialogButtonType enterType, CommonAlertDialogButtonType cancelType, String actionType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        this.Title = "";
        this.Contant = contant;
        this.EnterType = enterType;
        this.CancelType = cancelType;
        this.ActionType = actionType;
    }

    public NotifyAlertDialogObject(NotificationType commonActionTypeEnum, String title, String contant, CommonAlertDialogButtonType enterType, CommonAlertDialogButtonType cancelType, String actionType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        this.Title = title;
        this.Contant = contant;
        this.EnterType = enterType;
        this.CancelType = cancelType;
        this.ActionType = actionType;
    }

    /**
     * The parameter order differs from the parcel order: here the button enums come after the
     * notification strings. Because many String arguments sit side by side, call sites must be
     * checked by position.
     */
    public NotifyAlertDialogObject(NotificationType commonActionTypeEnum, String title, String contant, String functioncode, String id, String sound, String targetDate, String companyID, String storeID, String soundName, String soundisloop, CommonAlertDialogButtonType enterType, CommonAlertDialogButtonType cancelType, String actionType) {
        this.commonActionTypeEnum = commonActionTypeEnum;
        this.Title = title;
        this.Contant = contant;
        this.functioncode = functioncode;
        this.id = id;
        this.sound = sound;
        this.targetDate = targetDate;
        this.companyID = companyID;
        this.storeID = storeID;
        this.soundName = soundName;
        this.soundisloop = soundisloop;
        this.EnterType = enterType;
        this.CancelType = cancelType;
        this.ActionType = actionType;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getStoreID() {
        return storeID;
    }


    public String getSound() {
        return sound;
    }



    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public String getSoundName() {
        return soundName;
    }

    public String getTargetDate() {
        return targetDate;
    }

    /**
     * Reads in exactly writeToParcel's order. The first six values mirror
     * CommonAlertDialogObject's layout, and the eight notification strings follow. An int of -1
     * becomes null, and any other int indexes values(), so 1 for EnterType yields ENTER.
     */
    protected NotifyAlertDialogObject(Parcel in) {

        int tmpActionKind = in.readInt();
        commonActionTypeEnum = tmpActionKind == -1 ? null : NotificationType.values()[tmpActionKind];

        Title = in.readString();
        Contant = in.readString();

        int tmpEnterType = in.readInt();
        EnterType = tmpEnterType == -1 ? null : CommonAlertDialogButtonType.values()[tmpEnterType];

        int tmpCancelType = in.readInt();
        CancelType = tmpCancelType == -1 ? null : CommonAlertDialogButtonType.values()[tmpCancelType];

        ActionType = in.readString();
        functioncode = in.readString();
        id = in.readString();
        sound = in.readString();
        targetDate = in.readString();
        companyID = in.readString();
        storeID = in.readString();
        soundName = in.readString();
        soundisloop = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances; newArray only allocates
     * an array whose slots are null.
     */
    public static final Creator<NotifyAlertDialogObject> CREATOR = new Creator<NotifyAlertDialogObject>() {
        @Override
        public NotifyAlertDialogObject createFromParcel(Parcel in) {
            return new NotifyAlertDialogObject(in);
        }

        @Override
        public NotifyAlertDialogObject[] newArray(int size) {
            return new NotifyAlertDialogObject[size];
        }
    };


    public String getSoundisloop() {
        return soundisloop;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Setters exist for title, content, ID and function code, but not for the enums or ActionType.
     * Those are set only through constructors or the public fields.
     */
    public void setTitle(String title){
        this.Title = title;
    }
    public void setContant(String contant) {
        Contant = contant;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
    public void setFunctioncode(String functioncode) {
        this.functioncode = functioncode;
    }
    public String getFunctioncode() {
        return functioncode;
    }

    public void setSoundisloop(String soundisloop) {
        this.soundisloop = soundisloop;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding a write here and a matching read at the same position in the
        // Parcel constructor. Missing either side shifts every later string.
        dest.writeInt(commonActionTypeEnum == null ? -1 : commonActionTypeEnum.ordinal());
        dest.writeString(Title);
        dest.writeString(Contant);
        dest.writeInt(EnterType == null ? -1 : EnterType.ordinal());
        dest.writeInt(CancelType == null ? -1 : CancelType.ordinal());
        dest.writeString(ActionType);
        dest.writeString(functioncode);
        dest.writeString(id);
        dest.writeString(sound);
        dest.writeString(targetDate);
        dest.writeString(companyID);
        dest.writeString(storeID);
        dest.writeString(soundName);
        dest.writeString(soundisloop);
    }

    /**
     * Declaration order sets the ordinals written to parcels, from NULL at 0 to No at 5. NULL is a
     * real constant, distinct from a null field, which is parceled as -1.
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
