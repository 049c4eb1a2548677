/*
 * Labels each chart value with the weekday of the data entry at the truncated index, by parsing
 * that entry's dd/MM/yyyy date string.
 */
package lorvano.view.util

import lorvano.core.model.DateCharAvgSpeed
import android.annotation.SuppressLint
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
class ValueFormatterDate(val data: List<DateCharAvgSpeed>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // An index outside data throws, since nothing here catches it.
        val d: Date = sdf.parse(data[value.toInt()].datee) ?: Date()
        sdf.applyPattern("EEE")
        return sdf.format(d) ?: ""
    }
}
