/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; not served by Maven Central): only the
 * members the report screens call. The lines of a chart, with the look of their value labels.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound to line data sets here, whereas MPAndroidChart's ChartData takes any kind of data set,
 * bars and pies included.
 */
public class ChartData<T extends ILineDataSet> {
    private final List<T> dataSets = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 10f;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Recomputes the bounds over all lines that have points. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T set : dataSets) {
            if (set.getEntries().isEmpty()) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    /** True when no line has a point. */
    public boolean isEmpty() {
        return xMin > xMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Size of the value labels in dp. */
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** This stand-in has no touch highlight, so there is nothing to turn off. */
    public void setHighlightEnabled(boolean enabled) {
    }
}
