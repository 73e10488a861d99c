/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; not served by Maven Central): only the
 * members the report screens call. The chart's drawing area (inside the axis labels and legend).
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        // Always an empty rectangle here; MPAndroidChart fills it with the chart's drawing area
        // once the chart is laid out.
        return contentRect;
    }
}
