/*
 * Carries one coupon reward item that Gson fills from JSON and that Android can pass as a Parcel.
 * It plugs into CommonObject by returning its name as the title. writeToParcel writes the eight
 * string fields in one fixed order, and the Parcel constructor reads them back in that same order.
 * Setters and getters do no conversion.
 */
package com.gallevia.object.rep.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class CouponRewardRep extends CommonObject implements Parcelable {
    /**
     * The keys kind, id, isCanAdd and isCanReduce are lower camel case in the JSON, while the rest
     * start upper case. Each SerializedName must match the exact spelling in the data, or the
     * field stays null.
     */
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Content")
    @Expose
    private String content;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("isCanAdd")
    @Expose
    private String isCanAdd;
    @SerializedName("isCanReduce")
    @Expose
    private String isCanReduce;
    @SerializedName("DateTipContent")
    @Expose
    private String dateTipContent;

    /**
     * Reads eight strings in the order writeToParcel writes them. Both methods must change
     * together, because Parcel values are matched by position.
     */
    protected CouponRewardRep(Parcel in) {
        kind = in.readString();
        id = in.readString();
        name = in.readString();
        content = in.readString();
        image = in.readString();
        isCanAdd = in.readString();
        isCanReduce = in.readString();
        dateTipContent = in.readString();
    }

    public CouponRewardRep() {
    }

    /**
     * Static CREATOR that Android looks up to unparcel instances. It delegates to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<CouponRewardRep> CREATOR = new Creator<CouponRewardRep>() {
        @Override
        public CouponRewardRep createFromParcel(Parcel in) {
            return new CouponRewardRep(in);
        }

        @Override
        public CouponRewardRep[] newArray(int size) {
            return new CouponRewardRep[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getDateTipContent() {
        return dateTipContent;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsCanAdd() {
        return isCanAdd;
    }

    public String getIsCanReduce() {
        return isCanReduce;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    /**
     * Overrides CommonObject's title with the reward name, so getTitle and getName return the same
     * value, null included.
     */
    @Override
    public String getTitle() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTipContent(String dateTipContent) {
        this.dateTipContent = dateTipContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsCanAdd(String isCanAdd) {
        this.isCanAdd = isCanAdd;
    }

    public void setIsCanReduce(String isCanReduce) {
        this.isCanReduce = isCanReduce;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is kind, id, name, content, image, the two flags, then the date tip text.
        // It matches the Parcel constructor field for field.
        dest.writeString(kind);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(isCanAdd);
        dest.writeString(isCanReduce);
        dest.writeString(dateTipContent);
    }
}
