/*
 * Pairs a row kind from ItemType with an untyped payload; both are set in the constructor and are
 * then only read back through the two getters.
 */
package com.gallevia.main.reserve;

public class ItemHolder {
    public enum ItemType {
        Body,
        MSG,
        ShowMSG,
        NoData,
        Space,
    }

    private ItemType type;
    private Object item;

    public ItemHolder(ItemType type, Object item) {
        this.type = type;
        this.item = item;
    }

    public Object getItem() {
        return item;
    }

    public ItemType getType() {
        return type;
    }
}
