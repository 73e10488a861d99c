/*
 * Pairs a row kind with its payload so one adapter can show titles and rewards together. Both are
 * set once, and the payload's class is never checked against the kind.
 */
package com.gallevia.object.reward;

/**
 * One row of the member-reward (v1) reward list: a group title, or a point/coupon/stamp reward
 * the store can give.
 */
public class RewardManageRewardAdapterObject {

    public static enum Type {
        Title, Data;
    }

    private Type type;
    private Object object;

    public RewardManageRewardAdapterObject(Type type, Object object) {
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
