/*
 * Holds the four display strings for one points record row, fixed at construction and exposed
 * through getters only. The constructor parameters come in a different order from the field
 * declarations.
 */
package com.gallevia.object;

public class AddPointRecordAdapterObject {
    private String storeUserName;
    private String customizePointName;
    private String traAction;
    private String traQuantity;

    /**
     * Arguments run name, quantity, action, store user name. Passing them in field declaration
     * order would mix up the values.
     */
    public AddPointRecordAdapterObject(String customizePointName,
                                       String traQuantity,
                                       String traAction,
                                       String storeUserName) {
        this.customizePointName = customizePointName;
        this.traQuantity = traQuantity;
        this.traAction = traAction;
        this.storeUserName = storeUserName;
    }

    public String getCustomizePointName() {
        return customizePointName;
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
