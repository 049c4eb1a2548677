/*
 * Holds one ride's date, total time, maximum and average speed, and distance.
 */
package lorvano.core.model

import java.util.Date

class DataStats(val date: Date,
                val totalTime: Int,
                val maxSpeed: Double,
                val avgSpeed: Double,
                val totalKm: Double)
