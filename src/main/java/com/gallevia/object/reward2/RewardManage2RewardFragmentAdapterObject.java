/*
 * Pairs a cell kind with its payload, both set once. The kind tells the adapter whether to read
 * the payload as data or to show the no-data text.
 */
package com.gallevia.object.reward2;

/**
 * One cell of a reward tab page: a record or reward of the member, or the no-data text.
 */
public class RewardManage2RewardFragmentAdapterObject {

    public static enum Type {
        Data, NoData;
    }

    private Type type;
    private Object object;

    public RewardManage2RewardFragmentAdapterObject(Type type, Object object) {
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
