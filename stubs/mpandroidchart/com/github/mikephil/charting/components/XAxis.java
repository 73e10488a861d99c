/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; not served by Maven Central): only the
 * members the report screens call. The horizontal axis.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        /**
         * Only two positions here; MPAndroidChart's XAxisPosition also has BOTH_SIDED, TOP_INSIDE
         * and BOTTOM_INSIDE.
         */
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    /** Side on which the labels are drawn. */
    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
