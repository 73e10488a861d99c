/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; not served by Maven Central): only the
 * members the report screens call. What an axis shows: its range, label spacing and label text.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class AxisBase {
    private boolean enabled = true;
    private boolean customMinimum;
    private boolean customMaximum;
    private float axisMinimum;
    private float axisMaximum;
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Fixes the lowest value shown. */
    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    /** Fixes the highest value shown. */
    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    /** Lets the highest value shown follow the data again. */
    public void resetAxisMaximum() {
        customMaximum = false;
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** Number of labels; with force they are spread evenly over the whole range. */
    public void setLabelCount(int count, boolean force) {
        // The count is taken as given here, while MPAndroidChart raises a count below 2 to 2, so
        // the cases below for counts of 0 and 1 have no match there.
        labelCount = count;
        forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** Lowest value shown, given the data's lowest. */
    public float rangeMin(float dataMin) {
        return customMinimum ? axisMinimum : dataMin;
    }

    /** Highest value shown, given the data's highest. */
    public float rangeMax(float dataMax) {
        return customMaximum ? axisMaximum : dataMax;
    }

    /** The positions of the labels over the range min..max. */
    public float[] labelPositions(float min, float max) {
        if (labelCount <= 0) {
            return new float[0];
        }
        if (forceLabels || max <= min) {
            if (labelCount == 1 || max <= min) {
                return new float[] {min};
            }
            float[] positions = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                positions[i] = min + i * (max - min) / (labelCount - 1);
            }
            return positions;
        }
        // A round step (1, 2 or 5 times a power of ten) not below the granularity.
        double raw = (max - min) / Math.max(1, labelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = magnitude;
        if (raw > 5 * magnitude) {
            step = 10 * magnitude;
        } else if (raw > 2 * magnitude) {
            step = 5 * magnitude;
        } else if (raw > magnitude) {
            step = 2 * magnitude;
        }
        step = Math.max(step, granularity);
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] positions = new float[Math.max(n, 0)];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = (float) (first + i * step);
        }
        return positions;
    }

    /** The label text at a position: from the formatter, else the number itself. */
    public String labelAt(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return new DecimalFormat("#,##0.##").format(value);
    }
}
