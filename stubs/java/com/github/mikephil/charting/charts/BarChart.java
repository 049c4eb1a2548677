// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart: draws each entry as a
// bar from 0 in its data set's colour, the bar width taken from BarData.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected float getXSpace() {
        // This stub always adds half a bar width of room at each end; MPAndroidChart adds it only
        // after setFitBars(true).
        return mData == null ? 0.5f : mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean startsAtZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                float left = toPixelX(e.getX() - half);
                float right = toPixelX(e.getX() + half);
                if (drawBarShadow) {
                    // This stub uses a fixed translucent black for the shadow, whereas
                    // MPAndroidChart takes it from the data set's bar shadow colour.
                    mPaint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mPaint);
                }
                float zero = toPixelY(0f, set.getAxisDependency());
                float value = toPixelY(e.getY() * mPhaseY, set.getAxisDependency());
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(zero, value), right, Math.max(zero, value), mPaint);
            }
        }
    }

    @Override
    protected String getValueLabel(IDataSet set, Entry entry) {
        return set.getValueFormatter().getBarLabel((BarEntry) entry);
    }

    @Override
    protected float getValueTextY(Entry entry, float pixelY, float textSize) {
        boolean up = entry.getY() >= 0f;
        return drawValueAboveBar == up ? pixelY - textSize / 2f : pixelY + textSize * 1.2f;
    }
}
