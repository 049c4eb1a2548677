/*
 * Pairs a Date with a Double value that defaults to 0.0.
 */
package lorvano.core.model

import java.util.Date

data class DataCharStats(var valueX: Date, var valueY: Double = 0.0)
