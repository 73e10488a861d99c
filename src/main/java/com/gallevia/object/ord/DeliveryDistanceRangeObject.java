/*
 * Holds a range-end choice as a shown title and a String value. The value is not checked to be
 * numeric, and both strings are fixed by the constructor.
 */
package com.gallevia.object.ord;

import com.gallevia.object.common.CommonObject;

/**
 * One choice of the end distance of a delivery fee range (km) option list: the title shown and the value stored.
 */
public class DeliveryDistanceRangeObject extends CommonObject {

    private String title, value;

    public DeliveryDistanceRangeObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the value exactly as given, null included.
     */
    public String getValue() {
        return value;
    }
}
