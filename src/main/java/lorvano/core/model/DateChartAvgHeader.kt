/*
 * Holds a chart's total distance and points, and shows them in miles (factor 0.62) when the unit
 * preference is false.
 */
package lorvano.core.model

import lorvano.App
import lorvano.helpers.formatter

import android.content.Context

class DateChartAvgHeader(context: Context, private val totalKm: Double = 0.0,
                         val listDateChar: List<DateCharAvgSpeed> = emptyList()) {
    val unitSpeed  = App.globalComponent(context).preferencesHelper().unitSpeed()
    var needAnimation = true
    init {
        if (!unitSpeed)
            // Changes each point's totalKm in place, so the caller's objects change too; for
            // example, 10.0 becomes 6.2.
            listDateChar.forEach { it.totalKm = it.totalKm * 0.62 }
    }

    fun formatTotalKM() : String = (if (unitSpeed) totalKm else totalKm * 0.62).formatter(2)
    fun getUnitDistance() = if (unitSpeed) "km" else "mi"
}
