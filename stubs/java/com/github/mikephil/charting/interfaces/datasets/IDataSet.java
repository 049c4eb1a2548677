// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IDataSet:
// what a chart reads from any data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet {

    List<? extends Entry> getEntries();

    String getLabel();

    int getColor();

    ValueFormatter getValueFormatter();

    YAxis.AxisDependency getAxisDependency();
}
