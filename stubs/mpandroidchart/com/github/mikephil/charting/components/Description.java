/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; not served by Maven Central): only the
 * members the report screens call. The text drawn in the chart's lower right corner.
 */
package com.github.mikephil.charting.components;

public class Description {
    /**
     * Empty by default here, unlike MPAndroidChart, whose description starts with the text
     * "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
