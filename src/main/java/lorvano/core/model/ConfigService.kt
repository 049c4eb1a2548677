/*
 * Holds a mutable snapshot of unit, scaling and battery settings read from PreferencesHelper. The
 * constructor fills the fields and then calls reloadConfiguration, which reads the same
 * preferences again and also sets recalculateMah. Callers can call reloadConfiguration again so
 * that later reads see changed preferences. setTotalMah overrides the capacity with a per-model
 * constant and sets recalculateMah to true, until the next reload replaces both.
 */
package lorvano.core.model

import lorvano.helpers.PreferencesHelper

class ConfigService constructor(preferencesHelper: PreferencesHelper) {

    /**
     * Never read in init directly; it is set by the reloadConfiguration call at the end of init,
     * and setTotalMah forces it to true.
     */
    var recalculateMah = false
    var totalMah = 0.0

    var needMulticateAmpere = false
    var valueMultiplierAmpere = 0.0

    var needMulticateVoltage = false
    var valueMultiplierVoltage = 0.0

    var bool7D: UInt = 0u

    var isTempInCelsius: Boolean = false

    var isEnableInstantConsumption: Boolean = false

    var resetToChargerValue: Int = 0

    var unitSpeedInKm = false

    var difWheelEnabled: Boolean = false
    var difWheelSpeed: Double = 0.0

    var noDecimal: Boolean = false

    var numberExceptionDecimal: Int = 0

    var speedTo70: Boolean = false

    var resetToCharger: Boolean = false
    var sourceVoltageAndAmps: Boolean = false

    init {
        totalMah = preferencesHelper.totalMahBattExternal()

        needMulticateAmpere = preferencesHelper.isNeedMultiplicateAmp()
        // A null preference falls back to 1.0, the identity factor, and the same fallback applies
        // to the voltage multiplier below.
        valueMultiplierAmpere = preferencesHelper.valueMuplityAmp()?.toDouble() ?: 1.0
        needMulticateVoltage = preferencesHelper.isNeedMultiplicateVol()
        valueMultiplierVoltage = preferencesHelper.valueMuplityvol()?.toDouble() ?: 1.0
        isTempInCelsius = preferencesHelper.unitTemperature()
        isEnableInstantConsumption = preferencesHelper.isInstantConsumption()
        resetToChargerValue = preferencesHelper.batteryResetValue()

        unitSpeedInKm = preferencesHelper.unitSpeed()

        difWheelEnabled = preferencesHelper.isDiferenceWheelEnabled()
        difWheelSpeed = preferencesHelper.diferenceWheelSpeed()

        noDecimal = preferencesHelper.isNotDecimal()

        numberExceptionDecimal = preferencesHelper.decimalException()

        speedTo70 = preferencesHelper.speedToMax()

        resetToCharger = preferencesHelper.isOdometerReset()

        // Only a stored value of 0 gives true; every other value gives false.
        sourceVoltageAndAmps = if (preferencesHelper.getSourceVoltageAndAmperes() == 0) true else false

        // Re-reads every field assigned above and adds recalculateMah, so the final values come
        // from this call.
        reloadConfiguration(preferencesHelper)
    }

    /**
     * Overwrites every field except bool7D, including any totalMah and recalculateMah that
     * setTotalMah set earlier.
     */
    fun reloadConfiguration (preferencesHelper: PreferencesHelper)
    {
        recalculateMah = preferencesHelper.isEnableRecalculateMah()
        totalMah = preferencesHelper.totalMahBattExternal()

        needMulticateAmpere = preferencesHelper.isNeedMultiplicateAmp()
        valueMultiplierAmpere = preferencesHelper.valueMuplityAmp()?.toDouble() ?: 1.0
        needMulticateVoltage = preferencesHelper.isNeedMultiplicateVol()
        valueMultiplierVoltage = preferencesHelper.valueMuplityvol()?.toDouble() ?: 1.0
        isTempInCelsius = preferencesHelper.unitTemperature()
        isEnableInstantConsumption = preferencesHelper.isInstantConsumption()
        resetToChargerValue = preferencesHelper.batteryResetValue()

        unitSpeedInKm = preferencesHelper.unitSpeed()

        difWheelEnabled = preferencesHelper.isDiferenceWheelEnabled()
        difWheelSpeed = preferencesHelper.diferenceWheelSpeed()

        noDecimal = preferencesHelper.isNotDecimal()

        numberExceptionDecimal = preferencesHelper.decimalException()

        speedTo70 = preferencesHelper.speedToMax()

        resetToCharger = preferencesHelper.isOdometerReset()

        sourceVoltageAndAmps = if (preferencesHelper.getSourceVoltageAndAmperes() == 0) true else false
    }

    /**
     * Picks the battery capacity for the given scooter model and returns it together with the given value.
     */
    fun setTotalMah(scooterID: Int, totalMah: Int): String {
        // The totalMah parameter is never stored; it only appears in the returned text.
        recalculateMah = true
        // For example, scooterID 2 gives 12400.0 and 3 gives 5200.0, while any other ID, including
        // 0 or a negative one, gives 7800.0.
        this.totalMah = when (scooterID) {
            2 -> 12400.0
            3 -> 5200.0
            else -> 7800.0
        }

        // For example, setTotalMah(3, 6000) returns "5200.0\n*6000", because the stored Double
        // prints with a decimal part.
        return "${this.totalMah}\n*$totalMah"
    }
}
