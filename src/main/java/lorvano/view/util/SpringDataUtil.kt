/*
 * Builds the text summary for one sprint from its samples by filling a string resource with times,
 * distance, speeds, battery and mAh use, and energy.
 */
package lorvano.view.util

import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.helpers.formatter
import lorvano.ninedash.R

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.absoluteValue

fun List<SprintValue>.getInfo(context: Context, sprint: Sprint, withAds: Boolean = true): String {
    val data = this
    // The first sample with nonzero battery and tMah is the baseline. If there is none, every
    // delta is null; if one is found, the list is non-empty, so data.last() is safe.
    val firstTempValue = data.firstOrNull { it.battery != 0.0 && it.tMah != 0 }
    val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    // Sums every sample's power and divides by 3600, so power values summing to 7200 give 2.0.
    val wh = data.sumByDouble { it.power } / 3600

    return context.getString(
        R.string.title_informatiosn,
        format.format(sprint.date.time),
        format.format(sprint.dateEnd.time),
        sprint.getTime(),
        sprint.km.formatter(1),
        (firstTempValue?.battery)?.let { (it - data.last().battery).toInt().absoluteValue },
        (firstTempValue?.tMah)?.let { (it - data.last().tMah).absoluteValue },
        (sprint.sAverage * 100.0).formatter(1),
        data.maxByOrNull { it.speed }?.speed?.formatter(1),
        firstTempValue?.let {
            if (it.tMah != 0)
                ((it.tMah - data.last().tMah).toDouble() / sprint.km).absoluteValue.formatter()
            else null
        },
        wh.formatter(1),
        (wh / sprint.km).formatter(1),
    ).run {
        this + if (withAds) "\nGenerate by m365DashBoard" else ""
    }
}
