/*
 * Pairs a time slot with a date-time string so both can pass as one Parcelable. The slot is fixed
 * at construction, while setDateTime can replace the string.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.TimeSlot;

public class DateTimeDialogObject implements Parcelable {
    /**
     * Has no setter, so it keeps the value given to the constructor or read from the parcel.
     */
    private TimeSlot timeEnum;
    private String DateTime;

    public DateTimeDialogObject(TimeSlot timeEnum, String dateTime) {
        this.timeEnum = timeEnum;
        DateTime = dateTime;
    }

    /**
     * Reads a string and the time slot, matching what writeToParcel writes. The two must stay in
     * step.
     */
    protected DateTimeDialogObject(Parcel in) {
        DateTime = in.readString();
        timeEnum = (TimeSlot) in.readValue(TimeSlot.class.getClassLoader());
    }

    public static final Creator<DateTimeDialogObject> CREATOR = new Creator<DateTimeDialogObject>() {
        @Override
        public DateTimeDialogObject createFromParcel(Parcel in) {
            return new DateTimeDialogObject(in);
        }

        @Override
        public DateTimeDialogObject[] newArray(int size) {
            return new DateTimeDialogObject[size];
        }
    };

    public String getDateTime() {
        return DateTime;
    }

    public TimeSlot getTimeEnum() {
        return timeEnum;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag before the value, and readValue needs that tag plus the class
     * loader to rebuild it. The string must go first to match the reading constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(DateTime);
        parcel.writeValue(timeEnum);
    }
}
