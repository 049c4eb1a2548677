/*
 * Stores driving readings converted to the user's units. Preferences are read once when the object
 * is constructed, so later preference changes do not reach an existing instance. Distances pass
 * through the km-to-miles conversion and then through the wheel-difference correction.
 */
package lorvano.core.request

import lorvano.core.util.recalculateDistance
import lorvano.core.util.recalculateKmToMiles
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.celsiusToFahrenheit

class DrvDataFormat(preferencesHelper: PreferencesHelper) {
    var errorCode : Int = 0
    var secondsTraveled: String = "00:00"
    var percentBattery: Int = 0
    var remainingKm: Double = 0.0
        get() = reCalculateRemainingKm(field).recalculateKmToMiles(unitsDistance)

    private val unitsDistance = preferencesHelper.unitSpeed()
    private val difWheelEnabled = preferencesHelper.isDiferenceWheelEnabled()
    private val unitTemperature = preferencesHelper.unitTemperature()
    private val difWheelSpeed = preferencesHelper.diferenceWheelSpeed()
    private val isNeededRecalculateDistanceRemaining = preferencesHelper.isEnableDistanceExternalBattery()
    /**
     * 30.0 is used when no external-battery total is configured.
     */
    private val newReaminingDistance = preferencesHelper.totalKmExternalBattery()?.toDouble() ?: 30.0
    var distanceTraveled : Double = 0.0
        set(value) {
            val real = value.recalculateKmToMiles(unitsDistance)
            field =  real.recalculateDistance(difWheelEnabled, difWheelSpeed)
        }

    var temperature: Int = 0
    set(numValue) {
        field = numValue.celsiusToFahrenheit(unitTemperature)
    }


    fun calculateDistanceImprovedAlgorithm(mahRemaining: Int, consumptionByKm: Double) : Double{
        // Estimated range is the remaining mAh divided by consumption per km, for example 5000 /
        // 250 = 20 km before conversion. A consumption of 0 follows Double division and gives
        // Infinity or NaN.
        return  (mahRemaining.toDouble() / consumptionByKm).recalculateKmToMiles(unitsDistance)
                .recalculateDistance(difWheelEnabled, difWheelSpeed)
    }

    var totalKm: Double = 0.0
        set(value){
            field = value.recalculateKmToMiles(unitsDistance)
            // The ranking copy takes the unconverted input and drops the fraction, for example
            // 12.7 → 12.0. This happens whatever the distance unit is.
            totalKmToRanking = value.toInt().toDouble()

        }

    var totalKmToRanking: Double = 0.0

    private fun reCalculateRemainingKm(remainingKm : Double): Double {
        return if(this.isNeededRecalculateDistanceRemaining){
            (this.percentBattery.toDouble() * newReaminingDistance) / 100
        }else remainingKm
    }

}
