/*
 * Turns chart values into labels: plain values become one-decimal text, and axis values become
 * short weekday names read from data.
 */
package lorvano.view.util

import lorvano.core.model.DateCharAvgSpeed
import android.annotation.SuppressLint
import com.github.mikephil.charting.components.AxisBase
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
class ValueFormatter(val data: List<DateCharAvgSpeed>) : com.github.mikephil.charting.formatter.ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val df = DecimalFormat("#0.0")
        val symbols = df.decimalFormatSymbols
        symbols.decimalSeparator = '.'
        df.decimalFormatSymbols=symbols
        // Rounding down truncates, so 3.79 shows as 3.7, and the separator is a dot in every
        // locale.
        df.roundingMode = RoundingMode.DOWN
        return df.format(value) ?: ""
    }

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // The axis value is truncated to an index, so 2.9 reads data[2], and that entry's
        // dd/MM/yyyy text is parsed again to be shown as its weekday.
        val d: Date = sdf.parse(data[value.toInt()].datee) ?: Date()
        sdf.applyPattern("EEE")
        return sdf.format(d) ?: ""
    }
}
