/*
 * Extension helpers that turn raw readings into display values: second counts become day, hour and
 * minute strings via string resources, and hex text becomes signed 16-bit numbers with optional
 * scaling or a 20 offset.
 */
package lorvano.core.util

import lorvano.ninedash.R
import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * Hours are total hours minus whole days times 24, minutes likewise, so 90061 seconds gives 1 day,
 * 1 hour, 1 minute.
 */
fun Long.formatTimeWithDays(context: Context): String {
    return String.format(
        context.getString(R.string.time_power_on),
        TimeUnit.SECONDS.toDays(this).toInt(),
        TimeUnit.SECONDS.toHours(this) - TimeUnit.SECONDS.toDays(this).toInt() * 24,
        TimeUnit.SECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(this))
    )
}

/**
 * Omits days, so 90061 seconds shows only 1 hour, 1 minute.
 */
fun Long.formatTimeSimple(context: Context): String {
    return String.format(
        context.getString(R.string.time_power_simple),
        TimeUnit.SECONDS.toHours(this) - TimeUnit.SECONDS.toDays(this).toInt() * 24,
        TimeUnit.SECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(this))
    )
}

// Hex values are read as signed 16-bit numbers.
fun String.toDataHexToInt(divisor: Int = 1): Int {
    // Converting to Int truncates toward zero, so "FFF6" with divisor 4 gives -2.5, then -2.
    return (this.toInt(16).toShort().toDouble() / divisor).toInt()
}

fun String.toDataHexToDouble(divisor: Int = 1): Double {
    return this.toInt(16).toShort().toDouble() / divisor
}

fun String.toDataHexToTempDouble(): Double {
    return this.toInt(16).toShort().toDouble() - 20
}

fun String.toDataHexToTempInt(divisor: Int = 1): Int {
    // Subtracts 20 before integer division, so "0032" with divisor 2 gives 15.
    val value = (this.toInt(16).toShort().toInt() - 20) / divisor
    return if (value >= 65535) value - 65535 else value
}

fun Double.recalculateDistance(
    needRecalculateSpeed: Boolean,
    newValueDistance: Double
): Double {
    return if (needRecalculateSpeed) this * newValueDistance else this
}

fun Double.recalculateKmToMiles(isUnitsInKm: Boolean): Double {
    // Multiplies by 0.62 only when units are not kilometres.
    return if (!isUnitsInKm) this * 0.62 else this
}
