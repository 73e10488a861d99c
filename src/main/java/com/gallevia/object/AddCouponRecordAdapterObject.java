/*
 * Holds the four display strings for one coupon record row, fixed at construction and exposed
 * through getters only. The constructor parameters come in a different order from the field
 * declarations.
 */
package com.gallevia.object;

public class AddCouponRecordAdapterObject {
    private String storeUserName;
    private String customizeCouponName;
    private String traAction;
    private String traQuantity;
    /**
     * Arguments run name, quantity, action, store user name. Passing them in field declaration
     * order would mix up the values.
     */
    public AddCouponRecordAdapterObject(String customizeCouponName,
                                        String traQuantity,
                                        String traAction,
                                        String storeUserName) {
        this.customizeCouponName = customizeCouponName;
        this.traQuantity = traQuantity;
        this.traAction = traAction;
        this.storeUserName = storeUserName;
    }
    public String getCustomizeCouponName() {
        return customizeCouponName;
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
