/*
 * Keeps a running odometer from the scooter's own distance readings, and stores the total and the
 * last raw reading on the DeviceBluetooth record. Callers pass each reading to addDistance. The
 * first reading goes through firstDistance, which reconciles it with the stored last reading.
 * Later readings add the adjusted difference to both the sprint and the odometer totals. No
 * request is sent for this data, since requestString is empty and handleResponse does nothing.
 */
package lorvano.core.request

import lorvano.core.model.ConfigService
import lorvano.core.model.DeviceBluetooth
import lorvano.core.util.recalculateDistance
import lorvano.helpers.formatter
import lorvano.helpers.printLogD
import lorvano.listener.ToothServiceListener

class OdometerRequest(private val configService: ConfigService, private val deviceBluetooth: DeviceBluetooth): IRequest {
    var distanceOdometer: Double = deviceBluetooth.km
    /**
     * Last raw reading from the scooter; 0.0 means none has been taken, which sends the next
     * addDistance call through firstDistance.
     */
    private var distanceScooter: Double = 0.0
    var distanceSprint: Double = 0.0
    var distanceNotSaveOnDatabase: Double = 0.0
    var messageForDistanceNotSaveOnDatabase = false
    var consumptionByKm: Double = 0.0
    var totalKmWitOutRanking: Int = 0

    override val requestString: ByteArray = byteArrayOf()
    override val requestType = RequestType.ODOMETER
    override val delay: Long = 0

    override fun handleResponse(request: Array<String>) { }

    override fun isResfresData() = true

    override fun getMainValue(): Array<Any> {
        val arrayMainValues =  arrayOf<Any> (distanceOdometer)
        return arrayMainValues
    }

    override fun setMainValue(value: Any) {
        distanceOdometer = value as Double
    }

    /**
     * Returns true for a first reading; otherwise true only when the adjusted difference from the
     * previous reading is positive.
     */
    fun addDistance(scooterKm: Double, listener: ToothServiceListener): Boolean {
        return  if (distanceScooter == 0.0) {
            firstDistance(scooterKm, listener)
            true
        } else calculateDistance(scooterKm)
    }

    private fun calculateDistance(scooterKm: Double): Boolean {
        // The difference from the previous raw reading is passed with the wheel settings to
        // recalculateDistance before it is added to both totals and saved on the device.
        val distance = (scooterKm - distanceScooter).recalculateDistance( configService.difWheelEnabled, configService.difWheelSpeed)

        distanceSprint += distance
        distanceOdometer += distance
        printLogD(this::class, "distanceSprint ->$distanceSprint")
        deviceBluetooth.km = distanceOdometer
        distanceScooter = scooterKm
        deviceBluetooth.lastDistance = scooterKm

        return distance > 0.0
    }

    private fun firstDistance(scooterKm: Double, listener: ToothServiceListener) {
        val lastDistance = deviceBluetooth.lastDistance

        distanceScooter = scooterKm

        // A stored last reading of 0.0 means there is nothing to reconcile, so the odometer starts
        // at 0.001 rather than zero.
        if (lastDistance == 0.0) {
            distanceOdometer = 0.001
        } else {
            // A gap between the stored and current reading is added once and reported to the
            // listener; e.g. stored 120.5 and current 123.0 add 2.5. The flag stops the gap being
            // added again on a later first reading.
            if(scooterKm != lastDistance && !messageForDistanceNotSaveOnDatabase) {
                messageForDistanceNotSaveOnDatabase = true
                distanceOdometer += scooterKm - lastDistance
                distanceNotSaveOnDatabase = scooterKm - lastDistance
                listener.messageDistanceNotSaveOnDatabase(distanceNotSaveOnDatabase)
            } else {
                distanceScooter = scooterKm
                deviceBluetooth.lastDistance = scooterKm
                distanceOdometer = deviceBluetooth.km
            }
        }
    }

    /**
     * Uses the distanceSprint parameter, not the field; e.g. 5000 and 4200 mAh over 4.0 give
     * 200.0. Zero distance returns "0" so there is no division by zero.
     */
    fun calculateConsuptionByKm(distanceSprint: Double, initialMah: Int, currentMah: Int): String {
        return if (distanceSprint == 0.0) {
            "0"
        } else {
            consumptionByKm = Math.abs(initialMah - currentMah).toDouble() / distanceSprint
            consumptionByKm.formatter()
        }
    }

    fun reset() {
        distanceOdometer = 0.0
        // The device keeps 0.001 as its total, and lastDistance 0.0 is the value firstDistance
        // treats as no stored reading.
        deviceBluetooth.km = 0.001
        deviceBluetooth.lastDistance = 0.0
    }

    override fun toString(): String {
        return  distanceOdometer.formatter(configService.numberExceptionDecimal)
    }

    override fun is081(mask: Array<String>) {
        TODO("not implemented")
    }

    override fun isProtocol171() {
        TODO("not implemented")
    }


}
