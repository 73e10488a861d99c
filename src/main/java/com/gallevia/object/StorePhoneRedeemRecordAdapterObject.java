/*
 * Holds four display strings for one redeem record, all set once in the constructor and exposed
 * only through getters.
 */
package com.gallevia.object;

public class StorePhoneRedeemRecordAdapterObject {
    private String customizeName;
    private String traQuantity;
    private String traAction;
    private String storeUserName;

    /**
     * The third argument is stored in traAction. The fields have no setters, so a changed value
     * needs a new object.
     */
    public StorePhoneRedeemRecordAdapterObject(String customizeName, String traQuantity, String TraAction, String storeUserName) {
        this.customizeName = customizeName;
        this.traQuantity = traQuantity;
        this.traAction = TraAction;
        this.storeUserName = storeUserName;
    }

    public String getCustomizeName() {
        return customizeName;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public String getTraAction() {
        return traAction;
    }

    public String getStoreUserName() {
        return storeUserName;
    }
}
