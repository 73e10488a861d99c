/*
 * Wraps one delivery-time option as label and value strings. The constructor is the only writer,
 * so instances stay unchanged.
 */
package com.gallevia.object.ord;

import com.gallevia.object.common.CommonObject;

/**
 * One choice of the delivery time (minutes) option list: the title shown and the value stored.
 */
public class DeliveryTimeObject extends CommonObject {

    private String title, value;

    public DeliveryTimeObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Returns the label used by CommonObject-based lists.
     */
    @Override
    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
