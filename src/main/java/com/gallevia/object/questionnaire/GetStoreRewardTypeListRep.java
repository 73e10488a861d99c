/*
 * Holds one reward type with its item list, decoded from JSON by Gson and also passable between
 * Android components as a Parcelable. It extends CommonObject and returns its own title for
 * getTitle. Equality and hashing depend only on kind, so a probe built with just a kind matches a
 * full entry. The Parcel round trip writes kind, title and then the item list with writeList, and
 * reads them back in the same order.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;

public class GetStoreRewardTypeListRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("Kind")
    private String kind;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * Stays null when the JSON has no such key, until the getter or the Parcel constructor assigns
     * a list.
     */
    @Expose
    @SerializedName("GetStoreRewardItemListReps")
    private List<GetStoreRewardItemListRep> getStoreRewardItemListReps = null;

    public GetStoreRewardTypeListRep() {
    }

    /**
     * Sets only kind, which is all equality uses, so it can serve as a lookup key.
     */
    public GetStoreRewardTypeListRep(String kind) {
        this.kind = kind;
    }

    /**
     * Reads kind, then title, then the items; the order must match writeToParcel.
     */
    protected GetStoreRewardTypeListRep(Parcel in) {
        kind = in.readString();
        title = in.readString();
        // readList adds into an existing list, so one is created first; the class loader lets
        // Parcel find the item class when it rebuilds each element.
        getStoreRewardItemListReps = new ArrayList<>();
        in.readList(getStoreRewardItemListReps, GetStoreRewardItemListRep.class.getClassLoader());
    }

    public static final Creator<GetStoreRewardTypeListRep> CREATOR = new Creator<GetStoreRewardTypeListRep>() {
        @Override
        public GetStoreRewardTypeListRep createFromParcel(Parcel in) {
            return new GetStoreRewardTypeListRep(in);
        }

        @Override
        public GetStoreRewardTypeListRep[] newArray(int size) {
            return new GetStoreRewardTypeListRep[size];
        }
    };

    /**
     * Creates and stores an empty list when none is set, so the caller always gets the live,
     * non-null field.
     */
    public List<GetStoreRewardItemListRep> getGetStoreRewardItemListReps() {
        if (getStoreRewardItemListReps == null) {
            getStoreRewardItemListReps = new ArrayList<>();
        }
        return getStoreRewardItemListReps;
    }

    public String getKind() {
        return kind;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Compares kind alone; title and items play no part, and two null kinds are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        GetStoreRewardTypeListRep rep = (GetStoreRewardTypeListRep) o;

        return kind != null ? kind.equals(rep.kind) : rep.kind == null;
    }

    /**
     * Returns 0 for a null kind and the string hash otherwise, consistent with equals.
     */
    @Override
    public int hashCode() {
        return kind != null ? kind.hashCode() : 0;
    }

    public void setGetStoreRewardItemListReps(List<GetStoreRewardItemListRep> getStoreRewardItemListReps) {
        this.getStoreRewardItemListReps = getStoreRewardItemListReps;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes each element through writeValue, so the items must be values a Parcel can
     * write; flags is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(kind);
        parcel.writeString(title);
        parcel.writeList(getStoreRewardItemListReps);
    }
}
