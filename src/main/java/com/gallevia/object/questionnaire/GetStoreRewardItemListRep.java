/*
 * Maps one reward item from JSON through Gson's ID and Name keys and makes it Parcelable. The
 * Parcel constructor reads and writeToParcel writes the same two strings in the same order, id
 * then name. Changing one without the other swaps the fields.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.Objects;

/**
 * One reward item (a coupon, point or stamp campaign the store can give) inside a reward type of
 * GetStoreRewardTypeList. Equality and hash use only the ID, so a list can be searched with
 * new GetStoreRewardItemListRep(id).
 */
public class GetStoreRewardItemListRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("ID")
    private String id;

    @Expose
    @SerializedName("Name")
    private String name;

    public GetStoreRewardItemListRep() {
    }

    /**
     * Builds a lookup key with name left null, so getTitle on this instance returns null.
     */
    public GetStoreRewardItemListRep(String id) {
        this.id = id;
    }

    protected GetStoreRewardItemListRep(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<GetStoreRewardItemListRep> CREATOR = new Creator<GetStoreRewardItemListRep>() {
        @Override
        public GetStoreRewardItemListRep createFromParcel(Parcel in) {
            return new GetStoreRewardItemListRep(in);
        }

        @Override
        public GetStoreRewardItemListRep[] newArray(int size) {
            return new GetStoreRewardItemListRep[size];
        }
    };

    /**
     * Compares only ids and requires the exact same class, so a subclass instance is never equal.
     * Two items with null ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetStoreRewardItemListRep that = (GetStoreRewardItemListRep) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Hashes only the id, matching equals, so instances behave consistently as HashMap keys or
     * HashSet elements.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTitle() {
        return name;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
