/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; not served by Maven Central): only the
 * members the report screens call. The lines of a LineChart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {
}
