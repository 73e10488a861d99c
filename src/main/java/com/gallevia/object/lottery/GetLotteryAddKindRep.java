/*
 * Holds one add-kind option for a lottery as a pair of strings read from JSON through Gson's
 * @Expose and @SerializedName keys. It can also be sent across an Android Parcel, and it supplies
 * its title to CommonObject.
 */
package com.gallevia.object.lottery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class GetLotteryAddKindRep extends CommonObject implements Parcelable {



    @Expose
    @SerializedName("Kind")
    private String kind;

    @Expose
    @SerializedName("Title")
    private String  title;



    /**
     * Reads the fields in the same order writeToParcel writes them, kind then title. Reordering
     * either side would swap the two values.
     */
    protected GetLotteryAddKindRep(Parcel in) {
        kind = in.readString();
        title = in.readString();
    }

    public static final Creator<GetLotteryAddKindRep> CREATOR = new Creator<GetLotteryAddKindRep>() {
        @Override
        public GetLotteryAddKindRep createFromParcel(Parcel in) {
            return new GetLotteryAddKindRep(in);
        }

        @Override
        public GetLotteryAddKindRep[] newArray(int size) {
            return new GetLotteryAddKindRep[size];
        }
    };

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Returns the title field, so code that uses the CommonObject interface shows the title rather
     * than the kind.
     */
    @Override
    public String getTitle() {
        return title;
    }
    public void setTitle(String title){
        this.title = title;
    }


    public GetLotteryAddKindRep(){

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay kind, title to match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kind);
        dest.writeString(title);
    }
}
