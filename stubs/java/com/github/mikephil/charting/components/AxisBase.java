// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase: labels and grid
// lines of one chart axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private ValueFormatter valueFormatter;
    private float granularity = 0f;
    private int gridColor = Color.LTGRAY;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels = false;

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The smallest step between two labels; 0 means any. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /** With force, exactly count labels from the lowest to the highest value. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    /** The label values between min and max. */
    public float[] computeLabels(float min, float max) {
        float range = max - min;
        if (range <= 0f || Float.isNaN(range) || Float.isInfinite(range)) {
            return new float[]{min};
        }
        if (forceLabels) {
            float[] labels = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                labels[i] = min + range * i / (labelCount - 1);
            }
            return labels;
        }
        // Steps round up to 1, 2, 5 or 10 times a power of ten (0 to 23 with 6 labels gives raw
        // 4.6, step 5, labels 0 to 20), unlike the library, which divides by the count and rounds
        // to one significant digit.
        double raw = range / (labelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double step = (fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10) * magnitude;
        if (step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(min / step) * step;
        int count = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] labels = new float[Math.max(count, 0)];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (float) (first + i * step);
        }
        return labels;
    }
}
