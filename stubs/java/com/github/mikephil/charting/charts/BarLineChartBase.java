// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase: draws the
// grid, the axes with their formatters' labels, the data (in LineChart and BarChart), the values,
// the legend, the description and, over a touched value, the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    private boolean highlightPerDrag = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private int borderColor = Color.BLACK;
    private boolean drawGridBackground = false;

    protected final float density;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the data is drawn. */
    protected final RectF mContent = new RectF();
    /** The x range of the entries, and the drawn x range (bars add room around it). */
    protected float mDataXMin;
    protected float mDataXMax;
    protected float mXMin;
    protected float mXMax;
    private final float[] leftRange = new float[2];
    private final float[] rightRange = new float[2];
    private Highlight highlight;
    private Entry highlightEntry;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(10f * density);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDrag;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Ignored in this stub, which never zooms; in MPAndroidChart this turns double-tap zooming on
     * or off.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Room added left and right of the entries' x range, in x units. */
    protected float getXSpace() {
        return 0f;
    }

    /** Whether the value axis always includes 0. */
    protected boolean startsAtZero() {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        highlight = null;
        highlightEntry = null;
        computeRanges();
        super.notifyDataSetChanged();
    }

    private void computeRanges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        if (mData != null) {
            for (IDataSet set : mData.getDataSets()) {
                float[] range = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
                for (Entry e : set.getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    range[0] = Math.min(range[0], e.getY());
                    range[1] = Math.max(range[1], e.getY());
                }
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        mDataXMin = xMin;
        mDataXMax = xMax;
        mXMin = xMin - getXSpace();
        mXMax = xMax + getXSpace();
        if (mXMin == mXMax) {
            mXMin -= 1f;
            mXMax += 1f;
        }
        // An axis without data sets shows the range of the other one.
        if (left[0] > left[1]) {
            System.arraycopy(right, 0, left, 0, 2);
        }
        if (right[0] > right[1]) {
            System.arraycopy(left, 0, right, 0, 2);
        }
        spaceRange(left, leftRange);
        spaceRange(right, rightRange);
    }

    /** Adds 10% of room above and under the values. */
    private void spaceRange(float[] values, float[] out) {
        float min = values[0], max = values[1];
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (startsAtZero()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        float range = max - min;
        if (range == 0f) {
            range = Math.max(1f, Math.abs(max));
        }
        out[0] = startsAtZero() && min == 0f ? 0f : min - range * 0.1f;
        out[1] = startsAtZero() && max == 0f ? 0f : max + range * 0.1f;
    }

    protected float toPixelX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float toPixelY(float y, YAxis.AxisDependency axis) {
        float[] range = axis == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        return mContent.bottom - (y - range[0]) / (range[1] - range[0]) * mContent.height();
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widestLabel(YAxis axis, float[] range) {
        float widest = 0f;
        for (float v : axis.computeLabels(range[0], range[1])) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return widest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 4f * density;
        float textHeight = mTextPaint.getTextSize();
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.GRAY);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        boolean xLabels = showsLabels(mXAxis);
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean legendRow = mLegend.isEnabled() || (mDescription != null && mDescription.isEnabled()
                && mDescription.getText() != null && !mDescription.getText().isEmpty());
        float left = getPaddingLeft() + pad + (showsLabels(mAxisLeft) ? widestLabel(mAxisLeft, leftRange) + pad : 0f);
        float right = getWidth() - getPaddingRight() - pad - (showsLabels(mAxisRight) ? widestLabel(mAxisRight, rightRange) + pad : 0f);
        float top = getPaddingTop() + pad + textHeight + (xLabels && xTop ? textHeight + pad : 0f);
        float bottom = getHeight() - getPaddingBottom() - pad - (xLabels && !xTop ? textHeight + pad : 0f)
                - (legendRow ? textHeight + pad : 0f);
        if (right <= left || bottom <= top) {
            return;
        }
        mContent.set(left, top, right, bottom);

        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(gridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawGridAndLabels(canvas, xTop, textHeight, pad);

        int save = canvas.save();
        canvas.clipRect(mContent.left, mContent.top - textHeight, mContent.right, mContent.bottom);
        drawData(canvas);
        drawValues(canvas);
        canvas.restoreToCount(save);

        if (legendRow) {
            drawLegendAndDescription(canvas, getHeight() - getPaddingBottom() - pad);
        }
        drawMarker(canvas);
    }

    private void drawGridAndLabels(Canvas canvas, boolean xTop, float textHeight, float pad) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Math.max(1f, density / 2f));
        if (mXAxis.isEnabled()) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float y = xTop ? mContent.top - pad : mContent.bottom + pad + textHeight;
            for (float v : mXAxis.computeLabels(mDataXMin, mDataXMax)) {
                float x = toPixelX(v);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(v, mXAxis), x, y, mTextPaint);
                }
            }
        }
        drawYAxis(canvas, mAxisLeft, leftRange, mContent.left - pad, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, rightRange, mContent.right + pad, Paint.Align.LEFT);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float textX, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        for (float v : axis.computeLabels(range[0], range[1])) {
            float y = toPixelY(v, axis == mAxisRight ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), textX, y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
    }

    /** Draws the lines or bars of every data set. */
    protected abstract void drawData(Canvas canvas);

    /** The text drawn for one value; bars ask their formatter for a bar label. */
    protected abstract String getValueLabel(IDataSet set, Entry entry);

    /** The y of a value's text, given the pixel y of the value. */
    protected float getValueTextY(Entry entry, float pixelY, float textSize) {
        return pixelY - textSize / 2f;
    }

    private void drawValues(Canvas canvas) {
        // Like the library, values are left out when there are too many to read.
        if (!mData.isDrawValuesEnabled() || mData.getEntryCount() >= 100) {
            return;
        }
        float textSize = mData.getValueTextSize() * density;
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mData.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (IDataSet set : mData.getDataSets()) {
            List<? extends Entry> entries = set.getEntries();
            int shown = (int) Math.ceil(entries.size() * mPhaseX);
            for (int i = 0; i < shown; i++) {
                Entry e = entries.get(i);
                float y = toPixelY(e.getY() * mPhaseY, set.getAxisDependency());
                canvas.drawText(getValueLabel(set, e), toPixelX(e.getX()), getValueTextY(e, y, textSize), mTextPaint);
            }
        }
        mTextPaint.setTextSize(10f * density);
    }

    private void drawLegendAndDescription(Canvas canvas, float baseline) {
        float textHeight = mTextPaint.getTextSize();
        float x = mContent.left;
        if (mLegend.isEnabled()) {
            mTextPaint.setColor(mLegend.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setStyle(Paint.Style.FILL);
            for (IDataSet set : mData.getDataSets()) {
                if (set.getLabel() == null) {
                    continue;
                }
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, baseline - textHeight * 0.8f, x + textHeight * 0.8f, baseline, mPaint);
                x += textHeight * 1.2f;
                canvas.drawText(set.getLabel(), x, baseline, mTextPaint);
                x += mTextPaint.measureText(set.getLabel()) + textHeight;
            }
        }
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - 4f * density, baseline, mTextPaint);
        }
    }

    private void drawMarker(Canvas canvas) {
        if (highlight == null || highlightEntry == null || !mData.isHighlightEnabled()) {
            return;
        }
        IDataSet set = mData.getDataSets().get(highlight.getDataSetIndex());
        float x = toPixelX(highlightEntry.getX());
        float y = toPixelY(highlightEntry.getY(), set.getAxisDependency());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        if (mMarker != null) {
            mMarker.refreshContent(highlightEntry, highlight);
            mMarker.draw(canvas, x, y);
        }
    }

    /** A touch (and, if enabled, a drag) highlights the nearest value, shows the marker there and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && highlightPerDrag)) {
            // A repeated tap on the value that is already highlighted highlights it again here,
            // whereas MPAndroidChart clears the highlight on such a tap.
            highlightNearest(event.getX(), event.getY());
            if (mSelectionListener != null) {
                if (highlightEntry != null) mSelectionListener.onValueSelected(highlightEntry, highlight);
                else mSelectionListener.onNothingSelected();
            }
            invalidate();
        }
        return true;
    }

    private void highlightNearest(float touchX, float touchY) {
        highlight = null;
        highlightEntry = null;
        if (!mData.isHighlightEnabled()) {
            return;
        }
        float best = Float.MAX_VALUE;
        List<? extends IDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet set = sets.get(i);
            for (Entry e : set.getEntries()) {
                float dx = Math.abs(toPixelX(e.getX()) - touchX);
                float dy = Math.abs(toPixelY(e.getY(), set.getAxisDependency()) - touchY);
                float distance = dx * 1000f + dy;
                if (distance < best) {
                    best = distance;
                    highlight = new Highlight(i);
                    highlightEntry = e;
                }
            }
        }
    }
}
