/*
 * Wraps an int count together with the display string for that count, and passes them between
 * components as a Parcelable. As a CommonObject it offers the string as its title, so the text
 * shown for the object comes from the string and not from the number.
 */
package com.gallevia.object.lottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

public class TratimesObject extends CommonObject implements Parcelable {
    /**
     * The defaults 0 and "" are overwritten by both constructors. Only the Parcel constructor can
     * leave the string null, if a null was written.
     */
    private int tratimes = 0;
    private String tratimesString = "";
    public TratimesObject(int tratimes,String tratimesString){
        this.tratimes = tratimes;
        this.tratimesString = tratimesString;
    }


    /**
     * Reads the int first and then the string, which mirrors writeToParcel. Changing the order on
     * either side would corrupt both values.
     */
    protected TratimesObject(Parcel in) {
        tratimes = in.readInt();
        tratimesString = in.readString();
    }

    public static final Creator<TratimesObject> CREATOR = new Creator<TratimesObject>() {
        @Override
        public TratimesObject createFromParcel(Parcel in) {
            return new TratimesObject(in);
        }

        @Override
        public TratimesObject[] newArray(int size) {
            return new TratimesObject[size];
        }
    };

    public int getTratimes() {
        return tratimes;
    }

    public void setTratimes(int tratimes) {
        this.tratimes = tratimes;
    }

    public String getTratimesString() {
        return tratimesString;
    }

    public void setTratimesString(String tratimesString) {
        this.tratimesString = tratimesString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tratimes);
        dest.writeString(tratimesString);
    }

    /**
     * Returns the string, not tratimes, so a count of 3 is shown as whatever text was paired with
     * it.
     */
    @Override
    public String getTitle() {
        return tratimesString;
    }
}
