/*
 * Holds the four display strings for one feedback record row, fixed at construction and exposed
 * through getters only. The constructor parameters come in a different order from the field
 * declarations.
 */
package com.gallevia.object;

public class AddFeedbackRecordAdapterObject {
    private String storeUserName;
    private String remainingName;
    private String actionType;
    private String remainingQuantity;
    /**
     * Arguments run name, quantity, action type, store user name. Passing them in field
     * declaration order would mix up the values.
     */
    public AddFeedbackRecordAdapterObject(String remainingName,
                                        String remainingQuantity,
                                        String actionType,
                                        String storeUserName) {
        this.remainingName = remainingName;
        this.remainingQuantity = remainingQuantity;
        this.actionType = actionType;
        this.storeUserName = storeUserName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getRemainingName() {
        return remainingName;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStoreUserName() {
        return storeUserName;
    }
}
