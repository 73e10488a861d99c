/*
 * Title/value pair for a picker list: the title feeds CommonObject's getTitle so generic list code
 * can show it, and the value is what gets saved. The pair travels as a Parcelable, and because
 * there are no setters, both fields are fixed after construction or unparcelling.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

/**
 * Guest-kind option (how bookings are shown: adults and children, adults, children). The title is what CommonObject's getTitle exposes, and the value is the
 * stored choice.
 */
public class PersonKindObject extends CommonObject implements Parcelable {

    private String title, value;

    public PersonKindObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Reads title then value, the order writeToParcel uses; the two must change together.
     */
    protected PersonKindObject(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    public static final Creator<PersonKindObject> CREATOR = new Creator<PersonKindObject>() {
        @Override
        public PersonKindObject createFromParcel(Parcel in) {
            return new PersonKindObject(in);
        }

        @Override
        public PersonKindObject[] newArray(int size) {
            return new PersonKindObject[size];
        }
    };
}
