/*
 * Holds one kind-code choice as label and value strings. It is shared by two pickers whose codes
 * overlap, so a value's meaning depends on which picker produced it.
 */
package com.gallevia.object.ordec;

import com.gallevia.object.common.CommonObject;

/**
 * One choice of a list picker carrying a kind code: the stock type of a product ("1"/"2") or the fee
 * kind of a shipping-fee rule ("1".."3"); title shown, value sent.
 */
public class SupplyQTYTypeObject extends CommonObject {
    private String title, value;

    public SupplyQTYTypeObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the code as given; nothing checks it against either set.
     */
    public String getValue() {
        return value;
    }
}
