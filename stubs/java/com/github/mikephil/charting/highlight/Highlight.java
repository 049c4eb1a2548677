// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight: the touched
// value of a chart.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final int dataSetIndex;

    public Highlight(int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
