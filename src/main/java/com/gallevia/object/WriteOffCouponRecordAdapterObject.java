/*
 * An immutable view of one coupon write-off row. The five strings passed to the constructor are
 * returned unchanged by the getters and cannot be replaced afterwards. Quantities stay as text, so
 * any arithmetic on used or remaining amounts must parse them first.
 */
package com.gallevia.object;

public class WriteOffCouponRecordAdapterObject {

    private String customizeCouponName;
    private String customizeCouponContent;
    private String traQuantity;
    private String remainingQuantity;
    private String actionKind;

    /**
     * Arguments are stored in the order given. Because every parameter is a String, swapping
     * traQuantity and remainingQuantity at a call site still compiles.
     */
    public WriteOffCouponRecordAdapterObject(String customizeCouponName, String customizeCouponContent, String traQuantity, String remainingQuantity, String actionKind) {
        this.customizeCouponName = customizeCouponName;
        this.customizeCouponContent = customizeCouponContent;
        this.traQuantity = traQuantity;
        this.remainingQuantity = remainingQuantity;
        this.actionKind = actionKind;
    }

    public String getActionKind() {
        return actionKind;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getTraQuantity() {
        return traQuantity;
    }
}
