/*
 * Holds one chart point: a date label, its value and its distance.
 */
package lorvano.core.model

data class DateCharAvgSpeed(var datee: String = "", var value: Double = 0.0, var totalKm: Double = 0.0)
