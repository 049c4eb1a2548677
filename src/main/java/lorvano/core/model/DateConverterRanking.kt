/*
 * Converts Longs to Dates directly, but stores a Date through timeStampTodayOnlyDate instead of
 * its raw milliseconds; null maps to null.
 */
package lorvano.core.model

import lorvano.helpers.timeStampTodayOnlyDate

class DateConverterRanking {
    fun toDate(dateLong: Long?): java.util.Date? {
        return if (dateLong == null) null else java.util.Date(dateLong)
    }

    fun toLong(date: java.util.Date?): Long? {
        return date?.let { timeStampTodayOnlyDate(it) }
    }
}
