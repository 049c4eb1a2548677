/*
 * Turns response frames, given as lists of hex byte strings, into numbers and text. Each field
 * sits at PROTOCOL171 plus a fixed byte position plus one. Multi-byte numeric fields are joined
 * high byte first, then parsed by the private getData helpers, which divide by a scale factor. The
 * two travel parsers replace listDataTravel. Except on the XOR branch of the first one, they also
 * copy values into the shared drvDataFormat. Of the other methods, distanceReamining sets
 * remainingKm, getSpeedTypeSwitch writes progress into the TypeSwitch instances it receives, and
 * the rest only return values.
 */
package lorvano.core.request

import lorvano.core.service.ToothService.Companion.PROTOCOL171
import lorvano.core.util.formatTimeSimple
import lorvano.core.util.toDataHexToDouble
import lorvano.helpers.toBytes
import lorvano.helpers.toFormat
import lorvano.view.TypeSwitch

import android.content.Context

/**
 * Hex codes kept as text; none of the methods in this class reads them.
 */
const val REQUESTBIT_DRV = "B0"
const val REQUESTBIT_DRV_XOR = "B7"
const val REQUESTBIT_TIMER_TOTAL_ON = "32"
const val REQUESTBIT_DISTANCE_REMAINING_DRV = "25"


/**
 * Holds one DrvDataFormat that the parsing methods update in place, so any caller sharing that
 * object sees the latest parsed values.
 */
class RequestDRV(val drvDataFormat: DrvDataFormat) {

    /**
     * Positions in the 11-entry list built by the non-XOR branch of formatDataDataTravel; the XOR
     * branch fills only ERROR through BATTERY, and formatDataDataTravelSecondPartXor uses its own
     * 0 to 3 order.
     */
    interface DRVREQUESTTRAVEL {
        companion object {
            const val ERROR = 0
            const val WARNING = 1
            const val LOCK = 2
            const val MODE = 3
            const val BATTERY = 4
            const val SPEED = 5
            const val AVG_SPEED = 6
            const val TOTAL_KM = 7
            const val DISTANCE_TRAVEL = 8
            const val SECONDS_TRAVELED = 9
            const val DVR_TEMP = 10
        }
    }

    /**
     * Holds whichever list was parsed last, so its size (5, 11 or 4) depends on which method and
     * branch ran.
     */
    var listDataTravel = emptyList<Any>()

    // multi-byte values are little-endian, so bytes are joined from the highest index down
    fun formatDataDataTravel(
        context: Context,
        request: List<String>,
        isXor: Boolean
    ): List<Any> {
        // This branch returns five entries and leaves drvDataFormat untouched.
        if (isXor) {
            listDataTravel = listOf(
                // error code
                getDataFromInt(
                    request[PROTOCOL171 + 7 + 1] + request[PROTOCOL171 + 6 + 1]
                ),
                // warning code
                getDataFromInt(
                    request[PROTOCOL171 + 9 + 1] + request[PROTOCOL171 + 8 + 1]
                ),
                // lock
                getDataDouble(
                    request[PROTOCOL171 + 10 + 1],1
                ),
                // mode
                getDataFromInt(
                    request[PROTOCOL171 + 13 + 1] + request[PROTOCOL171 + 12 + 1]
                ),
                // battery
                getDataFromInt(
                    request[PROTOCOL171 + 15 + 1] + request[PROTOCOL171 + 14 + 1]
                )
            )
        } else {
            // Entry order must match DRVREQUESTTRAVEL because the casts below fetch by those
            // indices; speed stays the raw joined hex string, and lock comes back as a Double.
            listDataTravel = listOf(
                // error code
                getDataFromInt(
                    request[PROTOCOL171 + 7 + 1] + request[PROTOCOL171 + 6 + 1]
                ),
                // warning code
                getDataFromInt(
                    request[PROTOCOL171 + 9 + 1] + request[PROTOCOL171 + 8 + 1]
                ),
                // lock
                getDataDouble(
                    request[PROTOCOL171 + 10 + 1],1
                ),
                // mode
                getDataFromInt(
                    request[PROTOCOL171 + 13 + 1] + request[PROTOCOL171 + 12 + 1]
                ),
                // battery
                getDataFromInt(
                    request[PROTOCOL171 + 15 + 1] + request[PROTOCOL171 + 14 + 1]
                ),

                // speed
                request[PROTOCOL171 + 17 + 1] + request[PROTOCOL171 + 16 + 1],
                // avg speed
                getDataFromInt(
                    request[PROTOCOL171 + 19 + 1] + request[PROTOCOL171 + 18 + 1]
                ),
                // total km
                getDataDouble(
                    data = (request[PROTOCOL171 + 23 + 1] + request[PROTOCOL171 + 22 + 1] +
                            request[PROTOCOL171 + 21 + 1] + request[PROTOCOL171 + 20 + 1]),
                    divisor = 1000
                ),
                // distance traveled
                getDataDouble(
                    request[PROTOCOL171 + 25 + 1] + request[PROTOCOL171 + 24 + 1],
                    100
                ),
                // seconds traveled
                getDataFromInt(
                    request[PROTOCOL171 + 27 + 1] + request[PROTOCOL171 + 26 + 1]
                ),
                // dvr temp
                getDataOfTemp(
                    request[PROTOCOL171 + 29 + 1] + request[PROTOCOL171 + 28 + 1],
                    divisor = 10
                ),
            )

            // set value to drvDataFormat
            drvDataFormat.errorCode = listDataTravel[DRVREQUESTTRAVEL.ERROR] as Int
            // Each cast must match its helper's return type (getDataOfTemp gives Int,
            // getDataDouble gives Double), or a ClassCastException is thrown.
            drvDataFormat.temperature = listDataTravel[DRVREQUESTTRAVEL.DVR_TEMP] as Int
            // Total km is four bytes divided by 1000: A0 86 01 00 at positions 20 to 23 joins to
            // 000186A0, which is 100000, giving 100.0.
            drvDataFormat.totalKm = listDataTravel[DRVREQUESTTRAVEL.TOTAL_KM] as Double
            drvDataFormat.distanceTraveled = listDataTravel[DRVREQUESTTRAVEL.DISTANCE_TRAVEL] as Double
            // Seconds arrive as a 16-bit count and are stored as formatted text rather than a
            // number.
            drvDataFormat.secondsTraveled = (listDataTravel[DRVREQUESTTRAVEL.SECONDS_TRAVELED] as Int).toLong().formatTimeSimple(context)


        }

        return listDataTravel
    }

    /**
     * Reads the same four values as the tail of the non-XOR layout, but from byte positions 6 to
     * 15 instead of 20 to 29, and stores them into drvDataFormat.
     */
    fun formatDataDataTravelSecondPartXor(
        context: Context,
        request: List<String>
    ): List<Any> {
        listDataTravel = listOf(
            // total km
            getDataDouble(
                data = (request[PROTOCOL171 + 9 + 1] + request[PROTOCOL171 + 8 + 1] +
                        request[PROTOCOL171 + 7 + 1] + request[PROTOCOL171 + 6 + 1]),
                1000
            ),
            // distance traveled
            getDataDouble(
                request[PROTOCOL171 + 11 + 1] + request[PROTOCOL171 + 10 + 1],
                100
            ),
            // seconds traveled
            getDataFromInt(
                request[PROTOCOL171 + 13 + 1] + request[PROTOCOL171 + 12 + 1]
            ),
            // dvr temp
            getDataOfTemp(
                request[PROTOCOL171 + 15 + 1] + request[PROTOCOL171 + 14 + 1],
                divisor = 10
            )
        )

        // set value to drvDataFormat
        drvDataFormat.totalKm = listDataTravel[0] as Double
        drvDataFormat.distanceTraveled = listDataTravel[1] as Double
        drvDataFormat.secondsTraveled = (listDataTravel[2] as Int).toLong().formatTimeSimple(context)
        // Positions 0 to 3 follow the list built above, not DRVREQUESTTRAVEL.
        drvDataFormat.temperature = listDataTravel[3] as Int

        return listDataTravel
    }

    /**
     * Two bytes scaled by 100: 34 at position 6 and 12 at position 7 join to 1234 hex, which is
     * 4660, stored as 46.6.
     */
    fun distanceReamining(
        request: List<String>
    ) {
        drvDataFormat.remainingKm = getDataDouble(
            request[PROTOCOL171 + 7 + 1] + request[PROTOCOL171 + 6 + 1],
            100
        )
    }

    /**
     * Each value spans four bytes (positions 6 to 9 and 10 to 13). Each is joined from the highest
     * index down and parsed as an Int before widening to Double.
     */
    fun totalTimeOn(
        request: List<String>
    ) : List<Double> {
        // parse both little-endian 4-byte values and return them as a list
        return listOf(
            java.lang.Integer.parseInt(
                "${request[PROTOCOL171 + 9 + 1]}" +
                        "${request[PROTOCOL171 + 8 + 1]}" +
                        "${request[PROTOCOL171 + 7 + 1]}" +
                        "${request[PROTOCOL171 + 6 + 1]}"
                , 16).toLong().toDouble(),
            java.lang.Integer.parseInt(
                "${request[PROTOCOL171 + 13 + 1]}" +
                        "${request[PROTOCOL171 + 12 + 1]}" +
                        "${request[PROTOCOL171 + 11 + 1]}" +
                        "${request[PROTOCOL171 + 10 + 1]}"
                , 16).toLong().toDouble()
        )

    }

    // states of the scooter switches
    fun switchStates(
        request: List<String>
    ) : List<String> {
        // Returns bytes 6, 8 and 10 as raw hex, skipping the byte between each.
        return listOf(
            request[PROTOCOL171 + 6 + 1],
            request[PROTOCOL171 + 8 + 1],
            request[PROTOCOL171 + 10 + 1],
        )
    }

    fun switchPowerMotor(
        request: List<String>
    ) : String {
        return request[PROTOCOL171 + 6 + 1]
    }

    fun firmwareVersion(
        request: List<String>
    ) : String {
        // The two bytes are put in high-first order but returned as hex text, not parsed.
        return request[PROTOCOL171 + 7 + 1] + request[PROTOCOL171 + 6 + 1]
    }

    fun serialDeviceAndFirmware(
        request: List<String>
    ) : String {
        // Joins every entry, leading bytes included, so the substring offsets below count from the
        // start of the whole frame.
        val string = request.joinToString("")

        val bytes = string.toBytes()

        // Kotlin decodes the bytes as UTF-8; substring keeps characters 6 to 19 and throws if the
        // text is shorter than 20 characters.
        val str = String(bytes)
            .substring(6,20)
        return str
    }

    // secondsRiding
    fun secondsRiding(
        request: Array<String>
    ) : String{
        // Takes an Array rather than a List, so callers holding the List form must convert first.
        return (
                (request[PROTOCOL171 + 7 + 1] + request[PROTOCOL171 + 6 + 1]).toDataHexToDouble()

                ).toLong().toFormat()

    }


    // get double data from hex
    private fun getDataDouble(data: String, divisor: Int = 1000) =
        (java.lang.Long.parseLong(data, 16) / divisor.toDouble())


    // get int data from hex
    private fun getDataFromInt(data: String, divisor: Int = 1): Int {
        val decimal = Integer.parseInt(data, 16)
        val valor = decimal / divisor.toDouble()

        // toInt truncates toward zero, so with divisor 3 a value of 10 gives 3.
        val valorEntero = valor.toInt()
        return valorEntero
    }

    // get signed short data from hex
    private fun getDataOfTemp(data: String, divisor: Int = 1): Int {
        // toShort reads the 16-bit value as signed, and the division is integer: FF9C is 65436,
        // becomes -100, and with divisor 10 gives -10.
        val decimal = Integer.parseInt(data, 16).toShort() / divisor
        return if (decimal < 65535) decimal else decimal - 65535
    }


    // get speed limit types
    fun getDadaSpeedLimit(hexString: List<String>): List<TypeSwitch> {
        // List order is sport, normal, eco, while their bytes sit in the reverse order at
        // positions 10-11, 8-9 and 6-7.
        return listOf(
            getSpeedTypeSwitch(
                TypeSwitch.SPORT,
                hexString[PROTOCOL171 + 11 + 1] + hexString[PROTOCOL171 + 10 + 1]
            ),
            getSpeedTypeSwitch(
                TypeSwitch.NORMAL,
                hexString[PROTOCOL171 + 9 + 1] + hexString[PROTOCOL171 + 8 + 1]
            ),
            getSpeedTypeSwitch(
                TypeSwitch.ECO,
                hexString[PROTOCOL171 + 7 + 1] + hexString[PROTOCOL171 + 6 + 1]
            )
        )

    }

    // get scooter uuid
    fun getUUIDScooter(hexString: List<String>): String {
        // Unlike the numeric fields, these twelve bytes are joined in ascending index order,
        // without reversal.
        return hexString[PROTOCOL171 + 6 + 1] + hexString[PROTOCOL171 + 7 + 1] +
                hexString[PROTOCOL171 + 8 + 1] + hexString[PROTOCOL171 + 9 + 1] +
                hexString[PROTOCOL171 + 10 + 1] + hexString[PROTOCOL171 + 11 + 1] +
                hexString[PROTOCOL171 + 12 + 1] + hexString[PROTOCOL171 + 13 + 1] +
                hexString[PROTOCOL171 + 14 + 1] + hexString[PROTOCOL171 + 15 + 1] +
                hexString[PROTOCOL171 + 16 + 1] + hexString[PROTOCOL171 + 17 + 1]
    }

    /**
     * apply changes progress on the given instance and returns that same instance.
     */
    private fun getSpeedTypeSwitch(typeSwitch: TypeSwitch, dataHex: String): TypeSwitch =
        typeSwitch.apply {
            // The signed 16-bit value is divided by 10, truncated to a whole number, then held
            // between 0 and toLimitProgress: 00FA gives 25, and FFF6 gives -1, which becomes 0.
            progress = (Integer.parseInt(dataHex, 16).toShort().toFloat() / 10).toInt().toFloat().let {
                when {
                    it < 0f -> 0f
                    it > this.toLimitProgress -> this.toLimitProgress
                    else -> it
                }
            }
        }
}
