/*
 * Pairs a detail-row kind with its payload, so the order detail list can mix headings, products,
 * reports, discounts, notes and spacers.
 */
package com.gallevia.object.ord;

/**
 * One row of the order detail: Group a heading (GetORDInfoProductGroupRep or a title String),
 * Product a GetORDInfoProductRep, Report a ReportRep, DiscountCoupon / DiscountPoint /
 * DiscountStamp the discount reps, Data an ORDInfoDataObject (the note), Data2 an ORDInfoUserData or
 * ORDInfoData, Msg an ORDMsgRep, Space an empty spacer.
 */
public class ViewORDInfoAdapterObject {
    public enum Type {
        Group, Product, Report, DiscountCoupon, DiscountPoint, DiscountStamp, Data, Data2, Msg, Space
    }

    private Type type;
    private Object object;

    public ViewORDInfoAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Returned uncast. The caller picks the cast from getType, and Group and Data2 rows need an
     * instanceof test because each allows two classes.
     */
    public Object getObject() {
        return object;
    }
}
