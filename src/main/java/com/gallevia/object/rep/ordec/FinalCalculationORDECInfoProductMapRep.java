/*
 * Holds one product line of a final calculation: product identifiers, images, name, quantity,
 * cash, discount, a tip text, its list of attach items and two shipping-fee title strings. Nine of
 * these values come from JSON through Gson; the two title strings are not bound to any JSON key by
 * annotation. The whole object, nested lists included, round-trips through Android Parcels.
 * writeToParcel and the Parcel constructor handle the same eleven fields in the same order, and
 * each list is delegated to its element type's CREATOR. The list getters never return null.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FinalCalculationORDECInfoProductMapRep implements Parcelable{
    @SerializedName("ORD_ECProductGroup_ID")
    @Expose
    private String oRDECProductGroupID;
    @SerializedName("ORD_ECProduct_ID")
    @Expose
    private String oRDECProductID;
    @SerializedName("ImageReps")
    @Expose
    private List<ImageRep> imageReps = null;
    @SerializedName("ECProductName")
    @Expose
    private String eCProductName;
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("DiscountCash")
    @Expose
    private String discountCash;
    @SerializedName("TipContant")
    @Expose
    private String tipContant;
    @SerializedName("FinalCalculationORDECInfoAttachItemMapReps")
    @Expose
    private List<FinalCalculationORDECInfoAttachItemMapRep> finalCalculationORDECInfoAttachItemMapReps = null;
    /**
     * Neither title field has SerializedName or Expose, so no JSON key fills it by annotation.
     * Both are still written to and read from the Parcel, so values set after parsing survive
     * being passed between components.
     */
    private String iconShippingFeeTitle;
    private String shippingFeeTitle;

    public FinalCalculationORDECInfoProductMapRep() {
    }


    protected FinalCalculationORDECInfoProductMapRep(Parcel in) {
        oRDECProductGroupID = in.readString();
        oRDECProductID = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // stays null across the Parcel. The lazy getter turns it into an empty list on first
        // access.
        imageReps = in.createTypedArrayList(ImageRep.CREATOR);
        eCProductName = in.readString();
        quantity = in.readString();
        cash = in.readString();
        discountCash = in.readString();
        tipContant = in.readString();
        finalCalculationORDECInfoAttachItemMapReps = in.createTypedArrayList(FinalCalculationORDECInfoAttachItemMapRep.CREATOR);
        // The two title fields are read last because writeToParcel writes them last. A new field
        // must be added at the same position in both methods.
        iconShippingFeeTitle = in.readString();
        shippingFeeTitle = in.readString();
    }

    public static final Creator<FinalCalculationORDECInfoProductMapRep> CREATOR = new Creator<FinalCalculationORDECInfoProductMapRep>() {
        @Override
        public FinalCalculationORDECInfoProductMapRep createFromParcel(Parcel in) {
            return new FinalCalculationORDECInfoProductMapRep(in);
        }

        @Override
        public FinalCalculationORDECInfoProductMapRep[] newArray(int size) {
            return new FinalCalculationORDECInfoProductMapRep[size];
        }
    };

    public String getoRDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public void setoRDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public String getoRDECProductID() {
        return oRDECProductID;
    }

    public void setoRDECProductID(String oRDECProductID) {
        this.oRDECProductID = oRDECProductID;
    }

    /**
     * Never returns null: a missing list is replaced by an empty ArrayList that is stored in the
     * field. Items added to the returned list therefore become part of this object and are
     * parcelled with it.
     */
    public List<ImageRep> getImageReps() {
        if (imageReps==null){
            imageReps = new ArrayList<>();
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getDiscountCash() {
        return discountCash;
    }

    public void setDiscountCash(String discountCash) {
        this.discountCash = discountCash;
    }

    public String getTipContant() {
        return tipContant;
    }

    public void setTipContant(String tipContant) {
        this.tipContant = tipContant;
    }

    /**
     * Follows the same lazy rule as getImageReps. The returned list is the live field, so adding
     * an attach item here changes what writeToParcel sends.
     */
    public List<FinalCalculationORDECInfoAttachItemMapRep> getFinalCalculationORDECInfoAttachItemMapReps() {
        if (finalCalculationORDECInfoAttachItemMapReps==null){
            finalCalculationORDECInfoAttachItemMapReps = new ArrayList<>();
        }
        return finalCalculationORDECInfoAttachItemMapReps;
    }

    public void setFinalCalculationORDECInfoAttachItemMapReps(List<FinalCalculationORDECInfoAttachItemMapRep> finalCalculationORDECInfoAttachItemMapReps) {
        this.finalCalculationORDECInfoAttachItemMapReps = finalCalculationORDECInfoAttachItemMapReps;
    }

    public String getIconShippingFeeTitle() {
        return iconShippingFeeTitle;
    }

    public void setIconShippingFeeTitle(String iconShippingFeeTitle) {
        this.iconShippingFeeTitle = iconShippingFeeTitle;
    }

    public String getShippingFeeTitle() {
        return shippingFeeTitle;
    }

    public void setShippingFeeTitle(String shippingFeeTitle) {
        this.shippingFeeTitle = shippingFeeTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDECProductGroupID);
        dest.writeString(oRDECProductID);
        // writeTypedList writes each element with its own writeToParcel, so ImageRep and the
        // attach item class must both stay Parcelable for this to work.
        dest.writeTypedList(imageReps);
        dest.writeString(eCProductName);
        dest.writeString(quantity);
        dest.writeString(cash);
        dest.writeString(discountCash);
        dest.writeString(tipContant);
        dest.writeTypedList(finalCalculationORDECInfoAttachItemMapReps);
        dest.writeString(iconShippingFeeTitle);
        dest.writeString(shippingFeeTitle);
    }
}
