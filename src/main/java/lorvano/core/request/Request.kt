/*
 * Builds the byte frames sent to a scooter's controller and battery. A Request instance keeps one
 * prebuilt read frame per register in its properties and builds write frames on demand. Properties
 * start from the default NbMessage builder. enable171request rebuilds most of them with
 * NbMessageProtocol171, and enable081 rebuilds them with a masked NbMessage and also fills the
 * lateinit split reads that exist only in that mode. Every write goes through
 * getDataFromProtocol171, which picks its builder from the flags those enable methods set, so the
 * enable call must come before writes and before reading the rebuilt frames.
 */
package lorvano.core.request

import lorvano.core.model.ConfigService
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171
import lorvano.helpers.setLightByte

class Request {
    /**
     * Set only by enable081 and passed to NbMessage in getDataFromProtocol171; it has no effect on
     * writes once aesProtocol is true.
     */
    private var xorProtocol: Boolean = false
    /**
     * Set by enable171request and never cleared here, so after that call every write uses
     * NbMessageProtocol171, even if enable081 runs later.
     */
    private var aesProtocol: Boolean = false
    /**
     * Of the four public check flags, only serialDeviceAndFirmwareChecked is written in this
     * class, by enable171request; the rest are left for callers to set and read.
     */
    var firmwareVersionChecked: Boolean = false
    var serialDeviceAndFirmwareChecked: Boolean = false
    var versionBleAndBMSVersionChecked: Boolean = false
    var requestUUIDChecked: Boolean = false
    /**
     * Empty until enable081 stores the caller's mask. Write frames built before that still receive
     * this empty array.
     */
    private var mask: Array<String> = arrayOf()

    /**
     * Returns one write frame. With recovery false the result comes from changeConfig and position
     * is ignored. With recovery true, requestId, enable and configScooter are ignored and a write
     * to position 123 is chosen by position: 0 gives payload 0, 1 gives payload 1, and any other
     * value, such as 5 or -1, gives payload 2.
     */
    fun configScooter(requestId: String, enable: Boolean, recovery: Boolean, position: Int, configScooter: ConfigService): ByteArray {
        var data = byteArrayOf()
        if (!recovery) {
            data = changeConfig(requestId, enable, configScooter)
        } else {
            // All three mode writes are built; position picks the one returned
            data = getDataFromProtocol171(123, 0)
            val dataSecond = getDataFromProtocol171(123, 1)
            val dataThird = getDataFromProtocol171(123, 2)
            when (position) {
                // Position 0 keeps the payload-0 frame already held in data.
                0 -> {}
                1 -> data = dataSecond
                else -> data = dataThird
            }
        }
        return data
    }

    /**
     * Writes position 118, the register requestPowerMotorControl reads and REQUEST_POWER_MOTOR
     * names as "76" (0x76 = 118); the payload is 1 to enable and 0 to disable.
     */
    fun powerControl(isEnable: Boolean): ByteArray {
        return getDataFromProtocol171(118, if (isEnable) 1 else 0)
    }

    /**
     * The payload is always 1; the choice is made by position instead, 121 when powerOff is true
     * and 120 otherwise.
     */
    fun powerOffScooter(powerOff: Boolean): ByteArray {
        return getDataFromProtocol171(if (powerOff) 121 else 120, 1)
    }

    /**
     * Builds both the on and the off frame for the key and returns one according to activate. Keys
     * are the hex strings requestLock, requestLight and requestCruise. "7D" and "7C" equal their
     * positions (125, 124), while "B2" uses two separate positions, 112 to turn on and 113 to turn
     * off, each with payload 1. Any other key leaves both arrays empty, so an empty ByteArray is
     * returned.
     */
    private fun changeConfig(request: String, activate: Boolean, configScooter: ConfigService): ByteArray {
        var data = byteArrayOf()
        var dataOff = byteArrayOf()
        when (request) {
            "B2" -> {
                data = getDataFromProtocol171(112, 1)
                dataOff = getDataFromProtocol171(113, 1)
            }
            "7D" -> {
                // The light payload comes from configScooter.bool7D passed through setLightByte,
                // with true here and false on the next line, then converted to Int; both frames
                // start from the same bool7D value.
                data = getDataFromProtocol171(125, configScooter.bool7D.setLightByte(true, 1).toInt())
                dataOff = getDataFromProtocol171(125, configScooter.bool7D.setLightByte(false, 1).toInt())
            }
            "7C" -> {
                data = getDataFromProtocol171(124, 1)
                dataOff = getDataFromProtocol171(124, 0)
            }
        }

        return if (!activate) dataOff else data
    }

    /**
     * Builds a single write frame toward MASTER_TO_M365. The builder depends only on aesProtocol:
     * NbMessageProtocol171 when it is set, otherwise NbMessage with the current xorProtocol flag
     * and mask. Calling it before either enable method therefore yields an NbMessage with
     * xorProtocol false and an empty mask.
     */
    fun getDataFromProtocol171(pos: Int, payloads: Int): ByteArray {
        if (!aesProtocol) {
            return NbMessage(this.xorProtocol, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.WRITE)
                .setPosition(pos)
                .setPayload(payloads)
                .build()
        } else {
            return NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.WRITE)
                .setPosition(pos)
                .setPayload(payloads)
                .build()
        }
    }

    /**
     * Sets aesProtocol so later writes use NbMessageProtocol171, replaces the read frames with 171
     * versions and marks serialDeviceAndFirmwareChecked true. It does not touch requestDRVAmps or
     * the lateinit fields, which keep their previous state or stay uninitialized.
     */
    fun enable171request() {
        serialDeviceAndFirmwareChecked = true
        this.aesProtocol = true
        requestUUID =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(218)
                .setPayload(12)
                .build()
        serialDevice =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(16)
                .setPayload(14)
                .build()
        firmwareVersion =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(26)
                .setPayload(2)
                .build()


        // Battery reads use MASTER_TO_BATTERY. Positions 49, 53, 51 and 52 are the hex codes
        // REQUESTBIT_BATTERY, REQUESTBIT_TEMP_BATT, REQUESTBIT_VOLTAGE_AND_AMP and
        // REQUESTBIT_VOLTAGE read as numbers.
        mahRemaining =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(49)
                .setPayload(2)
                .build()
        tempBatt = NbMessageProtocol171()
            .setDirection(NbCommands.MASTER_TO_BATTERY)
            .setRW(NbCommands.READ)
            .setPosition(53)
            .setPayload(2)
            .build()
        requestBMSAmps = NbMessageProtocol171()
            .setDirection(NbCommands.MASTER_TO_BATTERY)
            .setRW(NbCommands.READ)
            .setPosition(51)
            .setPayload(2)
            .build()
        // In this mode the cell block is read in one frame with payload 30, where enable081 splits
        // it across requestCellsStringXOR and requestCellsStringXORSecond.
        requestCellsString =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(64)
                .setPayload(30)
                .build()
        requestBasicBattery =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(16)
                .setPayload(34)
                .build()
        // Payload 52 here differs from the default 48 and from the 14 used in enable081, which
        // adds a second read from position 183.
        requestStringTravel =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(176)
                .setPayload(52)
                .build()
        versionBleAndBMS =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(103)
                .setPayload(4)
                .build()
        kmRemaining =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(37)
                .setPayload(2)
                .build()
        totalTimeOn =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(50)
                .setPayload(8)
                .build()
        switchRequest =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(123)
                .setPayload(6)
                .build()
        voltageBMSRequest =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(52)
                .setPayload(2)
                .build()
        secondsRiding =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(59)
                .setPayload(2)
                .build()


        // Only this mode rebuilds requestPowerMotorControl; enable081 leaves the default frame in
        // place.
        requestPowerMotorControl =
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(118)
                .setPayload(2)
                .build()

    }

    /**
     * Stores the mask, sets xorProtocol, then rebuilds the read frames with NbMessage(true, mask).
     * Unlike enable171request, it assigns the five lateinit fields, so those must not be read
     * before this call or Kotlin throws UninitializedPropertyAccessException. aesProtocol is left
     * unchanged.
     */
    fun enable081(mask: Array<String>) {
        this.mask = mask
        xorProtocol = true
        requestUUID =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(218)
                .setPayload(12)
                .build()

        firmwareVersion =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(26)
                .setPayload(2)
                .build()

        // Payload 18 here, against 14 in both the default and the 171 frame.
        serialDevice =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(16)
                .setPayload(18)
                .build()
        requestStringTravel =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(176)
                .setPayload(14)
                .build()
        // Continues the travel read: 183 is 176 plus half of the first payload of 14. The cell
        // pair (64 to 71) and the basic battery pair (16 to 23) below step the same way.
        requestStringTravelSecondPartXor =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(183)
                .setPayload(10)
                .build()

        versionBleAndBMS =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(103)
                .setPayload(4)
                .build()
        kmRemaining =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(37)
                .setPayload(2)
                .build()
        totalTimeOn =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(50)
                .setPayload(8)
                .build()
        switchRequest =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(123)
                .setPayload(6)
                .build()
        voltageBMSRequest =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(52)
                .setPayload(2)
                .build()
        // Position 27 matches REQUESTBIT_CICLES_XOR ("1B").
        requestStringTimeCellsXor =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(27)
                .setPayload(4)
                .build()
        // Position 32 matches REQUESTBIT_MIN_DATA_THIRD_XOR ("20").
        requestBatteryDate =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(32)
                .setPayload(2)
                .build()
        mahRemaining =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(49)
                .setPayload(2)
                .build()
        tempBatt =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(53)
                .setPayload(2)
                .build()
        requestBMSAmps =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(51)
                .setPayload(2)
                .build()
        requestCellsStringXOR =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(64)
                .setPayload(14)
                .build()
        requestCellsStringXORSecond =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(71)
                .setPayload(6)
                .build()
        requestBasicBattery =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(16)
                .setPayload(14)
                .build()
        requestBasicBatteryXor =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_BATTERY)
                .setRW(NbCommands.READ)
                .setPosition(23)
                .setPayload(14)
                .build()
        secondsRiding =
            NbMessage(true, mask)
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ)
                .setPosition(59)
                .setPayload(2)
                .build()
    }


    /**
     * Property initializers run when the instance is constructed and use NbMessage() with no
     * arguments, so these frames exist before either enable method runs; the enable methods
     * overwrite them.
     */
    var requestUUID: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(218)
            .setPayload(12)
            .build()
    /**
     * Assigned only in enable081; reading it before that call throws.
     */
    lateinit var requestStringTravelSecondPartXor: ByteArray
    var serialDevice: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(16)
            .setPayload(14)
            .build()
    var firmwareVersion: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(26)
            .setPayload(2)
            .build()
    var mahRemaining: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_BATTERY)
            .setRW(NbCommands.READ)
            .setPosition(49)
            .setPayload(2)
            .build()
    var tempBatt: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_BATTERY)
            .setRW(NbCommands.READ)
            .setPosition(53)
            .setPayload(2)
            .build()
    var requestCellsString: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_BATTERY)
            .setRW(NbCommands.READ)
            .setPosition(64)
            .setPayload(30)
            .build()
    var requestBasicBattery: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_BATTERY)
            .setRW(NbCommands.READ)
            .setPosition(16)
            .setPayload(34)
            .build()
    var versionBleAndBMS: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(103)
            .setPayload(4)
            .build()
    var kmRemaining: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(37)
            .setPayload(2)
            .build()
    var totalTimeOn: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(50)
            .setPayload(8)
            .build()
    var switchRequest: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(123)
            .setPayload(6)
            .build()
    var requestStringTravel: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(176)
            .setPayload(48)
            .build()
    var requestPowerMotorControl: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(118)
            .setPayload(2)
            .build()

    var voltageBMSRequest: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_BATTERY)
            .setRW(NbCommands.READ)
            .setPosition(52)
            .setPayload(2)
            .build()
    /**
     * No enable method reassigns requestDRVAmps, so it keeps this default frame in every mode;
     * position 83 matches REQUESTBIT_DRV_AMPERE ("53").
     */
    var requestDRVAmps: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(83)
            .setPayload(2)
            .build()
    var requestBMSAmps: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_BATTERY)
            .setRW(NbCommands.READ)
            .setPosition(51)
            .setPayload(2)
            .build()
    var secondsRiding: ByteArray =
        NbMessage()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(59)
            .setPayload(2)
            .build()

    /**
     * Like requestStringTravelSecondPartXor, these four are assigned only by enable081.
     */
    lateinit var requestStringTimeCellsXor: ByteArray
    lateinit var requestBatteryDate: ByteArray

    lateinit var requestCellsStringXOR: ByteArray
    lateinit var requestCellsStringXORSecond: ByteArray
    lateinit var requestBasicBatteryXor: ByteArray
    val listChangeData: MutableList<ByteArray> = ArrayList<ByteArray>()
}

// battery
const val REQUESTBIT_VOLTAGE = "34"

/**
 * Battery register codes written as hex text; each equals a position used above, for example "31"
 * is 0x31 = 49, the mahRemaining position.
 */
const val REQUESTBIT_BATTERY = "31"
const val REQUESTBIT_TEMP_BATT = "35"
const val REQUESTBIT_VOLTAGE_AND_AMP = "33"
const val REQUESTBIT_CELLS_BATTERY = "40"
/**
 * "47" is 0x47 = 71, the position of requestCellsStringXORSecond; REQUESTBIT_DRV_VOLTAGE below
 * holds the same text.
 */
const val REQUESTBIT_CELLS_BATTERY_SECONDXOR = "47"

// DRV request
const val REQUESTBIT_DRV_VOLTAGE = "47"
/**
 * "53" is 0x53 = 83, the requestDRVAmps position.
 */
const val REQUESTBIT_DRV_AMPERE = "53"

// DRV XOR
const val REQUESTBIT_MIN_DATA_XOR = "17"
/**
 * 0x20 = 32 is the requestBatteryDate position; REQUESTBIT_MIN_DATA_XOR "17" is 0x17 = 23, the
 * requestBasicBatteryXor position.
 */
const val REQUESTBIT_MIN_DATA_THIRD_XOR = "20"

/**
 * 0xDA = 218, the requestUUID position.
 */
const val REQUEST_SCOOTER_UUID = "DA"
const val REQUESTBIT_SERIAL_NUMBER = "10"
/**
 * 0x1B = 27 is the position of requestStringTimeCellsXor; "3B" below is 59, the secondsRiding
 * position.
 */
const val REQUESTBIT_CICLES_XOR = "1B"
const val REQUESTBIT_SECONDS_RIDING = "3B"
/**
 * 0x1A = 26, the firmwareVersion position.
 */
const val FIRMWARE_VERSION = "1A"

/**
 * Keys accepted by changeConfig through configScooter. requestLight and requestCruise equal their
 * write positions 125 and 124, while requestLock selects positions 112 and 113.
 */
const val requestLight = "7D"
const val requestLock = "B2"
const val requestCruise = "7C"

// state for switch buttons
const val STATE_SWITCH = "7B"

// request power of motor
const val REQUEST_POWER_MOTOR = "76"

// request speed limit
const val REQUEST_SPEED_LIMITER = "72"
