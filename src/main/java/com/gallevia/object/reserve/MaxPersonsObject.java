/*
 * Represents a party-size choice as a display title plus a separate value. It plugs into the
 * CommonObject title contract and can be passed between Android components as a Parcelable. Only
 * the value can change after construction; the title is fixed when the object is built.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

public class MaxPersonsObject extends CommonObject implements Parcelable {

    private String title, value;

    public MaxPersonsObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Used only by CREATOR. It rebuilds the object from the two strings writeToParcel wrote, in
     * that same order.
     */
    protected MaxPersonsObject(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    /**
     * Supplies the CommonObject title from the fixed title field, which stays independent of any
     * later setValue call.
     */
    @Override
    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Title then value are written. The Parcel constructor reads those two strings in the same
     * order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Lets the Parcelable framework rebuild instances and arrays when an object is unpacked from a
     * Bundle or Intent.
     */
    public static final Creator<MaxPersonsObject> CREATOR = new Creator<MaxPersonsObject>() {
        @Override
        public MaxPersonsObject createFromParcel(Parcel in) {
            return new MaxPersonsObject(in);
        }

        @Override
        public MaxPersonsObject[] newArray(int size) {
            return new MaxPersonsObject[size];
        }
    };
}
