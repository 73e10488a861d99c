/*
 * Gson builds instances from a reward-type reply through the no-argument constructor, the
 * one-argument constructor makes lookup keys, and the Parcel constructor restores what
 * writeToParcel wrote. Because equals and hashCode read only type, two entries with the same type
 * but different titles count as equal, and this also holds in a HashSet or as map keys.
 */
package com.gallevia.object.rep.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.Objects;

/**
 * One choice of how often a reward may be taken (the IsOneTime value of a reward campaign), as
 * GetStoreRewardTypeList lists it. Equality and hash use only the type, so a list can be searched
 * with new GetRewardTimesListRep(type).
 */
public class GetRewardTimesListRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("Type")
    private String type;

    @Expose
    @SerializedName("Title")
    private String title;

    public GetRewardTimesListRep() {
    }

    /**
     * Key-only instance: title stays null, so getTitle returns null for it.
     */
    public GetRewardTimesListRep(String type) {
        this.type = type;
    }

    /**
     * Reads type then title, matching the order writeToParcel uses.
     */
    protected GetRewardTimesListRep(Parcel in) {
        type = in.readString();
        title = in.readString();
    }

    public static final Creator<GetRewardTimesListRep> CREATOR = new Creator<GetRewardTimesListRep>() {
        @Override
        public GetRewardTimesListRep createFromParcel(Parcel in) {
            return new GetRewardTimesListRep(in);
        }

        @Override
        public GetRewardTimesListRep[] newArray(int size) {
            return new GetRewardTimesListRep[size];
        }
    };

    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class check: a subclass instance is never equal, even when its type is the same.
        if (o == null || getClass() != o.getClass())
            return false;
        GetRewardTimesListRep that = (GetRewardTimesListRep) o;
        // Null-safe: two entries whose types are both null are equal.
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
    }
}
