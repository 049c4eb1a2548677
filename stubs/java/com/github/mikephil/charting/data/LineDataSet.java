// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet: one line of a LineChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Keeps only the circle flag, unlike the library's far fuller styling.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private boolean drawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }
}
