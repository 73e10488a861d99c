/*
 * Holds one ordered product line as Gson maps it from JSON: ids, quantity, prices and text as
 * strings, plus a list of images and a list of GetORDECInfoProductAttachRep items. Parcelable
 * support writes the fields in declaration order, and the protected constructor reads them back in
 * that order. Both nested lists are carried as typed lists and rebuilt through their element
 * CREATORs. The list getters turn a null list into a stored empty one.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECInfoProductRep implements Parcelable {

    @SerializedName("ORD_ECProduct_ID")
    @Expose
    private String oRDECProductID;
    @SerializedName("ORD_ECInfoItemMap_ID")
    @Expose
    private String oRDECInfoItemMapID;
    /**
     * Quantity and both cash values are strings exactly as sent; any arithmetic on them has to
     * parse them first.
     */
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    @SerializedName("ECProductCash")
    @Expose
    private String eCProductCash;
    @SerializedName("DiscountCash")
    @Expose
    private String discountCash;
    /**
     * This stays null when the JSON has no ImageReps key; getImageReps replaces that null with an
     * empty list.
     */
    @SerializedName("ImageReps")
    @Expose
    private List<ImageRep> imageReps = null;
    @SerializedName("ECProductName")
    @Expose
    private String eCProductName;
    @SerializedName("ECProductContant")
    @Expose
    private String eCProductContant;
    @SerializedName("ECProductAttachContant")
    @Expose
    private String eCProductAttachContant;
    @SerializedName("GetORDECInfoProductAttachReps")
    @Expose
    private List<GetORDECInfoProductAttachRep> getORDECInfoProductAttachReps = null;

    /**
     * Gson fills instances created through this constructor, so a key missing from the JSON leaves
     * its field null.
     */
    public GetORDECInfoProductRep() {
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public String getORDECInfoItemMapID() {
        return oRDECInfoItemMapID;
    }

    public void setORDECInfoItemMapID(String oRDECInfoItemMapID) {
        this.oRDECInfoItemMapID = oRDECInfoItemMapID;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getECProductCash() {
        return eCProductCash;
    }

    public void setECProductCash(String eCProductCash) {
        this.eCProductCash = eCProductCash;
    }

    public String getDiscountCash() {
        return discountCash;
    }

    public void setDiscountCash(String discountCash) {
        this.discountCash = discountCash;
    }

    /**
     * On the first call with a null field, this creates and keeps an empty list, so a later
     * writeToParcel sees that empty list instead of null.
     */
    public List<ImageRep> getImageReps() {

        if (imageReps == null) {
            imageReps = new ArrayList();
        }

        return imageReps;
    }

    public void setImageReps(List<ImageRep> imageReps) {
        this.imageReps = imageReps;
    }

    public String getECProductName() {
        return eCProductName;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    public String getECProductContant() {
        return eCProductContant;
    }

    public void setECProductContant(String eCProductContant) {
        this.eCProductContant = eCProductContant;
    }

    public String geteCProductAttachContant() {
        return eCProductAttachContant;
    }

    public void seteCProductAttachContant(String eCProductAttachContant) {
        this.eCProductAttachContant = eCProductAttachContant;
    }

    /**
     * Follows the same null-to-empty rule; the returned list is the stored one, so items added
     * through it are parceled.
     */
    public List<GetORDECInfoProductAttachRep> getGetORDECInfoProductAttachReps() {

        if (getORDECInfoProductAttachReps == null) {
            getORDECInfoProductAttachReps = new ArrayList();
        }

        return getORDECInfoProductAttachReps;
    }

    public void setGetORDECInfoProductAttachReps(List<GetORDECInfoProductAttachRep> getORDECInfoProductAttachReps) {
        this.getORDECInfoProductAttachReps = getORDECInfoProductAttachReps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in declaration order, with the two lists at their declared positions; the
     * Parcel constructor mirrors this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECProductID);
        dest.writeString(this.oRDECInfoItemMapID);
        dest.writeString(this.quantity);
        dest.writeString(this.eCProductCash);
        dest.writeString(this.discountCash);
        // writeTypedList writes only each element's contents, not its class, so the reader must
        // name the element's CREATOR; a null list is written as -1.
        dest.writeTypedList(this.imageReps);
        dest.writeString(this.eCProductName);
        dest.writeString(this.eCProductContant);
        dest.writeString(this.eCProductAttachContant);
        dest.writeTypedList(this.getORDECInfoProductAttachReps);
    }

    protected GetORDECInfoProductRep(Parcel in) {
        this.oRDECProductID = in.readString();
        this.oRDECInfoItemMapID = in.readString();
        this.quantity = in.readString();
        this.eCProductCash = in.readString();
        this.discountCash = in.readString();
        // createTypedArrayList returns null when a null list was written, so an untouched
        // imageReps is null again after unparceling and the getter still covers it.
        this.imageReps = in.createTypedArrayList(ImageRep.CREATOR);
        this.eCProductName = in.readString();
        this.eCProductContant = in.readString();
        this.eCProductAttachContant = in.readString();
        // Read last, matching the final write; the attach items are rebuilt through
        // GetORDECInfoProductAttachRep.CREATOR.
        this.getORDECInfoProductAttachReps = in.createTypedArrayList(GetORDECInfoProductAttachRep.CREATOR);
    }

    /**
     * GetORDECInfoProductGroupRep's readList reaches this CREATOR through the class loader it
     * passes, as does any other unparceling of this type.
     */
    public static final Creator<GetORDECInfoProductRep> CREATOR = new Creator<GetORDECInfoProductRep>() {
        @Override
        public GetORDECInfoProductRep createFromParcel(Parcel source) {
            return new GetORDECInfoProductRep(source);
        }

        @Override
        public GetORDECInfoProductRep[] newArray(int size) {
            return new GetORDECInfoProductRep[size];
        }
    };
}
