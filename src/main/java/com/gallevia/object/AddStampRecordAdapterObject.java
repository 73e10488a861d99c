/*
 * Bundles four display strings for one stamp record. They are set once in the constructor and read
 * back through getters, and with no setters each instance keeps its values for life.
 */
package com.gallevia.object;

public class AddStampRecordAdapterObject {
    private String customizeStampName;
    private String traQuantity;
    private String traAction;
    private String storeUserName;

    /**
     * Stores the arguments as given, so null values pass straight through to the getters.
     */
    public AddStampRecordAdapterObject(String customizeStampName, String traQuantity, String traAction, String storeUserName) {
        this.customizeStampName = customizeStampName;
        this.traQuantity = traQuantity;
        this.traAction = traAction;
        this.storeUserName = storeUserName;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public String getTraAction() {
        return traAction;
    }

    public String getTraQuantity() {
        return traQuantity;
    }
}
