// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart: draws each data set
// as a line in its colour, with a dot at every value unless the set turns dots off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    private final Path path = new Path();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every set is drawn as straight segments with no visibility check, while the library's
     * renderer also skips hidden sets and draws cubic or stepped line modes.
     */
    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStrokeWidth(Math.max(1f, density));
        for (ILineDataSet set : mData.getDataSets()) {
            List<? extends Entry> entries = set.getEntries();
            int shown = (int) Math.ceil(entries.size() * mPhaseX);
            path.reset();
            for (int i = 0; i < shown; i++) {
                Entry e = entries.get(i);
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY() * mPhaseY, set.getAxisDependency());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mPaint.setColor(set.getColor());
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < shown; i++) {
                    Entry e = entries.get(i);
                    // These are solid dots; the library's default circles have a hole.
                    canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY() * mPhaseY, set.getAxisDependency()), 3f * density, mPaint);
                }
            }
        }
    }

    @Override
    protected String getValueLabel(IDataSet set, Entry entry) {
        return set.getValueFormatter().getPointLabel(entry);
    }
}
