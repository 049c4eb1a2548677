/*
 * Asks for six bytes at position 180 and decodes battery percent, current speed and average speed
 * from the reply. The speed and averageSpeed setters convert every assignment through the
 * ConfigService unit and wheel settings, so the stored values are already in display units.
 * handleResponse reads signed 16-bit words and, when speedTo70 is set, corrects wrap-around using
 * velMayor50, which keeps its state across calls. It also holds back large jumps against
 * lastSpeed.
 */
package lorvano.core.request

import lorvano.core.model.ConfigService
import lorvano.core.service.ToothService
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171
import lorvano.core.util.recalculateDistance
import lorvano.core.util.recalculateKmToMiles
import lorvano.core.util.toDataHexToInt
import lorvano.helpers.formatter
import kotlin.math.abs

class SpeedRequest(private val configuration: ConfigService) : IRequest {
    override var requestString: ByteArray = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(180).setPayload(6).build()

    override val delay: Long = 500
    override val requestType: RequestType = RequestType.SPEED
    var batteryPercent: Int = 0
    var speed =
        -0.0
        set(value) {
            field = value.recalculateKmToMiles(configuration.unitSpeedInKm)
                .recalculateDistance(configuration.difWheelEnabled, configuration.difWheelSpeed)
        }
    var velMayor50 = false
    var averageSpeed: Double = 0.0
        set(value) {
            field = value.recalculateKmToMiles(configuration.unitSpeedInKm)
                .recalculateDistance(configuration.difWheelEnabled, configuration.difWheelSpeed)
        }

    /**
     * Both start at a value that speed cannot hold at start-up, so the first isResfresData call
     * returns true.
     */
    var lastSpeed: Double = -0.01
    var lastAvgSpeed: Double = -0.01
    override fun getMainValue(): Array<Any> {
        return arrayOf(speed)
    }

    override fun setMainValue(value:Any) {
        speed = value as Double
    }

    override fun isResfresData(): Boolean {
        return if(speed != lastSpeed) {
            lastSpeed = speed
            true
        }
        else false
    }

    override fun toString(): String {
        return if (configuration.noDecimal) {
            speed.formatter(0, true)
        } else {
            speed.formatter(configuration.numberExceptionDecimal)
        }
    }

    override fun is081(mask: Array<String>) {
        requestString = NbMessage(true,mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(180).setPayload(6).build()
    }

    override fun isProtocol171() {
        requestString =
            NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(180).setPayload(6).build()
    }

    override fun handleResponse(request: Array<String>) {
        batteryPercent = (request[ToothService.PROTOCOL171 + 7 + 1] + request[ToothService.PROTOCOL171 + 6 + 1]).toDataHexToInt()
        // toShort reads the word as signed, so "FFFF" becomes -1, and the Int taken from it keeps
        // that sign.
        val actualspeedShort = (request[ToothService.PROTOCOL171 + 9 + 1] + request[ToothService.PROTOCOL171 + 8 + 1]).toInt(16).toShort()
        val actualspeedString = actualspeedShort.toString()
        var actualspeed = actualspeedString.toInt()

        // Adding 65536 undoes the sign, so a raw -6000 becomes 59536, which is 5953.6 after the
        // later division.
        if (!configuration.speedTo70) {
            // values below -5000 are taken as unsigned
            if (actualspeed < -5000) {
                //negative
                actualspeed += 65536
            }
        } else {
            // Above 50000 the raw value wraps around; velMayor50 remembers that the
            // speed is in the high range so wrapped readings are corrected.
            if (actualspeed < -5000) {
                actualspeed += 65536
            } else if (actualspeed <= 0) {
                // While velMayor50 is set, readings from -5000 up to 0 are also shifted by 65536.
                if (velMayor50) actualspeed += 65536
            } else {
                if (velMayor50) {
                    actualspeed += 65536
                }
            }
            if (!velMayor50 && actualspeed > 50000) {
                //Set velMayor50 to true when actualspeed > 50000
                velMayor50 = true
            }

            // && binds before ||, so the flag is cleared either when a high-range value falls to
            // 50000 or below, or on any exact zero.
            if (velMayor50 && actualspeed <= 50000 || actualspeed == 0) {
                velMayor50 = false
            }
        }

        // The raw value is in tenths, so 253 gives 25.3.
        var tempspeed = actualspeed / 10.0

        val velocitypositive: Double = tempspeed

        // This compares with the last value recorded by isResfresData. If the jump is over 50 and
        // that value was 10 or less, it is kept; for example, a last value of 5 and a reading of
        // 80 keep 5.
        if ( abs(velocitypositive - lastSpeed) > 50) {
            tempspeed = if (lastSpeed <=10) lastSpeed else tempspeed
        }

        speed = tempspeed
        // This word is also read as signed and is in thousandths, so 15000 gives 15.0 before the
        // setter converts it.
        averageSpeed = (request[ToothService.PROTOCOL171 + 11 + 1] + request[ToothService.PROTOCOL171 + 10 + 1]).toInt(16).toShort().toDouble() / 1000.0
    }

    companion object {
        const val REQUESTBIT = "B4"
    }
}
