/*
 * Formats each chart value as the dd/MM/yy date of the data entry at the truncated index, and
 * falls back to the raw number.
 */
package lorvano.view.util

import lorvano.core.model.DataCharStats
import android.annotation.SuppressLint
import android.util.Log
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("SimpleDateFormat")
class ValueFormatterStats(val data: List<DataCharStats>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // Any failure, such as an index outside data, is logged and the value itself is shown
        // instead, for example 7.0.
        return try {
            SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(data[value.toInt()].valueX) ?: ""
        } catch (e: Exception) {
            Log.d("ValueFormatterStats", Log.getStackTraceString(e))
            value.toString()
        }
    }
}
