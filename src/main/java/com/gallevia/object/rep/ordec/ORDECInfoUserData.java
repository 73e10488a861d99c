/*
 * Holds one titled value entry that Gson decodes from the JSON keys in @SerializedName and that is
 * passed between Android components as a Parcelable. The Parcel constructor reads the five fields
 * in the same order writeToParcel writes them.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECInfoUserData implements Parcelable {
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Value")
    private String value;
    /**
     * isCanCopy and isCanSearch are strings, not booleans, so callers decide how to read them;
     * nothing here converts them or gives a missing key a default, so a missing key stays null.
     */
    @Expose
    @SerializedName("IsCanCopy")
    private String isCanCopy;
    @Expose
    @SerializedName("IsCanSearch")
    private String isCanSearch;
    /**
     * searchURL is stored as given, and nothing checks its form or ties it to isCanSearch.
     */
    @Expose
    @SerializedName("SearchURL")
    private String searchURL;

    public ORDECInfoUserData() {
    }

    /**
     * The order must match writeToParcel, because swapping the reads of isCanCopy and isCanSearch
     * would exchange the two flags without any error.
     */
    protected ORDECInfoUserData(Parcel in) {
        title = in.readString();
        value = in.readString();
        isCanCopy = in.readString();
        isCanSearch = in.readString();
        searchURL = in.readString();
    }

    public static final Creator<ORDECInfoUserData> CREATOR = new Creator<ORDECInfoUserData>() {
        @Override
        public ORDECInfoUserData createFromParcel(Parcel in) {
            return new ORDECInfoUserData(in);
        }

        @Override
        public ORDECInfoUserData[] newArray(int size) {
            return new ORDECInfoUserData[size];
        }
    };

    public String getIsCanCopy() {
        return isCanCopy;
    }

    public String getIsCanSearch() {
        return isCanSearch;
    }

    public String getSearchURL() {
        return searchURL;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }


    public void setIsCanCopy(String isCanCopy) {
        this.isCanCopy = isCanCopy;
    }

    public void setIsCanSearch(String isCanSearch) {
        this.isCanSearch = isCanSearch;
    }

    public void setSearchURL(String searchURL) {
        this.searchURL = searchURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(isCanCopy);
        dest.writeString(isCanSearch);
        dest.writeString(searchURL);
    }
}
