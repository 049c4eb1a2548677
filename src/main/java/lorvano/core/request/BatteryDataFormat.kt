/*
 * Holds battery readings and rescales each one as it is assigned, using ConfigService multipliers,
 * temperature units and an optional mAh rule. power is not stored and is recomputed from ampere
 * and voltage on each read.
 */
package lorvano.core.request

import lorvano.core.model.ConfigService
import lorvano.helpers.celsiusToFahrenheit

class BatteryDataFormat(private  val configuration: ConfigService) {
    /**
     * Assignments are dropped while batteryPercent is still -1, so the percentage must be set
     * first. The first value stored while the field is 0 is also copied into initialMah.
     */
    var mahRemaining: Int = 0
        set(value) {
            if (batteryPercent != -1 ){
                field = if (field == 0) {
                    recalculeMah(value).also { initialMah = it }
                } else {
                    recalculeMah(value)
                }
            }
        }
    var ampere: Double = 0.0
        set(value){
            // For example, a raw 3650 with no multiplier stores 36.5.
            field = recalculeAmpere(value) / 100 // raw value comes in hundredths
        }
    var voltage: Double = 0.0
        set(value){
            field = recalculVoltaje(value) / 100 // raw value comes in hundredths
        }
    var tempSens1 : Int = 0
        set(valueMultiplierAmpere) {
            field = valueMultiplierAmpere.celsiusToFahrenheit(configuration.isTempInCelsius)
        }
    var tempSens2 : Int = 0
        set(valueMultiplierAmpere) {
            field = valueMultiplierAmpere.celsiusToFahrenheit(configuration.isTempInCelsius)
        }
    val power: Double
        get() = this.ampere * this.voltage
    var tempBatt: Int = 0
        set(valueMultiplierAmpere) {
            field = valueMultiplierAmpere.celsiusToFahrenheit(configuration.isTempInCelsius)
        }
    /**
     * -1 means no percentage has been received yet; it gates the mahRemaining setter.
     */
    var batteryPercent: Int = -1
    var initialMah = 0

    private fun recalculeMah(data: Int): Int {
        var mah = data
        // When enabled, the raw value is ignored and the result comes from the percentage, for
        // example 50 * 10000 / 100 = 5000 mAh.
        if (configuration.recalculateMah) {
            mah = (batteryPercent.toDouble() * configuration.totalMah / 100).toInt()
        }
        return mah
    }


    private fun recalculVoltaje(voltajeAux : Double) : Double{
        return if (configuration.needMulticateVoltage) {
            voltajeAux * configuration.valueMultiplierVoltage
        } else voltajeAux
    }

    private fun recalculeAmpere(ampere: Double): Double {
        return if (configuration.needMulticateAmpere) {
            ampere * configuration.valueMultiplierAmpere
        } else ampere
    }

}
