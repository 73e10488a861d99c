/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting; not served by Maven Central): only the
 * members the report screens call. One line: its points, label and look.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final String label;
    private List<Entry> entries;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private int color = Color.rgb(140, 234, 255);
    /**
     * Starts at 1 dp here; MPAndroidChart's line data sets start at 2.5 dp.
     */
    private float lineWidth = 1f;
    private int circleColor = Color.rgb(140, 234, 255);
    /**
     * Starts at 4 dp here; MPAndroidChart's LineDataSet starts at 8 dp.
     */
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private IValueFormatter valueFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        // A null list is kept as it is here, and the bound scan below then throws; MPAndroidChart
        // puts an empty list in its place.
        this.entries = entries;
        this.label = label;
        notifyDataSetChanged();
    }

    /** Replaces the points; call notifyDataSetChanged afterwards. */
    public void setValues(List<Entry> entries) {
        // The old bounds stay until notifyDataSetChanged runs, unlike MPAndroidChart's setValues,
        // which recomputes them itself.
        this.entries = entries;
    }

    /** Recomputes the x and y bounds from the points. */
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** This stand-in has no touch highlight, so there is nothing to turn off. */
    public void setHighlightEnabled(boolean enabled) {
    }

    /** See setHighlightEnabled: no highlight is drawn, so its colour is not used. */
    public void setHighLightColor(int color) {
    }

    /** Every line is drawn against the left axis here, the only dependency the app asks for. */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }

    /** The area under a line is never filled here (nothing turns filling on), so this is unused. */
    public void setFillAlpha(int alpha) {
    }

    /** The area under a line is never filled here (nothing turns filling on), so this is unused. */
    public void setFillColor(int color) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Line width in dp. */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    /** Radius of the point circles in dp. */
    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    /** With a hole each point circle has a white centre; without, it is filled. */
    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
