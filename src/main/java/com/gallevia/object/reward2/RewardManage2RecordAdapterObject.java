/*
 * Pairs a row kind with an untyped payload, both fixed at construction. AddRewardApi reads these
 * rows by the payload's class alone, so only RewardReq and RewardV2ShopRedeemRep payloads are
 * sent, whatever the kind.
 */
package com.gallevia.object.reward2;

/**
 * One row of the member-reward (v2) record list: a title or error text, a queued reward or shop
 * redemption (Data), or a result record of a finished transaction.
 */
public class RewardManage2RecordAdapterObject {

    public static enum Type {
        Title, Data, Record, Error;
    }

    private Type type;
    private Object object;

    public RewardManage2RecordAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
