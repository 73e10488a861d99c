/*
 * Carries only an error message and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the single string.
 */
package com.gallevia.apiModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorModel implements Parcelable{

    public String ErrorMsg;

    protected ErrorModel(Parcel in) {
        ErrorMsg = in.readString();
    }

    public static final Creator<ErrorModel> CREATOR = new Creator<ErrorModel>() {
        @Override
        public ErrorModel createFromParcel(Parcel in) {
            return new ErrorModel(in);
        }

        @Override
        public ErrorModel[] newArray(int size) {
            return new ErrorModel[size];
        }
    };

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public ErrorModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ErrorMsg);
    }
}
