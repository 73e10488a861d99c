/*
 * Holds four strings for one stamp record row, fixed at construction and exposed only through
 * getters, with no setters, JSON mapping or equality of its own.
 */
package com.gallevia.object;

public class MinusStampRecordAdapterObject {
    private String customizeStampName;
    private String remainingQuantity;
    private String traAction;
    private String storeUserName;

    /**
     * All four parameters are Strings, so passing them in the wrong order compiles without error
     * and swaps the shown values.
     */
    public MinusStampRecordAdapterObject(String customizeStampName, String remainingQuantity,
                                         String traAction, String storeUserName) {
        this.customizeStampName = customizeStampName;
        this.remainingQuantity = remainingQuantity;
        this.traAction = traAction;
        this.storeUserName = storeUserName;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public String getTraAction() {
        return traAction;
    }
}
