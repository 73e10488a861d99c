/*
 * Holds one stamp reward entry parsed from JSON and passes it between components as a Parcelable.
 * It also serves as a CommonObject whose title is the reward name. Gson fills the eight string
 * fields from their JSON keys, and the parcel constructor and writeToParcel copy them in one
 * matching order. The add and reduce flags stay strings, so callers decide how to read them.
 */
package com.gallevia.object.rep.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class StampRewardRep extends CommonObject implements Parcelable {

    /**
     * The keys differ in case. "kind", "id", "isCanAdd" and "isCanReduce" start lower case and the
     * others start with a capital, and each must match the JSON exactly.
     */
    @Expose
    @SerializedName("kind")
    private String kind;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Content")
    private String content;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("isCanAdd")
    private String isCanAdd;
    @Expose
    @SerializedName("isCanReduce")
    private String isCanReduce;
    @Expose
    @SerializedName("DateTipContent")
    private String dateTipContent;

    /**
     * With this no-argument constructor, all eight fields start as null.
     */
    public StampRewardRep() {
    }

    /**
     * Only the eight fields declared in this class are read, in the exact order writeToParcel
     * writes them. Reordering one side alone would put each later value into the wrong field.
     */
    protected StampRewardRep(Parcel in) {
        kind = in.readString();
        id = in.readString();
        name = in.readString();
        content = in.readString();
        image = in.readString();
        isCanAdd = in.readString();
        isCanReduce = in.readString();
        dateTipContent = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild entries and arrays of them from a
     * parcel.
     */
    public static final Creator<StampRewardRep> CREATOR = new Creator<StampRewardRep>() {
        @Override
        public StampRewardRep createFromParcel(Parcel in) {
            return new StampRewardRep(in);
        }

        @Override
        public StampRewardRep[] newArray(int size) {
            return new StampRewardRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in declaration order, with kind first and dateTipContent last. A null string survives
     * the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(kind);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(content);
        parcel.writeString(image);
        parcel.writeString(isCanAdd);
        parcel.writeString(isCanReduce);
        parcel.writeString(dateTipContent);
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsCanAdd() {
        return isCanAdd;
    }

    public void setIsCanAdd(String isCanAdd) {
        this.isCanAdd = isCanAdd;
    }

    public String getIsCanReduce() {
        return isCanReduce;
    }

    public void setIsCanReduce(String isCanReduce) {
        this.isCanReduce = isCanReduce;
    }

    public String getDateTipContent() {
        return dateTipContent;
    }

    public void setDateTipContent(String dateTipContent) {
        this.dateTipContent = dateTipContent;
    }

    /**
     * The title is the name field, so anything that asks this CommonObject for its title gets the
     * reward name, or null when the JSON had no "Name".
     */
    @Override
    public String getTitle() {
        return name;
    }
}
