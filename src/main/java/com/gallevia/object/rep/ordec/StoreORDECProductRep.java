/*
 * Models one product as read from JSON, with IDs, serial number, two image lists, name, content
 * text, prices as strings and its add-on groups. It also has four client-side fields: group name,
 * show-group flag, quantity and sort. The Parcel constructor and writeToParcel move all fifteen
 * fields in one fixed order, rebuilding nested lists through ImageRep.CREATOR and
 * StoreORDECProductAttachGroupRep.CREATOR, which in turn rebuild their own items. equals and
 * hashCode use only the product group ID, never the product ID, so every product in the same group
 * counts as equal. List getters turn a null list into an empty stored one.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoreORDECProductRep implements Parcelable {


    @Expose
    @SerializedName("ORD_ECProductGroup_ID")
    private String oRDECProductGroupID;
    @Expose
    @SerializedName("ORD_ECProduct_ID")
    private String oRDECProductID;
    @Expose
    @SerializedName("ORDECProductSerialNumber")
    private String oRDECProductSerialNumber;
    @Expose
    @SerializedName("ImageReps")
    private List<ImageRep> imageReps = null;
    @Expose
    @SerializedName("InfoImageReps")
    private List<ImageRep> infoImageReps = null;
    @Expose
    @SerializedName("ECProductName")
    private String eCProductName;
    @Expose
    @SerializedName("ECProductContant")
    private String eCProductContant;
    @Expose
    @SerializedName("IsOpenEC")
    private String isOpenEC;
    @Expose
    @SerializedName("Cash")
    private String cash;
    @Expose
    @SerializedName("SaleCash")
    private String saleCash;
    @Expose
    @SerializedName("StoreORDECProductAttachGroupReps")
    private List<StoreORDECProductAttachGroupRep> storeORDECProductAttachGroupReps = null;

    /**
     * These four fields have no Gson annotations, so they start from their defaults and are set by
     * code. They are still parceled after the JSON-backed fields.
     */
    private String eCGroupName;
    private boolean isShowGroup = false;
    private int quantity = 0;
    /**
     * Starts at -1 and changes only through setSort or a parcel restore.
     */
    private int sort = -1;

    public StoreORDECProductRep() {

    }

    /**
     * Sets only the group ID and the show-group flag; strings stay null and the list getters hand
     * back empty lists. Since equality uses only the group ID, this instance equals any full
     * product of that group.
     */
    public StoreORDECProductRep(String oRDECProductGroupID, boolean isShowGroup) {
        this.oRDECProductGroupID = oRDECProductGroupID;
        this.isShowGroup = isShowGroup;
    }

    /**
     * Order must match writeToParcel exactly: eleven JSON-backed values, three of them lists, then
     * group name, flag byte, and quantity and sort as ints.
     */
    protected StoreORDECProductRep(Parcel in) {
        oRDECProductGroupID = in.readString();
        oRDECProductID = in.readString();
        oRDECProductSerialNumber = in.readString();
        // A list written as null comes back null here, not empty; the getters handle that on first
        // access.
        imageReps = in.createTypedArrayList(ImageRep.CREATOR);
        infoImageReps = in.createTypedArrayList(ImageRep.CREATOR);
        eCProductName = in.readString();
        eCProductContant = in.readString();
        isOpenEC = in.readString();
        cash = in.readString();
        saleCash = in.readString();
        storeORDECProductAttachGroupReps = in.createTypedArrayList(StoreORDECProductAttachGroupRep.CREATOR);
        eCGroupName = in.readString();
        isShowGroup = in.readByte() != 0;
        quantity = in.readInt();
        sort = in.readInt();
    }

    public static final Creator<StoreORDECProductRep> CREATOR = new Creator<StoreORDECProductRep>() {
        @Override
        public StoreORDECProductRep createFromParcel(Parcel in) {
            return new StoreORDECProductRep(in);
        }

        @Override
        public StoreORDECProductRep[] newArray(int size) {
            return new StoreORDECProductRep[size];
        }
    };

    public String getCash() {
        return cash;
    }

    public String getECGroupName() {
        return eCGroupName;
    }

    public String getECProductContant() {
        return eCProductContant;
    }

    public String getECProductName() {
        return eCProductName;
    }

    /**
     * Stores the new empty list in the field, so later additions by the caller stick to this
     * product and are parceled with it.
     */
    public List<ImageRep> getImageReps() {
        if (imageReps == null) imageReps = new ArrayList<>();
        return imageReps;
    }

    public List<ImageRep> getInfoImageReps() {
        if (infoImageReps == null) infoImageReps = new ArrayList<>();
        return infoImageReps;
    }

    public String getIsOpenEC() {
        return isOpenEC;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public String getORDECProductID() {
        return oRDECProductID;
    }

    public String getORDECProductSerialNumber() {
        return oRDECProductSerialNumber;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Same lazy replacement as the image lists; the returned list is the one writeToParcel later
     * writes.
     */
    public List<StoreORDECProductAttachGroupRep> getStoreORDECProductAttachGroupReps() {
        if (storeORDECProductAttachGroupReps == null)
            storeORDECProductAttachGroupReps = new ArrayList<>();
        return storeORDECProductAttachGroupReps;
    }

    public boolean isShowGroup() {
        return isShowGroup;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setECGroupName(String eCGroupName) {
        this.eCGroupName = eCGroupName;
    }

    public void setECProductContant(String eCProductContant) {
        this.eCProductContant = eCProductContant;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    public void setImageReps(List<ImageRep> imageReps) {
        this.imageReps = imageReps;
    }

    public void setInfoImageReps(List<ImageRep> infoImageReps) {
        this.infoImageReps = infoImageReps;
    }

    public void setIsOpenEC(String isOpenEC) {
        this.isOpenEC = isOpenEC;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public void setORDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    public void setORDECProductSerialNumber(String oRDECProductSerialNumber) {
        this.oRDECProductSerialNumber = oRDECProductSerialNumber;
    }

    /**
     * No range check: negative or very large values are stored and parceled as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public void setShowGroup(boolean showGroup) {
        isShowGroup = showGroup;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStoreORDECProductAttachGroupReps(List<StoreORDECProductAttachGroupRep> storeORDECProductAttachGroupReps) {
        this.storeORDECProductAttachGroupReps = storeORDECProductAttachGroupReps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDECProductGroupID);
        dest.writeString(oRDECProductID);
        dest.writeString(oRDECProductSerialNumber);
        dest.writeTypedList(imageReps);
        dest.writeTypedList(infoImageReps);
        dest.writeString(eCProductName);
        dest.writeString(eCProductContant);
        dest.writeString(isOpenEC);
        dest.writeString(cash);
        dest.writeString(saleCash);
        dest.writeTypedList(storeORDECProductAttachGroupReps);
        dest.writeString(eCGroupName);
        dest.writeByte((byte) (isShowGroup ? 1 : 0));
        dest.writeInt(quantity);
        dest.writeInt(sort);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoreORDECProductRep that = (StoreORDECProductRep) o;
        // Products "P1" and "P2" that are both in group "G1" are equal, so a HashSet of them keeps
        // one and indexOf finds the first. Two null group IDs also match.
        return Objects.equals(oRDECProductGroupID, that.oRDECProductGroupID);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field equals reads, keeping equal objects in the same hash
        // bucket.
        return Objects.hash(oRDECProductGroupID);
    }
}
