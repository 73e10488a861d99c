/*
 * Describes one product line of an order, with IDs, quantity, product and discount cash, image,
 * name and content text, plus its attached add-on items, as Gson reads them from JSON. The add-ons
 * are GetORDInfoProductAttachDTO objects parcelled through their CREATOR, and
 * GetORDInfoProductGroupRep holds lists of this class. Parcel reads and writes must keep the same
 * field order.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * For 取得訂單明細產品
 */
public class GetORDInfoProductRep implements Parcelable {
    @Expose
    @SerializedName("ORD_Product_ID")
    private String oRDProductID;
    @Expose
    @SerializedName("ORD_InfoItemMap_ID")
    private String oRDInfoItemMapID;
    /**
     * Quantity and both cash fields stay strings as delivered; nothing here computes totals, so
     * callers parse them and must cope with null.
     */
    @Expose
    @SerializedName("Quantity")
    private String quantity;
    @Expose
    @SerializedName("ProductCash")
    private String productCash;
    @Expose
    @SerializedName("DiscountCash")
    private String discountCash;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("ProductContant")
    private String productContant;
    /**
     * Stays null when the JSON has no such key; the getter turns that into an empty list.
     */
    @Expose
    @SerializedName("GetORDInfoProductAttachDTOs")
    private List<GetORDInfoProductAttachDTO> getORDInfoProductAttachDTOs = null;

    public GetORDInfoProductRep() {
    }

    /**
     * Reads eight strings and then the add-on list, in the order writeToParcel writes them; the
     * list is rebuilt via GetORDInfoProductAttachDTO.CREATOR and comes back null if null was
     * written.
     */
    protected GetORDInfoProductRep(Parcel in) {
        this.oRDProductID = in.readString();
        this.oRDInfoItemMapID = in.readString();
        this.quantity = in.readString();
        this.productCash = in.readString();
        this.discountCash = in.readString();
        this.image = in.readString();
        this.productName = in.readString();
        this.productContant = in.readString();
        this.getORDInfoProductAttachDTOs = in.createTypedArrayList(GetORDInfoProductAttachDTO.CREATOR);
    }

    /**
     * Used when this object is unparcelled on its own and when GetORDInfoProductGroupRep's
     * readList rebuilds its elements, which locates this field from the class name stored in the
     * parcel.
     */
    public static final Creator<GetORDInfoProductRep> CREATOR = new Creator<GetORDInfoProductRep>() {
        @Override
        public GetORDInfoProductRep createFromParcel(Parcel in) {
            return new GetORDInfoProductRep(in);
        }

        @Override
        public GetORDInfoProductRep[] newArray(int size) {
            return new GetORDInfoProductRep[size];
        }
    };

    public String getORDProductID() {
        return oRDProductID;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    public String getORDInfoItemMapID() {
        return oRDInfoItemMapID;
    }

    public void setORDInfoItemMapID(String oRDInfoItemMapID) {
        this.oRDInfoItemMapID = oRDInfoItemMapID;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProductCash() {
        return productCash;
    }

    public void setProductCash(String productCash) {
        this.productCash = productCash;
    }

    public String getDiscountCash() {
        return discountCash;
    }

    public void setDiscountCash(String discountCash) {
        this.discountCash = discountCash;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductContant() {
        return productContant;
    }

    public void setProductContant(String productContant) {
        this.productContant = productContant;
    }

    /**
     * When the field is null, creates and stores an empty list, so callers can add add-ons to the
     * result and writeToParcel will include them.
     */
    public List<GetORDInfoProductAttachDTO> getGetORDInfoProductAttachDTOs() {
        if (getORDInfoProductAttachDTOs == null) {
            getORDInfoProductAttachDTOs = new ArrayList<>();
        }

        return getORDInfoProductAttachDTOs;
    }

    public void setGetORDInfoProductAttachDTOs(List<GetORDInfoProductAttachDTO> getORDInfoProductAttachDTOs) {
        this.getORDInfoProductAttachDTOs = getORDInfoProductAttachDTOs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes only each element's fields, not its class name, so the reader must
     * know the element type, as the Parcel constructor does through CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDProductID);
        dest.writeString(this.oRDInfoItemMapID);
        dest.writeString(this.quantity);
        dest.writeString(this.productCash);
        dest.writeString(this.discountCash);
        dest.writeString(this.image);
        dest.writeString(this.productName);
        dest.writeString(this.productContant);
        dest.writeTypedList(this.getORDInfoProductAttachDTOs);
    }
}
