/*
 * Holds one row of a distance-based delivery fee table as Gson parses it. Every value, distances
 * and amounts included, stays a String exactly as sent under the annotated JSON keys. Instances
 * can pass between Android components as a Parcel, so writeToParcel and the Parcel constructor
 * must handle the seven fields in the same order. Equality and hashing look only at sort, so two
 * rows with the same sort but different ranges or amounts count as equal in sets and maps.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DeliveryDistanceRangeCashRep implements Parcelable {

    /**
     * The only field that equals and hashCode read; two rows whose sort is null are equal, because
     * Objects.equals treats two nulls as equal.
     */
    @Expose
    @SerializedName("Sort")
    private String sort;
    @Expose
    @SerializedName("StartDistance")
    private String startDistance;
    @Expose
    @SerializedName("EndDistance")
    private String endDistance;
    @Expose
    @SerializedName("DeliveryCash")
    private String deliveryCash;
    @Expose
    @SerializedName("IsFullAmount")
    private String isFullAmount;
    @Expose
    @SerializedName("FullAmountCash")
    private String fullAmountCash;
    @Expose
    @SerializedName("FullAmountShippingFee")
    private String fullAmountShippingFee;

    public DeliveryDistanceRangeCashRep() {
    }

    /**
     * Sets only sort, which is enough to build a key that equals a full row, since equality reads
     * no other field.
     */
    public DeliveryDistanceRangeCashRep(String sort) {
        this.sort = sort;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Each value is a bare String
     * with no tag, so swapping two lines would not fail; it would put values into the wrong
     * fields.
     */
    protected DeliveryDistanceRangeCashRep(Parcel in) {
        this.sort = in.readString();
        this.startDistance = in.readString();
        this.endDistance = in.readString();
        this.deliveryCash = in.readString();
        this.isFullAmount = in.readString();
        this.fullAmountCash = in.readString();
        this.fullAmountShippingFee = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeliveryDistanceRangeCashRep that = (DeliveryDistanceRangeCashRep) o;
        return Objects.equals(sort, that.sort);
    }

    public String getDeliveryCash() {
        return deliveryCash;
    }

    public String getEndDistance() {
        return endDistance;
    }

    public String getFullAmountCash() {
        return fullAmountCash;
    }

    public String getFullAmountShippingFee() {
        return fullAmountShippingFee;
    }

    public String getIsFullAmount() {
        return isFullAmount;
    }

    public String getSort() {
        return sort;
    }

    public String getStartDistance() {
        return startDistance;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal rows share a hash code;
        // adding a field to one method without the other would break HashMap and HashSet lookups.
        return Objects.hash(sort);
    }

    public void setDeliveryCash(String deliveryCash) {
        this.deliveryCash = deliveryCash;
    }

    public void setEndDistance(String endDistance) {
        this.endDistance = endDistance;
    }

    public void setFullAmountCash(String fullAmountCash) {
        this.fullAmountCash = fullAmountCash;
    }

    public void setFullAmountShippingFee(String fullAmountShippingFee) {
        this.fullAmountShippingFee = fullAmountShippingFee;
    }

    public void setIsFullAmount(String isFullAmount) {
        this.isFullAmount = isFullAmount;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStartDistance(String startDistance) {
        this.startDistance = startDistance;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sort);
        dest.writeString(this.startDistance);
        dest.writeString(this.endDistance);
        dest.writeString(this.deliveryCash);
        dest.writeString(this.isFullAmount);
        dest.writeString(this.fullAmountCash);
        dest.writeString(this.fullAmountShippingFee);
    }

    /**
     * The Android framework calls this to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<DeliveryDistanceRangeCashRep> CREATOR = new Creator<DeliveryDistanceRangeCashRep>() {
        @Override
        public DeliveryDistanceRangeCashRep createFromParcel(Parcel source) {
            return new DeliveryDistanceRangeCashRep(source);
        }

        @Override
        public DeliveryDistanceRangeCashRep[] newArray(int size) {
            return new DeliveryDistanceRangeCashRep[size];
        }
    };
}
