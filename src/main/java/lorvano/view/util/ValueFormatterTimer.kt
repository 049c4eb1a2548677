/*
 * Turns durations into text with getTimeToString: bar labels and formatted values look up valueY
 * of the data entry at the truncated x index, while axis labels convert the axis value itself.
 */
package lorvano.view.util

import lorvano.core.model.DataCharStats
import lorvano.helpers.getTimeToString
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class ValueFormatterTimer(val data: List<DataCharStats>) : ValueFormatter() {

    override fun getBarLabel(barEntry: BarEntry): String {
        return getTimeToString(data[barEntry.x.toInt()].valueY.toInt()) ?: ""
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return getTimeToString(value.toInt()) ?: ""
    }

    override fun getFormattedValue(value: Float, entry: Entry, dataSetIndex: Int, viewPortHandler: ViewPortHandler): String {
        // Here value is used as the index into data, not as the y value.
        return getTimeToString(data[value.toInt()].valueY.toInt()) ?: ""
    }
}
