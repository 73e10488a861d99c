/*
 * Mutable holder, filled field by field through setters after the empty constructor. Nothing here
 * checks that kind, qty, add and record agree with one another, so the code that builds an entry
 * must keep the sign of qty and the add flag consistent itself.
 */
package com.gallevia.object.req.reward;

/**
 * One queued point / stamp / coupon change for a member. Kind is "1" point, "2" stamp, "3"
 * coupon; Qty is signed (a deduction is negative) and add carries the direction that the requests
 * send. A record entry stands for the member's own balance (a deduction from what the member
 * holds) rather than a reward the store gives; tipContent and isCanUse come from that record.
 */
public class RewardReq {
    private String kind;
    private String id;
    /**
     * Defaults to 0 until setQty is called; the value is stored as given, with no range or sign
     * check.
     */
    private int qty;
    private String name;
    private String image;
    /**
     * Defaults to false when the setter is never called, as record does.
     */
    private boolean add;
    private boolean record;
    private String tipContent;
    /**
     * Kept as a String rather than a boolean, so it holds the value exactly as the record supplied
     * it.
     */
    private String isCanUse;

    public RewardReq() {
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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public String getIsCanUse() {
        return isCanUse;
    }

    public void setIsCanUse(String isCanUse) {
        this.isCanUse = isCanUse;
    }
}
