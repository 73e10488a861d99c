/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; not served by Maven Central): only the
 * members the report screens call. What LineChart reads from a line to draw it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface ILineDataSet {
    String getLabel();

    List<Entry> getEntries();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    float getLineWidth();

    /**
     * Takes no index here; the library's ILineDataSet asks for the circle colour at a given index.
     */
    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    IValueFormatter getValueFormatter();
}
