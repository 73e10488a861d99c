/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; not served by Maven Central): only the
 * members the report screens call. A vertical axis (left or right of the chart).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The vertical axis a line is drawn against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
