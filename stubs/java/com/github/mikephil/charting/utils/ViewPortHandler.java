// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler: only a
// parameter type of ValueFormatter here.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
