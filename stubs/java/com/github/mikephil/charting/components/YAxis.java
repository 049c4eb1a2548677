// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: the left or right
// value axis a data set is drawn against.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
