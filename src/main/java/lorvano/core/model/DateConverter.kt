/*
 * Converts between nullable epoch-millisecond Longs and Date objects, passing null through in both
 * directions.
 */
package lorvano.core.model

class DateConverter {
    fun toDate(dateLong: Long?): java.util.Date? {
        return if (dateLong == null) null else java.util.Date(dateLong)
    }

    fun toLong(value: java.util.Date?): Long? {
        return value?.time
    }
}
