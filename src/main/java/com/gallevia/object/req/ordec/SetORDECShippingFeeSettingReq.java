/*
 * Describes one shipping-fee rule: a title, a date-time window, a fee and its type, total cash and
 * count values, an id, and two lists linking the rule to delivery-map and product-map entries.
 * Every scalar is a string kept as given, so amounts and times are neither parsed nor
 * range-checked. Both lists are created lazily by their getters, which lets a caller build the
 * rule by calling a getter and adding entries.
 */
package com.gallevia.object.req.ordec;

import java.util.ArrayList;
import java.util.List;

public class SetORDECShippingFeeSettingReq {

    /**
     * Both lists start null; with Gson's default settings, a list whose getter has never run is
     * omitted from the output rather than written as an empty array.
     */
    private List<ECShippingFeeSettingDeliveryMapReq> eCShippingFeeSettingDeliveryMapReqs = null;
    private List<ECShippingFeeSettingProductMapReq> eCShippingFeeSettingProductMapReqs = null;
    private String endDateTime;
    private String oRDECShippingFeeSettingID;
    private String shippingFee;
    private String shippingFeeType;
    private String startDateTime;
    private String title;
    /**
     * totalCash and totalCount are stored side by side with no rule here about which one applies,
     * and no accessor consults shippingFeeType.
     */
    private String totalCash;
    private String totalCount;

    /**
     * On the first call, the null field is replaced by a retained empty ArrayList, and later calls
     * return that same list.
     */
    public List<ECShippingFeeSettingDeliveryMapReq> getECShippingFeeSettingDeliveryMapReqs() {
        if (eCShippingFeeSettingDeliveryMapReqs == null) {
            eCShippingFeeSettingDeliveryMapReqs = new ArrayList<>();
        }
        return eCShippingFeeSettingDeliveryMapReqs;
    }

    public List<ECShippingFeeSettingProductMapReq> getECShippingFeeSettingProductMapReqs() {
        if (eCShippingFeeSettingProductMapReqs == null) {
            eCShippingFeeSettingProductMapReqs = new ArrayList<>();
        }
        return eCShippingFeeSettingProductMapReqs;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getORDECShippingFeeSettingID() {
        return oRDECShippingFeeSettingID;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getShippingFeeType() {
        return shippingFeeType;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Stores the reference as passed; null resets the field, so the next get starts a new empty
     * list.
     */
    public void setECShippingFeeSettingDeliveryMapReqs(List<ECShippingFeeSettingDeliveryMapReq> eCShippingFeeSettingDeliveryMapReqs) {
        this.eCShippingFeeSettingDeliveryMapReqs = eCShippingFeeSettingDeliveryMapReqs;
    }

    public void setECShippingFeeSettingProductMapReqs(List<ECShippingFeeSettingProductMapReq> eCShippingFeeSettingProductMapReqs) {
        this.eCShippingFeeSettingProductMapReqs = eCShippingFeeSettingProductMapReqs;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setORDECShippingFeeSettingID(String oRDECShippingFeeSettingID) {
        this.oRDECShippingFeeSettingID = oRDECShippingFeeSettingID;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setShippingFeeType(String shippingFeeType) {
        this.shippingFeeType = shippingFeeType;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

}
