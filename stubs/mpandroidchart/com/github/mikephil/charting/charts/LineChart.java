/*
 * Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart; not served by Maven
 * Central): only the members the report screens call. Draws its lines on a Canvas: grid and labels
 * of the x axis and of the enabled y axes, each line with its point circles and value labels, a
 * legend of the line labels, and the description. animateX reveals the lines from left to right.
 * There is no touch zoom or highlight.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private ChartData<ILineDataSet> data;
    /** Share of the x range drawn, 0..1 (animateX). */
    private float phaseX = 1f;
    private ValueAnimator animator;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(ChartData<ILineDataSet> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public ChartData<ILineDataSet> getData() {
        return data;
    }

    /** Removes the data; the chart shows that it has none. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Picks up changed data (after ChartData.notifyDataChanged) and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Draws the lines growing from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** This stand-in has no touch zoom, so there is nothing to turn off. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** This stand-in has no touch zoom, so there is nothing to turn off. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** This stand-in has no touch zoom, so there is nothing to turn off. */
    public void setScaleYEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    private float dp(float value) {
        return value * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        paint.setTextSize(dp(10));
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getPaddingLeft() + width / 2, getPaddingTop() + height / 2, paint);
            return;
        }

        // Ranges: the x range is the data's; the y range adds 10% headroom unless fixed.
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        float yMin = axisLeft.rangeMin(data.getYMin());
        float autoMax = data.getYMax() + (data.getYMax() - yMin) * 0.1f;
        float yMax = axisLeft.rangeMax(autoMax);
        // When the top does not exceed the bottom, only the top is raised by 1, whereas
        // MPAndroidChart widens a zero range by moving the minimum down 1 and the maximum up 1.
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float[] yLabels = axisLeft.labelPositions(yMin, yMax);
        float[] xLabels = xAxis.labelPositions(xMin, xMax);

        // Content area: inside the y labels, the x labels, the legend and a margin for value labels.
        float textHeight = paint.descent() - paint.ascent();
        float yLabelWidth = 0;
        for (float v : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(axisLeft.labelAt(v)));
        }
        float legendHeight = dp(11) + dp(10);
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF content = viewPortHandler.getContentRect();
        content.set(getPaddingLeft() + (axisLeft.isEnabled() ? yLabelWidth + dp(8) : dp(10)),
                getPaddingTop() + dp(12) + (xAxis.isEnabled() && !xAtBottom ? textHeight + dp(4) : 0),
                getPaddingLeft() + width - (axisRight.isEnabled() ? yLabelWidth + dp(8) : dp(10)),
                getPaddingTop() + height - legendHeight - (xAxis.isEnabled() && xAtBottom ? textHeight + dp(4) : 0));

        // Grid and axis labels.
        paint.setStrokeWidth(dp(0.5f));
        for (float v : yLabels) {
            float y = toY(v, yMin, yMax, content);
            paint.setColor(Color.LTGRAY);
            // Horizontal grid lines are drawn for every y label even when both y axes are
            // disabled; MPAndroidChart skips the grid of a disabled axis and draws it only when
            // grid lines are enabled on that axis.
            canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.labelAt(v), content.left - dp(4), y + textHeight / 3, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                // The right axis reuses the left axis's range and label positions, and every line
                // is scaled to the left axis; in MPAndroidChart each data set follows its own axis
                // dependency, and the right axis gets its own range from the sets bound to it.
                canvas.drawText(axisRight.labelAt(v), content.right + dp(4), y + textHeight / 3, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v : xLabels) {
                float x = toX(v, xMin, xMax, content);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                paint.setColor(Color.DKGRAY);
                float y = xAtBottom ? content.bottom + dp(4) - paint.ascent() : content.top - dp(4) - paint.descent();
                canvas.drawText(xAxis.labelAt(v), x, y, paint);
            }
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);

        // Lines, up to the animated share of the x range.
        float xLimit = xMin + (xMax - xMin) * phaseX;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            int drawn = 0;
            for (Entry e : entries) {
                if (e.getX() > xLimit && phaseX < 1f) {
                    break;
                }
                float x = toX(e.getX(), xMin, xMax, content);
                float y = toY(e.getY(), yMin, yMax, content);
                if (drawn == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                drawn++;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            IValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < drawn; i++) {
                Entry e = entries.get(i);
                float x = toX(e.getX(), xMin, xMax, content);
                float y = toY(e.getY(), yMin, yMax, content);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                }
                String label = formatter != null
                        ? formatter.getFormattedValue(e.getY(), e, s, viewPortHandler)
                        : new DecimalFormat("#,##0.#").format(e.getY());
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(dp(data.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, y - dp(set.getCircleRadius()) - dp(3), paint);
                paint.setTextSize(dp(10));
            }
        }

        // Legend: a colour box and the label of each line, left to right under the chart.
        paint.setTextSize(dp(11));
        paint.setTextAlign(Paint.Align.LEFT);
        float lx = content.left;
        float ly = getPaddingTop() + height - dp(5);
        for (ILineDataSet set : sets) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(set.getColor());
            canvas.drawRect(lx, ly - dp(8), lx + dp(8), ly, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label, lx + dp(11), ly, paint);
            lx += dp(11) + paint.measureText(label) + dp(12);
        }

        // Description, lower right.
        if (description.getText() != null && !description.getText().isEmpty()) {
            paint.setTextSize(dp(8));
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4), ly, paint);
        }
    }

    private static float toX(float value, float min, float max, RectF content) {
        if (max <= min) {
            return content.centerX();
        }
        return content.left + (value - min) / (max - min) * content.width();
    }

    private static float toY(float value, float min, float max, RectF content) {
        return content.bottom - (value - min) / (max - min) * content.height();
    }
}
