package lorvano.core.request

// battery
const val REQUESTBIT_VOLTAGE = "34"

/**
 * Codes are two hex digits kept as strings.
 */
const val REQUESTBIT_BATTERY = "31"
const val REQUESTBIT_TEMP_BATT = "35"
const val REQUESTBIT_VOLTAGE_AND_AMP = "33"
const val REQUESTBIT_CELLS_BATTERY = "40"
const val REQUESTBIT_CELLS_BATTERY_SECONDXOR = "47"

// DRV request
const val REQUESTBIT_DRV_VOLTAGE = "47"
const val REQUESTBIT_DRV_AMPERE = "53"

// DRV XOR
const val REQUESTBIT_MIN_DATA_XOR = "17"
const val REQUESTBIT_MIN_DATA_THIRD_XOR = "20"

const val REQUEST_SCOOTER_UUID = "DA"
const val REQUESTBIT_SERIAL_NUMBER = "10"
const val REQUESTBIT_CICLES_XOR = "1B"
const val REQUESTBIT_SECONDS_RIDING = "3B"
const val FIRMWARE_VERSION = "1A"

const val requestLight = "7D"
const val requestLock = "B2"
const val requestCruise = "7C"

// state for switch buttons
const val STATE_SWITCH = "7B"

// request power of motor
const val REQUEST_POWER_MOTOR = "76"

// request speed limit
const val REQUEST_SPEED_LIMITER = "72"
