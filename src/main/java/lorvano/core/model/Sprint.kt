/*
 * Holds one recorded sprint: its start and end dates, distance, average speed, route and
 * visibility flags, and lists of route points and sampled values. It also renders the elapsed time
 * between the two dates through the helper formatter.
 */
package lorvano.core.model

import lorvano.helpers.formatter
import java.util.Date
import kotlin.math.absoluteValue

class Sprint(
        var id: Long = 0,
        var date: Date = Date(),
        var dateEnd: Date = Date(),
        var km: Double = 0.0,
        sAverage: Double = 0.0,
        var name: String = "",
        var hasRoute: Boolean = false,
        var isVisible: Boolean = true,
        var imported: Boolean = false,
        var routeFromFile: Boolean = false,
        var unitSpeed: String = ""
) {

    // Stored as given; read back as its absolute value scaled by 100
    var sAverage: Double = sAverage
        get() = field.absoluteValue * 100

    var listValueRoute: List<Route> = emptyList()
    var listSprintValue: List<SprintValue> = ArrayList<SprintValue>()

    fun getTime(): String {
        val timeDiff: Long = this.dateEnd.time - this.date.time

        val seconds: Long = (timeDiff / 1000) % 60
        val minutes: Long = (timeDiff / (1000 * 60)) % 60
        // Hours are not reduced modulo 24, so a span of 3,725,000 ms splits into 1 hour, 2 minutes
        // and 5 seconds before formatting.
        val hours: Long = (timeDiff / (1000 * 60 * 60))
        return hours.formatter(4) + ":" + minutes.formatter(4) + ":" + seconds.formatter(4)
    }

    /**
     * Forwards to the helper extension, so any value can be formatted through a Sprint.
     */
    fun formatter(value: Double, type: Int): String {
        // The receiver form reaches the helper extension rather than recursing into this member.
        return value.formatter(type)
    }
}
